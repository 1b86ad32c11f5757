package app.focus

import kotlin.jvm.internal.FunctionAdapter

/**
 * Вспомогательный класс для идентификации лямбда-функции.
 */
class FunctionIdentity : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = ActionLambda.disableFocus

    /**
     * All instances are equal to one another and share one hash, because each delegates to the
     * single disableFocus instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FunctionIdentity) {
            return ActionLambda.disableFocus == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = ActionLambda.disableFocus.hashCode()
}
