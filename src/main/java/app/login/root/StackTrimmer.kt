package app.login.root

import app.login.root.DefaultLoginRootComponent.Config

/** Drops the top configuration unless it is the only one left. */
internal val dropTopChild: (List<Config>) -> List<Config> = { stack ->
    stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
}

/** Replaces any stack with [stack]. */
internal fun replaceStack(stack: List<Config>): (List<Config>) -> List<Config> = { stack }
