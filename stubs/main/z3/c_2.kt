// Stand-in for an unidentified library interface (by its shape, Play services' task Continuation)
// that CompatHelper implements; only its member.
package z3

import com.google.android.gms.tasks.Task

interface c_2 {
    fun q(exception: Task<*>?): Any?
}
