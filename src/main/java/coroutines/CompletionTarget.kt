package coroutines

/**
 * What DispatchingFunctionAdapter kind 18 reports a failure to (a reference to [fail]); nothing
 * implements it.
 */
interface CompletionTarget {
    fun fail(error: Throwable)
}
