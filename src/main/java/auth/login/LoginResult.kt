package auth.login

/** What LoginUseCase.login returns: LoginSuccess or LoginError. */
sealed interface LoginResult

object LoginSuccess : LoginResult {
    override fun toString(): String = "Success"
}
