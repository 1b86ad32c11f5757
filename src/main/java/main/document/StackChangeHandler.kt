package main.document

/**
 * Completion callback of a stack change; [kind] 0 reads the sizes of both stacks, any other kind ignores them.
 * */
class StackChangeHandler(private val kind: Int) : Function2<List<Any?>, List<Any?>, Unit> {
    override fun invoke(newStack: List<Any?>, oldStack: List<Any?>) {
        // Any kind other than 0 returns without reading either list.
        when (kind) {
        0 -> newStack.size.takeIf { it > oldStack.size }
        }
    }
}
