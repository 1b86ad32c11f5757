// Stand-in for a compiled-form call: material.ActionSheetKt.ActionSheet(onDismiss, eight parameters at
// their defaults, content, composer, changed, defaults) is a library sheet or dialog that
// ItemListContent's mode 2 shows with app.ui3.ModalDefaults as its fixed content; neither is in the
// first commit nor identified, and nothing creates mode 2: it emits nothing.
@file:JvmName("ActionSheetKt")

package material

import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
fun ActionSheet(
    onDismiss: () -> Any?, a: Any?, b: Boolean, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, content: Any?,
    composer: Composer, changed: Int, defaults: Int,
) {
}
