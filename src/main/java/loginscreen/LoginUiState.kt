package loginscreen

/**
 * The login screen's state. isEnabled follows the network; quickLoginAvailable says stored
 * credentials exist; isLoading is true while a login runs.
 */
data class LoginUiState(
    val isEnabled: Boolean,
    val quickLoginAvailable: Boolean,
    val networkError: String?,
    val isLoading: Boolean = false,
    val biometricEnabled: Boolean = false,
)
