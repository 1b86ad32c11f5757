// Adapters for ScreenContent's compiled-form calls of the app's own composables (Kotlin sees only
// their source form): each extension takes the call as written, with the composer and changed
// bits, and hands on to the composable it names.
package app.bootstrap

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.document2.PreviewDocumentScreen
import app.instructionlist.InstructionList
import app.instructions.Instruction
import app.ui2.Avatar
import app.ui2.InitialsAvatar
import app.ui3.SheetContent
import app.ui3.SheetContentState
import com.arkivanov.decompose.ComponentContext
import widgets.ScreenScaffold

private fun run(composer: Composer, block: @Composable () -> Unit) =
    ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)

/** InstructionList.Content(onInstructionClick, instructions). */
@Suppress("UNUSED_PARAMETER")
internal fun InstructionList.Content(
    onInstructionClick: O7.n_2, instructions: List<Instruction>, composer: Composer, changed: Int,
) = run(composer) {
    @Suppress("UNCHECKED_CAST")
    Content(onInstructionClick as (Context, String) -> Unit, instructions)
}

/** app.ui2's InitialsAvatar(initials, style, modifier). */
@Suppress("UNUSED_PARAMETER")
internal fun Avatar.Initials(initials: String, style: TextStyle, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
    run(composer) { InitialsAvatar(initials, style, modifier) }

/** PreviewDocumentScreen.Content(componentContext, onBackClick, documentId). */
@Suppress("UNUSED_PARAMETER")
internal fun PreviewDocumentScreen.Content(
    componentContext: ComponentContext, onBackClick: () -> Unit, documentId: String, composer: Composer, changed: Int,
) = run(composer) { Content(componentContext, onBackClick, documentId) }

/** SheetContent.Content(state, modifier). */
@Suppress("UNUSED_PARAMETER")
internal fun SheetContent.Content(state: SheetContentState, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
    run(composer) { Content(state, modifier) }
