package app.approval.state

import app.base.BaseState

/** OpenDocumentAction's step lookup found no step for the user: no action is offered. */
object SkipState : BaseState() {
    override fun toString(): String = "Skip"
}
