package actions

/**
 * What the external step lookup (WorkflowResolver) asks of the user's step; the ordinal is the
 * step's action code (0 sign, 1 approve). Not app.actions.ActionType, which starts with EMPTY.
 */
enum class ActionType {
    SIGN,
    APPROVE,
}
