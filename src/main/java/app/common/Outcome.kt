package app.common

/** A computed value or the message of why it could not be computed. */
sealed interface Outcome<out T>

data class Success<out T>(val value: T) : Outcome<T>

data class Failure(val message: String) : Outcome<Nothing>
