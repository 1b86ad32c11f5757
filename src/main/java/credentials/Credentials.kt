package credentials

/** A stored IIN (login) and password. */
data class Credentials(
    val login: String,
    val password: String,
)
