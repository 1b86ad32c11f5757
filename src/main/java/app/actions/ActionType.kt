package app.actions

/** The document action the preview offers the user. */
enum class ActionType {
    EMPTY,
    SIGN,
    APPROVE,
    INFORM,
    REJECT_BY_EMPLOYEE,
    APPROVE_QUICK_ACTION,
}
