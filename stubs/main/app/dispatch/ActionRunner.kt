// Stand-in for an unidentified merged lambda class: app.dispatch.ActionRunner(first, second, sheetState,
// 6) is the dismiss action of ItemListContent mode 2's sheet (material.ActionSheetKt); not in the first
// commit and not identified, and nothing creates mode 2: it does nothing.
package app.dispatch

import androidx.compose.material.ModalBottomSheetState

@Suppress("UNUSED_PARAMETER")
class ActionRunner(first: (Any?) -> Any?, second: (Any?) -> Any?, sheetState: ModalBottomSheetState, kind: Int) : () -> Unit {
    override fun invoke() {}
}
