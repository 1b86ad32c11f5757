package theme

import androidx.compose.ui.graphics.Color

/** The app's brand colour (the document screen's brandColor); the push notification's accent. */
val BrandColor = Color(0xFF212D3D)
