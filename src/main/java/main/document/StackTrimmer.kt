package main.document

/**
 * Removes the top entry of the stack unless it is the only one.
 * */
object StackTrimmer : (List<Any?>) -> List<Any?> {
    /**
     * Stacks with one or zero entries come back unchanged, so the root is never dropped.
     */
    override fun invoke(stack: List<Any?>): List<Any?> =
        stack.takeIf { it.size > 1 }
            ?.dropLast(n = 1)
            ?: stack
}
