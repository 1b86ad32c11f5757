// Adapter for compiled-form values: AndroidCompositionLocals_androidKt.a is Compose UI's
// LocalConfiguration, b LocalContext. Kotlin can't name the library's file class, so the name is a
// type alias (which makes no class) of CompiledCompositionLocals.
package androidx.compose.ui.platform

typealias AndroidCompositionLocals_androidKt = CompiledCompositionLocals

object CompiledCompositionLocals {
    @JvmField
    val a = LocalConfiguration

    @JvmField
    val b = LocalContext
}
