// Adapter for a compiled-form type: z3.c_2 is Play services' task Continuation as CompatHelper
// implements it: q is its then.
package z3

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

interface c_2 : Continuation<Any?, Any?> {
    fun q(task: Task<*>?): Any?

    override fun then(task: Task<Any?>): Any? = q(task)
}
