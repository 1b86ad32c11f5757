// Alias for a compiled-form type: W.E_2 is Compose runtime's DisposableEffectScope.
package W

typealias E_2 = androidx.compose.runtime.DisposableEffectScope
