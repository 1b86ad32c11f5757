package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import kz.talvalin.idocs.R

/** Colours of the small components (a search field's trailing icon). */
object ComponentColors {
    val iconTint = Color(0xFF71717A)
}

/** Fixed contents of the small components: the clear button's icon. */
object ComponentComposables {
    val iconButtonContent: @Composable () -> Unit = { Icon(Icons.Rounded.Close, contentDescription = stringResource(R.string.search_clear)) }
}
