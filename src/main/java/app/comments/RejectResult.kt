package app.comments

/** What Notifier.rejectRequest gives: RejectSuccess or RejectError. */
sealed class RejectResult

class RejectSuccess : RejectResult()

class RejectError : RejectResult()
