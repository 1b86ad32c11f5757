package La

/**
 * Written from its one caller (RootActionLambda kind 4, which hands [a] to its target); no file of
 * the first commit holds this class.
 */
class a_2(val a: Any?)
