package app.renbetec.ui

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A row's loading placeholder (DividerItemRenderer's rows): a plain grey block while [visible]. */
fun Modifier.loadingPlaceholder(visible: Boolean): Modifier = if (visible) background(Color(0xFFE0E0E0)) else this
