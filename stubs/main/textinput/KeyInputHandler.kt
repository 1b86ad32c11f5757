@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package textinput

import androidx.compose.foundation.text.DeadKeyCombiner
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref
import reflection.callPrivate
import reflection.privateField
import reflection.setPrivateField

/**
 * Adapter: DispatchingFunctionAdapter kind 1 is a copy of Compose's TextFieldKeyInput.process (the
 * text field's key handler); these are its names for that class's members, handing on to them
 * (the private ones by reflection). R8 unboxed the KeyCommand enum to its ordinal plus one, 0 for none.
 */
typealias KeyInputHandler = TextFieldKeyInput

val TextFieldKeyInput.deadKeys: DeadKeyCombiner get() = privateField("keyCombiner")

var DeadKeyCombiner.pendingDeadChar: Int?
    get() = privateField("deadKeyCode")
    set(value) = setPrivateField("deadKeyCode", value)

val TextFieldKeyInput.selectionState: TextPreparedSelectionState get() = preparedSelectionState

var TextPreparedSelectionState.cachedColumn: Float?
    get() = cachedX
    set(value) { cachedX = value }

val TextFieldKeyInput.isEnabled: Boolean get() = editable

fun TextFieldKeyInput.applyCommands(commands: List<EditCommand>) {
    callPrivate("apply", commands)
}

val TextFieldKeyInput.keyMapping: KeyMapping get() = privateField("keyMapping")

/**
 * Unlike KeyMapping.map, which takes Compose's KeyEvent and gives a KeyCommand or null, this wraps
 * the platform event and gives an Int; for example, the first KeyCommand entry gives 1.
 */
fun KeyMapping.commandFor(event: android.view.KeyEvent): Int = map(KeyEvent(event))?.let { it.ordinal + 1 } ?: 0

val TextFieldKeyInput.layoutState: LegacyTextFieldState get() = this.state

fun LegacyTextFieldState.snapshot() = layoutResult

val TextFieldKeyInput.fieldValue: TextFieldValue get() = value

val TextFieldKeyInput.offsetMap get() = offsetMapping

val TextFieldKeyInput.onValueChange: (TextFieldValue) -> Unit get() = privateField("onValueChange")

val TextFieldKeyInput.fieldFlags: UndoManager? get() = undoManager

/** Setting it forces the undo manager's next snapshot. */
var UndoManager.changed: Boolean
    get() = privateField("forceNextSnapshot")
    set(value) { if (value) forceNextSnapshot() }

/** process's command lambda (TextFieldKeyInput$process$2) for the unboxed [command]. */
class KeyCommandAction(command: Int, input: TextFieldKeyInput, consumed: Ref.BooleanRef) : (TextFieldPreparedSelection) -> Unit {
    /**
     * Unlike the library lambda, which is built from a KeyCommand, this takes the unboxed Int and
     * picks KeyCommand.entries[command - 1], so command must be 1 or more: 3 gives the third
     * entry.
     */
    @Suppress("UNCHECKED_CAST")
    private val action = Class.forName("androidx.compose.foundation.text.TextFieldKeyInput\$process\$2")
        .declaredConstructors.single().apply { isAccessible = true }
        .newInstance(KeyCommand.entries[command - 1], input, consumed) as (TextFieldPreparedSelection) -> Unit

    override fun invoke(selection: TextFieldPreparedSelection) = action(selection)
}
