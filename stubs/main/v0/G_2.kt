// Adapter for a compiled-form value: v0.G_2.a is Compose UI's default path fill type
// (PathFillType.NonZero) as compiled code holds it, its Int value.
package v0

object G_2 {
    @JvmField
    val a: Int = 0
}
