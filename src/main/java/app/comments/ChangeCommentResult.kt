package app.comments

/** What ChangeCommentAction gives: ChangeCommentSuccess or ChangeCommentFailure. */
sealed class ChangeCommentResult
