/*
 * Child for the instruction screen, holding its component context and the back action it invokes.
 */
package app.login.root

import com.arkivanov.decompose.ComponentContext

internal data class InstructionChild(
    val componentContext: ComponentContext,
    val onBack: () -> Unit,
) : LoginRootChild() {
    override fun toString(): String = "Instruction(componentContext=$componentContext, onBack=$onBack)"
}
