package app.renbetec.ui

/** A reject of the user's step with its reason (RejectResultHandler, CommentActions.rejectRequest). */
class RejectStepRequest(val stepId: String, val message: String)
