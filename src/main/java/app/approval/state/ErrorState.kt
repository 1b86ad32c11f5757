/*
 * Carries one error message string; toString prints the name Error.
 */
package app.approval.state

import app.base.BaseState

data class ErrorState(val message: String) : BaseState() {
    override fun toString(): String = "Error(message=$message)"
}
