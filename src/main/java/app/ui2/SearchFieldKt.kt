/*
 * Emits a text field for textValue with RoundedCornerShape(12), colors from TextFieldTheme and a
 * fixed placeholder. It also passes a slot built from SearchFieldIconLambda, which captures
 * textValue, onValueChange and onSearch. Bits of defaults mark modifier and onSearch as omitted.
 * Their flag slots are then forced to unchanged, and the default values are substituted only when
 * the body runs. A restart lambda is registered afterwards with the resolved values.
 */
package app.ui2

import T.o2_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.components.SearchFieldIconLambda
import app.lambdas.SearchFieldRestartLambda
import app.theme.TextFieldTheme

val fieldColor: Color = Color(4284771447L)

/**
 * In defaults, bit 2 (value 4) marks modifier as omitted and bit 3 (value 8) marks onSearch. For
 * example, defaults = 12 omits both.
 */
fun searchField(
    textValue: String, onValueChange: (String) -> Unit, modifier: Modifier?, onSearch: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int
) {
    composer.startRestartGroup(-1884374897)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(textValue)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var modifierValue: Modifier?
    if (modifierDefault != 0) {
        // An omitted parameter's slot is forced to 0x180 (0xc00 for onSearch below), which the
        // skip test reads as unchanged.
        dirty = dirty or 0x180
        modifierValue = modifier
    } else if ((changed and 0x180) == 0) {
        modifierValue = modifier
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    } else {
        modifierValue = modifier
    }
    val onSearchDefault = defaults and 8
    var onSearchValue: (() -> Unit)?
    if (onSearchDefault != 0) {
        dirty = dirty or 0xc00
        onSearchValue = onSearch
    } else if ((changed and 0xc00) == 0) {
        onSearchValue = onSearch
        dirty = dirty or (if (composer.changedInstance(onSearch)) 2048 else 1024)
    } else {
        onSearchValue = onSearch
    }
    // 0x493 checks bit 0 plus the unchanged bit of all four slots, and only 2 + 16 + 128 + 1024 =
    // 1170 matches.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Apply default argument values
        if (modifierDefault != 0) {
            modifierValue = Modifier
        }
        if (onSearchDefault != 0) {
            onSearchValue = null
        }
        val shape = RoundedCornerShape(12)
        val colors: TextFieldColors = TextFieldTheme.colors(composer)
        // The trailing flag value passes the textValue, onValueChange and modifier slots through
        // in place, using masks 0xe, 0x70 and 0x380. onSearch has no slot here, because it reaches
        // the field only through SearchFieldIconLambda.
        o2_2.b(textValue, onValueChange, modifierValue, false, false, null, null, SearchFieldSingletons.placeholder, null,
            e0.c_2.c(-886788346, SearchFieldIconLambda(textValue, onValueChange, onSearchValue, 1), composer), null, null, null, false, null, null, null,
            true, 0, 0, null, shape, colors, composer, (dirty and 0xe) or 0x30c00000 or (dirty and 0x70) or (dirty and 0x380), 12582912, 0, 1965432)
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        // The lambda receives the resolved modifierValue and onSearchValue along with the original
        // changed and defaults. With defaults = 4 after a full pass, it therefore holds the
        // Modifier companion.
        scope.updateScope(SearchFieldRestartLambda(textValue, onValueChange, modifierValue, onSearchValue, changed, defaults))
    }
}
