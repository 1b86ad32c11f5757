// Stand-in for an unidentified library interface (by its shape, Crashlytics'
// StackTraceTrimmingStrategy) that CompatHelper and za.ViewModelFactory implement.
package z3

interface a_2 {
    fun g(tr: Array<StackTraceElement>): Array<StackTraceElement>
}
