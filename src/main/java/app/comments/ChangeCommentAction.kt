/*
 * Sends edited comment text to the remote comment service and turns the response into a success or
 * failure result. Exceptions and API errors are logged with their details before failure is
 * returned, and the service's third argument is passed as null.
 */
package app.comments

import remote.CommentRemoteSource
import app.log.LogHolder
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

internal class ChangeCommentAction(
    private val api: CommentRemoteSource
) {
    suspend fun changeComment(commentId: String, commentText: String) : ChangeCommentResult {
        return when (val response = api.service.changeComment(commentId, commentText, null)) {
            is ApiSuccess -> {
                return ChangeCommentSuccess()
            }
            is ApiException -> {
                val ex = response.exception
                LogHolder.error("Comment change message exception. Exception: $ex")
                ChangeCommentFailure()
            }
            is ApiError -> {
                val code = response.code
                val message = response.message
                LogHolder.error("Comment change message error. Code: $code. Message: $message")
                ChangeCommentFailure()
            }
            else -> ChangeCommentFailure()
        }
    }
}
