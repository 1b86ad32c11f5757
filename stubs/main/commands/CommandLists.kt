package commands

import androidx.compose.ui.text.input.EditCommand

/** Adapter: DispatchingFunctionAdapter kind 1's one-command list (listOf). */
object CommandLists {
    fun single(command: EditCommand): List<EditCommand> = listOf(command)
}
