/*
 * Holds four ready-made label lambdas, each placed as a text button's RowScope content. OK shows a
 * fixed string and the others load string resources; THIRD and FOURTH also draw in the theme's
 * primary colour with semibold labelLarge text.
 */
package app.ui3

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Label contents for text buttons. */
public object TextButtonContent {
    @JvmField
    public val OK: @Composable RowScope.() -> Unit = {
        Text(
            text = "\u041e\u043a"
        )
    }

    /**
     * The resource ids are raw integers, so they must match this build's generated resource table,
     * and a changed resource set can point them at other strings.
     */
    @JvmField
    public val SECOND: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = 2131820616)
        )
    }

    @JvmField
    public val THIRD: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = 2131820637),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge.copy(
                fontWeight = FontWeight.SemiBold
            )
        )
    }

    @JvmField
    public val FOURTH: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = 2131820999),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge.copy(
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}
