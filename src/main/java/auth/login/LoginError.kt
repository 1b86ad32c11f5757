/*
 * Login failure result carrying the message, printed as Error(message=...).
 */
package auth.login

data class LoginError(val message: String) : LoginResult {
    override fun toString(): String = "Error(message=$message)"
}
