package quicklogin

/**
 * One quick-login entry. SubmitLoginCoroutine writes its declared fields by reflection as JSON,
 * so the field names are the JSON keys.
 */
class LoginData(
    val login: String,
    val password: String,
)
