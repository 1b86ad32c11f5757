package Va

/**
 * A value with a text: RootActionLambda kind 9 builds it from a [ValueHolder]'s value and a string.
 */
class ValueWithText(val value: Any?, val text: String)
