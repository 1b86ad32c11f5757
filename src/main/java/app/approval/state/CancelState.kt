/*
 * Holds untyped cancel messages; toString prints the name Cancel.
 */
package app.approval.state

import app.base.BaseState

data class CancelState(val messageList: List<*>) : BaseState() {
    override fun toString(): String = "Cancel(messageList=$messageList)"
}
