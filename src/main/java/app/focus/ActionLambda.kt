package app.focus

/**
 * Лямбда-класс с одним аргументом; выполняемое действие выбирается по kind.
 */
class ActionLambda(private val kind: Int) : (Any?) -> Any {
    companion object {
        val setNotActive: ActionLambda = ActionLambda(0)
        val checkInactive: ActionLambda = ActionLambda(1)
        val checkActive: ActionLambda = ActionLambda(2)
        val detachNode: ActionLambda = ActionLambda(3)
        val attachNode: ActionLambda = ActionLambda(4)
    }

    /**
     * Kinds 1 and 2 read state without using it and both return Default. Kind 3 and every kind not
     * listed, including negative ones, call resolveFocus.
     */
    override fun invoke(argument: Any?): Any = when (kind) {
        0 -> {
            (argument as FocusResetHandler).setFocusState(false)
            Unit
        }
        1 -> {
            (argument as FocusStateHolder).state
            FocusRequestResult.Default
        }
        2 -> {
            (argument as FocusStateHolder).state
            FocusRequestResult.Default
        }
        3 -> resolveFocus(argument as FocusTargetNode)
        else -> resolveFocus(argument as FocusTargetNode)
    }
}
