package app.comments

/** What DeleteCommentAction gives: DeleteCommentSuccess or DeleteCommentFailure. */
sealed class DeleteCommentResult
