package app.comments

/** What CommentActions.rejectRequest gives: RejectSuccess or RejectError. */
sealed class RejectResult

class RejectSuccess : RejectResult()

class RejectError : RejectResult()
