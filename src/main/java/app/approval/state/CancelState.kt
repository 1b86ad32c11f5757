package app.approval.state

import app.base.BaseState
import kotlin.collections.List as AbstractList

/**
 * toString prints the name Cancel instead of the class name.
 */
data class CancelState(val messageList: AbstractList<*>) : BaseState() {
    override fun toString(): String = "Cancel(messageList=$messageList)"
}
