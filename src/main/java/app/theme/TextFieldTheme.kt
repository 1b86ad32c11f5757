/*
 * Gets Material's outlined text field colours outside a composable by running a composable lambda
 * against the given Composer.
 */
package app.theme

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The text fields' colours: Material's outlined text field colours. */
object TextFieldTheme {
    fun colors(composer: Composer): TextFieldColors {
        var colors: TextFieldColors? = null
        // The lambda, invoked with changed 1, writes the colours into the local var, so the
        // assertion below holds once it has run.
        val read: @Composable () -> Unit = { colors = OutlinedTextFieldDefaults.colors() }
        @Suppress("UNCHECKED_CAST")
        (read as (Composer, Int) -> Unit).invoke(composer, 1)
        return colors!!
    }
}
