// Interim stand-in for the first commit's src/main/java/app/ui/screen/DropdownContent.kt, which is still
// on compile.excludes: only its kind-2 constructor, which ItemListContent's mode 1 builds (nothing
// creates that mode yet). Delete this file when DropdownContent.kt builds.
package app.ui.screen

import androidx.compose.runtime.MutableState

@Suppress("UNUSED_PARAMETER")
internal class DropdownContent(action: (Any?) -> Unit, payload: () -> Unit, state: MutableState<Boolean>)
