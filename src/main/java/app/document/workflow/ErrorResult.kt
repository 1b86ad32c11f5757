/*
 * Failed DocumentResult carrying a message, printed as Error(message=...).
 */
package app.document.workflow

data class ErrorResult(val message: String) : DocumentResult {

    override fun toString(): String = "Error(message=$message)"
}
