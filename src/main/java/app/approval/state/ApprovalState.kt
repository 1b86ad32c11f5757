package app.approval.state

/**
 * What the internal step lookup (resolveStep) finds for the user: their step (StepSuccess), the
 * workflow's rejections (RejectedState) or nothing to do (ApprovalDefaults). StepSuccess passes
 * code 4; the code spells no other.
 */
sealed class ApprovalState(val code: Int = 0)
