/*
 * Posts a new comment on a document through the remote comment service and reports success or
 * failure. Null or empty text is rejected before any call; exceptions and API errors are logged
 * with their details, and any other response kind fails without logging.
 */
package app.comments

import remote.CommentRemoteSource
import app.log.LogHolder
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

internal class SendCommentAction(
    private val api: CommentRemoteSource
) {
    suspend fun sendComment(documentId: String, comment: String?): SendCommentResult {
        return when {
            // Only empty text is rejected here; whitespace-only text such as " " still goes to the
            // service.
            comment.isNullOrEmpty() -> SendCommentFailure()
            else -> {
                // The service takes the document id first and the comment text second.
                when (val response = api.service.createComment(documentId, comment, null)) {
                    is ApiSuccess -> {
                        // Success carries no server data back to the caller.
                        return SendCommentSuccess()
                    }

                    is ApiException -> {
                        val ex = response.exception
                        LogHolder.error("Comment send exception. Exception: $ex")
                        SendCommentFailure()
                    }

                    is ApiError -> {
                        val code = response.code
                        val message = response.message
                        LogHolder.error("Comment send error. Code: $code. Message: $message")
                        SendCommentFailure()
                    }

                    else -> SendCommentFailure()
                }
            }
        }

    }
}
