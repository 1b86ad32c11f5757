package app.comments

/** What SendCommentAction gives: SendCommentSuccess or SendCommentFailure. */
sealed class SendCommentResult
