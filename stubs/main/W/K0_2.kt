// Alias for a compiled-form type: W.K0_2 is Compose runtime's CompositionLocal (read through
// Composer.k, W/o_2.kt).
package W

typealias K0_2 = androidx.compose.runtime.CompositionLocal<*>
