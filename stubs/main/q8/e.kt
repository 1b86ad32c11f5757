// Adapter: koin-android's androidContext() module declaration in compiled form (q8.e, kind 21, as
// DispatchLambda kind 0 calls it): the captured Application is declared as a single, bound to
// Context and Application.
package q8

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

class e(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as Module).single { captured as Application } binds arrayOf(Context::class, Application::class)
        return Unit
    }
}
