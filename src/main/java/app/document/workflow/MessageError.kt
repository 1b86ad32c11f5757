/*
 * Message holder outside any result hierarchy, printed as Error(message=...).
 */
package app.document.workflow

data class MessageError(val message: String) {

    override fun toString(): String = "Error(message=$message)"
}
