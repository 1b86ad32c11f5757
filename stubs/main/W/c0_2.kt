// Alias for a compiled-form type: W.c0_2 is Compose runtime's CompositionLocalMap.
package W

typealias c0_2 = androidx.compose.runtime.CompositionLocalMap
