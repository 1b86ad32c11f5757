/*
 * Chainable handlers for ApiResult: each runs its lambda only when the result is of the matching
 * kind and returns the same result, so result.onSuccess { }.onError { }.onException { } covers all
 * three cases.
 */
@file:JvmName("ApiResultKt")

package kz.talvalin.idocs.core.network.common

fun <T> ApiResult<T>.onError(executable: (code: Int, message: String) -> Unit) = apply {
    if (this is ApiError) executable(code, message)
}

fun <T> ApiResult<T>.onException(executable: (cause: Throwable) -> Unit) = apply {
    if (this is ApiException) executable(exception)
}

fun <T> ApiResult<T>.onSuccess(executable: (data: T) -> Unit) = apply {
    if (this is ApiSuccess) executable(data)
}

/**
 * Accepts a null receiver and returns a readable label for logging.
 */
fun <T> ApiResult<T>?.string(): String =
    when (this) {
        is ApiError -> "ApiError[error=${this.message}]"
        is ApiException -> "ApiError[exception=${this.exception.message}]"
        is ApiSuccess -> "ApiSuccess[data=${this.data}]"
        else -> "This ApiResult is null"
    }
