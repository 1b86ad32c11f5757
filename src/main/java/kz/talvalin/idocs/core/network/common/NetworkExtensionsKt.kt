/*
 * Runs a request and sorts its outcome into an ApiResult. A successful status with a non-null body
 * gives ApiSuccess. Any other reply gives ApiError, with the status code and a message built from
 * the JSON error body. An HttpException gives ApiError, and anything else thrown gives
 * ApiException.
 */
@file:JvmName("NetworkExtensionsKt")

package kz.talvalin.idocs.core.network.common

import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

fun <T> handleApiSync(execute: () -> Response<T>): ApiResult<T> =
    try {
        val apiResponse = execute.invoke()
        val body = apiResponse.body()
        // A successful status with a null body, such as 204, still goes to the error branch.
        if (apiResponse.raw().isSuccessful && body != null) {
            ApiSuccess(body)
        } else {
            /**
             * Get error body from response as a string and parse it to Json
             */
            val parsedError =
                apiResponse.errorBody()?.string()?.let(::JSONObject)
            /**
             * Build the message from the parsed json fields Header, Description, status and title
             */
            val message = parsedError?.run {
                val header = optString("Header")

                val description = optString("Description")

                val status = optString("status")
                val title = optString("title")

                // optString returns "" for a missing field, so that field is skipped. For example,
                // Header "Denied", Description "No access", status "403" and title "Forbidden"
                // give "Denied\nNo access\n403 Forbidden".
                val errorMessage = buildString {
                    if (header.isNotEmpty()) append(header).append("\n")
                    if (description.isNotEmpty()) append(description).append("\n")
                    if (status.isNotEmpty()) {
                        append(status)
                    }
                    if (title.isNotEmpty()) {
                        append(" $title")
                    }
                }

                errorMessage

            } ?: "Cannot parse error message"

            ApiError(apiResponse.raw().code, message)
        }
    } catch (ex: HttpException) {
        ApiError(ex.code(), ex.message())
    } catch (ex: Throwable) {
        // An error body that is not valid JSON makes JSONObject throw, so such a reply ends here
        // as ApiException rather than ApiError.
        ApiException(ex)
    }
