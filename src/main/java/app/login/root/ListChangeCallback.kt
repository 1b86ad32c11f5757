package app.login.root

/**
 * Ignores both stacks, for callers that need no reaction to stack changes.
 */
internal val IgnoreListChangeCallback: (List<Step2>, List<Step2>) -> Unit = { _, _ -> }

internal val DefaultListChangeCallback: (
    newStack: List<Step2>,
    oldStack: List<Step2>,
) -> Unit = { newStack, oldStack ->
    newStack.size < oldStack.size
}
