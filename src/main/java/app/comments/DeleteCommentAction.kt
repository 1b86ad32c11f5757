/*
 * Asks the remote comment service to delete one comment by id and turns the response into a delete
 * result. Exceptions and API errors are logged with their details before failure is returned, and
 * any other response kind fails without logging.
 */
package app.comments

import remote.CommentRemoteSource
import app.log.LogHolder
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

internal class DeleteCommentAction(
    private val api: CommentRemoteSource
) {
    suspend fun deleteComment(commentId: String) : DeleteCommentResult {
        return when (val response = api.service.deleteComment(commentId)) {
            is ApiSuccess -> {
                val responseData = response.data
                return DeleteCommentSuccess()
            }
            is ApiException -> {
                val ex = response.exception
                LogHolder.error("Comment delete message exception. Exception: $ex")
                DeleteCommentFailure()
            }
            is ApiError -> {
                // The server's code and message reach only the log, since the returned failure
                // carries neither.
                val code = response.code
                val message = response.message
                LogHolder.error("Comment delete message error. Code: $code. Message: $message")
                DeleteCommentFailure()
            }
            else -> DeleteCommentFailure()
        }
    }
}
