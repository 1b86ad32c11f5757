// Adapter: FocusCallback's reportError(message) throws an IllegalStateException with that message,
// as Compose UI's throwIllegalStateException does.
package errors

fun reportError(message: String): Nothing = throw IllegalStateException(message)
