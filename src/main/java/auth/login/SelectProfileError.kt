/*
 * Profile selection failure result with its message, printed as Error(message=...).
 */
package auth.login

data class SelectProfileError(val message: String) : SelectProfileResult {
    override fun toString(): String = "Error(message=$message)"
}
