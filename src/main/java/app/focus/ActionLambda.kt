@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus
import focus.value

/**
 * Лямбда-класс с одним аргументом; выполняемое действие выбирается по kind.
 */
class ActionLambda(private val kind: Int) : (Any?) -> Any {
    companion object {
        val disableFocus: ActionLambda = ActionLambda(0)
        val defaultEnter: ActionLambda = ActionLambda(1)
        val defaultExit: ActionLambda = ActionLambda(2)
        val requestTargetFocus: ActionLambda = ActionLambda(3)
        val requestTargetFocusDefault: ActionLambda = ActionLambda(4)
    }

    /**
     * Kinds 1 and 2 read the direction without using it and both return Default. Kind 3 and every
     * kind not listed, including negative ones, request focus for the target.
     */
    override fun invoke(argument: Any?): Any = when (kind) {
        0 -> {
            (argument as FocusProperties).canFocus = false
            Unit
        }
        1 -> {
            (argument as FocusDirection).value
            FocusRequester.Default
        }
        2 -> {
            (argument as FocusDirection).value
            FocusRequester.Default
        }
        3 -> (argument as FocusTargetNode).requestFocus()
        else -> (argument as FocusTargetNode).requestFocus()
    }
}
