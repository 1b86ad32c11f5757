package Va

/**
 * Written from its one caller (RootActionLambda kind 9 builds it from a [c_2]'s value and a string);
 * no file of the first commit holds it.
 */
class g(val a: Any?, val b: String)
