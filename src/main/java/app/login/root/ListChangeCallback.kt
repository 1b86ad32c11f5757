/*
 * Callbacks that receive the new and old configuration stacks after a navigation; the ignore
 * variant does nothing.
 */
package app.login.root

internal val IgnoreListChangeCallback: (List<LoginRootConfig>, List<LoginRootConfig>) -> Unit = { _, _ -> }

internal val DefaultListChangeCallback: (
    newStack: List<LoginRootConfig>,
    oldStack: List<LoginRootConfig>,
) -> Unit = { newStack, oldStack ->
    newStack.size < oldStack.size
}
