/*
 * Loads a document's comments from the remote service and turns each server item into a Comment
 * model for display. A null or empty document id skips the call, and every failure path gives the
 * empty result. For each item the dates pass through ServerDateTime and are reformatted, the HTML
 * text becomes plain text, the author name is assembled and the attachments become file UI data,
 * with missing fields defaulting to empty strings.
 */
package app.comments

import remote.CommentRemoteSource
import app.log.LogHolder
import app.model.Comment
import app.model.MessageFileUiData
import app.util.ServerDateTime
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess
import org.jsoup.Jsoup

internal class LoadCommentsAction(
    private val api: CommentRemoteSource
) {
    suspend fun loadComments(documentId: String?) : CommentsResult {
        return when {
            // A null or empty id returns LoadCommentsEmpty with no network call; the smart cast
            // then makes documentId non-null below.
            documentId.isNullOrEmpty() -> LoadCommentsEmpty()
            else -> {
                when (val response = api.service.getComments(documentId)) {
                    is ApiSuccess -> {
                        val responseData = response.data

                        val comments = buildList<Comment> {
                            // A null value list gives an empty CommentListLoaded rather than
                            // LoadCommentsEmpty, and items keep the server's order.
                            responseData.value?.forEach {
                                val sendDateTime = it.createdOn?.let { createdOn -> ServerDateTime.toLocalDateTimeText(createdOn) }
                                // LocalDateTime.parse expects ISO-8601 local date-time text.
                                // sendDate comes from createdOn as a two-digit day and month, then
                                // a four-digit year; without createdOn it is empty.
                                val sendDate = sendDateTime?.let { LocalDateTime.parse(it).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) }.orEmpty()
                                val lastUpdateTime = it.lastUpdatedOn?.let { lastUpdatedOn -> ServerDateTime.toLocalDateTimeText(lastUpdatedOn) }
                                // sendTime comes from lastUpdatedOn, not createdOn, as 24-hour
                                // hours and minutes; without lastUpdatedOn it is empty.
                                val updateTime = lastUpdateTime?.let { LocalDateTime.parse(it).format(DateTimeFormatter.ofPattern("HH:mm")) }.orEmpty()
                                val htmlString = it.comment ?: ""
                                // Jsoup strips tags and decodes entities, so "<p>a&amp;b</p>"
                                // becomes "a&b". A null comment becomes an empty string.
                                val text = Jsoup.parse(htmlString).text()
                                // Name and extension are joined with no separator added, so
                                // "report" and ".pdf" give "report.pdf". A missing storageId
                                // becomes an empty id.
                                val files = it.factDocumentCommentFileInfo?.map { fileItem -> MessageFileUiData(id = fileItem.storageId ?: "", name = (fileItem.fileName ?: "") + (fileItem.extension ?: "")) }
                                    ?: emptyList()
                                // A missing comment id becomes an empty string; the item is still
                                // added.
                                val comment = Comment(
                                    id = it.factDocumentCommentId ?: "",
                                    comment = text,
                                    peopleName = it.employee.let { emp ->
                                        val employeeFirstname = emp?.firstName
                                        val employeeMiddleName = emp?.middleName
                                        val employeeLastname = emp?.lastName
                                        // Order is last, first, then middle, with a space after
                                        // last and first only, so last "A", first "B" and no
                                        // middle give "A B " with a trailing space; a null
                                        // employee gives an empty string.
                                        buildString {
                                            employeeLastname?.let { append("$it ") }
                                            employeeFirstname?.let { append("$it ") }
                                            employeeMiddleName?.let { append(it) }
                                        }
                                    },
                                    sendDate = sendDate,
                                    sendTime = updateTime,
                                    positionName = it.employee?.positionName ?: "",
                                    files = files
                                )
                                add(comment)
                            }
                        }

                        // Returned even when the list is empty, so callers see no comments as a
                        // successful load.
                        CommentListLoaded(comments)
                    }
                    is ApiException -> {
                        val ex = response.exception
                        LogHolder.error("Comment loading exception. Exception: $ex")
                        LoadCommentsEmpty()
                    }
                    is ApiError -> {
                        val code = response.code
                        val message = response.message
                        LogHolder.error("Comment loading error. Code: $code. Message: $message")
                        LoadCommentsEmpty()
                    }
                    else -> LoadCommentsEmpty()
                }
            }
        }
    }
}
