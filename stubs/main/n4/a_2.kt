// Adapter for a compiled-form value: n4.a_2.e_2 is material-icons' cache of
// Icons.AutoMirrored.Outlined.InsertDriveFile (built on first use by its caller); n4.a_2.g(scope)
// is Koin's androidContext() of a scope (NetworkModule).
package n4

import android.content.Context
import androidx.compose.ui.graphics.vector.ImageVector
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object a_2 {
    @JvmField
    var e_2: ImageVector? = null

    @JvmStatic
    fun g(scope: Scope): Context = scope.androidContext()
}
