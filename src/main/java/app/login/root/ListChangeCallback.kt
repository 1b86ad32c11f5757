package app.login.root

import app.login.root.DefaultLoginRootComponent.Config

/**
 * Ignores both stacks, for callers that need no reaction to stack changes.
 */
internal val IgnoreListChangeCallback: (List<Config>, List<Config>) -> Unit = { _, _ -> }

internal val DefaultListChangeCallback: (
    newStack: List<Config>,
    oldStack: List<Config>,
) -> Unit = { newStack, oldStack ->
    newStack.size < oldStack.size
}
