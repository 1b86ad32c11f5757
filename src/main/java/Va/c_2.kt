package Va

/** Written from its one caller (RootActionLambda kind 9 reads [a]); no file of the first commit holds it. */
class c_2(val a: Any?)
