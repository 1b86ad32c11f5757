package errors

import com.arkivanov.decompose.errorhandler.onDecomposeError

/** Adapter: DispatchingFunctionAdapter kind 11's name for Decompose's onDecomposeError. */
object ErrorHandling {
    val handler: (Exception) -> Unit get() = onDecomposeError
}
