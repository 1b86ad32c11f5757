package app.profile

import androidx.compose.ui.focus.FocusState

/**
 * Two list/focus callbacks ScreenLambda2 builds (kinds 6 and 7), written from those calls: kind 3 is
 * the environments list's content (its items are not in the first commit: none are added); kind 7 a
 * field's focus change, which clears the field's autofill request when it loses focus.
 */
class ActionHandler(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 7 && !(arg as FocusState).isFocused) {
            (first as? j0.c_2)?.cancel(second as j0.g)
        }
    }
}
