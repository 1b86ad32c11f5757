package app.approval.state

/** The lookup's "no step for the user" result; defaultState is this object. */
object ApprovalDefaults : ApprovalState() {
    val defaultState: ApprovalState get() = this

    override fun toString(): String = "Default"
}
