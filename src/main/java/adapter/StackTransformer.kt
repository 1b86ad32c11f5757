package adapter

/**
 * The stack transformers of the app's navigation calls (FocusCallback), one class for several;
 * [kind] picks the call: 15 and 16 are pushNew's (the configuration goes on top unless it is on top
 * already), the others bringToFront's (the configuration's class is moved, or added, to the top).
 */
class StackTransformer<C : Any>(private val configuration: C, private val kind: Int) : (List<C>) -> List<C> {
    override fun invoke(stack: List<C>): List<C> = when (kind) {
        15, 16 -> if (stack.lastOrNull() == configuration) stack else stack + configuration
        else -> stack.filterNot { it::class == configuration::class } + configuration
    }
}
