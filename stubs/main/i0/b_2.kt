// Adapter for compiled-form values: i0.b_2's fields are Compose UI's Alignment constants in the
// companion's order (a TopStart, e Center, h BottomCenter, k CenterVertically, m Start,
// n CenterHorizontally; b TopCenter).
package i0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
}
