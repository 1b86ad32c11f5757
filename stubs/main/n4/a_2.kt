// Adapter for a compiled-form value: n4.a_2.e_2 is material-icons' cache of
// Icons.AutoMirrored.Outlined.InsertDriveFile (built on first use by its caller).
package n4

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField
    var e_2: ImageVector? = null
}
