package app.ui2

import T.n3_2
import T.o2_2
import W.g0_2
import app.components.SearchFieldIconLambda
import app.lambdas.SearchFieldRestartLambda
import app.theme.TextFieldTheme
import p0.K_2

val fieldColor: Long = K_2.d(4284771447L)

fun searchField(
    textValue: String, onValueChange: O7.k_2, modifier: i0.q_2?, onSearch: O7.a_2?, composer: W.o_2, changed: Int, defaults: Int
) {
    composer.V(-1884374897)
    var dirty = if ((changed and 6) == 0) (if (composer.f(textValue)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onValueChange)) 32 else 16)
    }
    // Bit 4 of defaults marks modifier as omitted and bit 8 marks onSearch. An omitted argument
    // gets 0b011 in its slot, so it never counts as changed.
    val modifierDefault = defaults and 4
    var modifierValue: i0.q_2?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        modifierValue = modifier
    } else if ((changed and 0x180) == 0) {
        modifierValue = modifier
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    } else {
        modifierValue = modifier
    }
    val onSearchDefault = defaults and 8
    var onSearchValue: O7.a_2?
    if (onSearchDefault != 0) {
        dirty = dirty or 0xc00
        onSearchValue = onSearch
    } else if ((changed and 0xc00) == 0) {
        onSearchValue = onSearch
        dirty = dirty or (if (composer.h(onSearch)) 2048 else 1024)
    } else {
        onSearchValue = onSearch
    }
    if ((dirty and 0x493) == 1170 && composer.z()) {
        composer.N()
    } else {
        // Apply default argument values
        if (modifierDefault != 0) {
            // Defaults are filled only when the body runs. On a skip, modifierValue and
            // onSearchValue stay exactly as passed.
            modifierValue = i0.n_2.a
        }
        if (onSearchDefault != 0) {
            onSearchValue = null
        }
        val shape: E.d_2 = E.e.a(12)
        val colors: n3_2 = TextFieldTheme.colors(composer)
        // The mask terms pass textValue, onValueChange and modifier bits through unchanged, since
        // they are the first three arguments here too. onSearchValue is null when defaulted.
        o2_2.b(textValue, onValueChange, modifierValue, false, false, null, null, SearchFieldSingletons.placeholder, null,
            e0.c_2.c(-886788346, SearchFieldIconLambda(textValue, onValueChange, onSearchValue, 1), composer), null, null, null, false, null, null, null,
            true, 0, 0, null, shape, colors, composer, (dirty and 0xe) or 0x30c00000 or (dirty and 0x70) or (dirty and 0x380), 12582912, 0, 1965432)
    }
    val scope: g0_2? = composer.s()
    if (scope != null) {
        // Passing the original changed and defaults lets the restart apply the same defaults
        // again.
        scope.d = SearchFieldRestartLambda(textValue, onValueChange, modifierValue, onSearchValue, changed, defaults)
    }
}
