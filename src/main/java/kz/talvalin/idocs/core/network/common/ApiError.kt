package kz.talvalin.idocs.core.network.common

/**
 * Failure with the HTTP status code and the message built from the error body.
 */
class ApiError<T>(
    val code: Int,
    val message: String
) : ApiResult<T>
