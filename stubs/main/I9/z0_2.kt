// Adapter: a lazy list item's content in compiled form (I9.z0_2, kind 0, as DispatchLambda kind 2
// builds it): the item shows the captured composable lambda.
package I9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class z0_2(val captured: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if ((changed as Int and 17) == 16 && c.skipping) c.skipToGroupEnd() else (captured as ComposableLambda).invoke(c, 0)
        return Unit
    }
}
