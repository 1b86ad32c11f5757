package app.comments

/** What LoadCommentsAction gives: CommentListLoaded or LoadCommentsEmpty. */
sealed class CommentsResult
