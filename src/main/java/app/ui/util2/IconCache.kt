package app.ui.util2

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons built on first use and kept (CheckIconLambda fills [check] on its first checked draw). */
object IconCache {
    @JvmField
    var check: ImageVector? = null
}
