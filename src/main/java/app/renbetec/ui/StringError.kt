/*
 * A UiError that carries a nullable text message.
 */
package app.renbetec.ui

data class StringError(
    val message: String?
) : UiError
