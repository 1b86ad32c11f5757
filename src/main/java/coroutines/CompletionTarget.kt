package coroutines

/**
 * Written from its one caller, DispatchingFunctionAdapter kind 18 (a reference to [fail]); no file
 * of the first commit holds it or implements it yet.
 */
interface CompletionTarget {
    fun fail(error: Throwable)
}
