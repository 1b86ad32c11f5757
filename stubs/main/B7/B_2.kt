// Adapter for a compiled-form value: B7.B_2.a is Kotlin's Unit.
package B7

object B_2 {
    @JvmField
    val a: Unit = Unit
}
