// Adapter for a compiled-form call: DialogKt.SheetHeader(text, onDismiss, modifier, onConfirm,
// dismissable, composer, changed, defaults) is the app's sheet header, app.ui3's ConfirmDialog
// (Dialog.kt, whose facade class Kotlin cannot name); it hands on with the default bits.
package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.ConfirmDialog
import widgets.ScreenScaffold

object DialogKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SheetHeader(
        text: String, onDismiss: Function0<*>, modifier: Modifier?, onConfirm: (() -> Unit)?, dismissable: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            ConfirmDialog(
                text = text,
                onDismiss = { onDismiss.invoke() },
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                onConfirm = if (defaults and 8 != 0) null else onConfirm,
                dismissable = if (defaults and 16 != 0) true else dismissable,
            )
        }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}
