package Va

/** Holds the value that RootActionLambda kind 9 pairs with a text ([ValueWithText]). */
class ValueHolder(val value: Any?)
