// Adapter for a compiled-form value: v0.G_2.a is Compose's default path fill type
// (VectorKt.DefaultFillType, PathFillType.NonZero).
package v0

import androidx.compose.ui.graphics.PathFillType

object G_2 {
    val a: PathFillType = PathFillType.NonZero
}
