// Adapter: v.E_2.a is Compose foundation's mouseToTouchSlopRatio (private in
// DragGestureDetectorKt), by which a mouse's touch slop is scaled; read from the library by
// reflection.
package v

object E_2 {
    @JvmField
    val a: Float = reflection.field(Class.forName("androidx.compose.foundation.gestures.DragGestureDetectorKt"), "mouseToTouchSlopRatio").getFloat(null)
}
