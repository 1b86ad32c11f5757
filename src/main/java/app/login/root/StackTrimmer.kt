package app.login.root

/** Drops the top configuration unless it is the only one left. */
internal val dropTopChild: (List<LoginRootConfig>) -> List<LoginRootConfig> = { stack ->
    stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
}

/** Replaces any stack with [stack]. */
internal fun replaceStack(stack: List<LoginRootConfig>): (List<LoginRootConfig>) -> List<LoginRootConfig> = { stack }

/** Pushes [config] unless it is already on top. */
internal fun pushNew(config: LoginRootConfig): (List<LoginRootConfig>) -> List<LoginRootConfig> = { stack ->
    if (stack.last() == config) stack else stack + config
}
