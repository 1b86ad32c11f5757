// Alias for a compiled-form type: i0.q_2 is Compose UI's Modifier.
package i0

typealias q_2 = androidx.compose.ui.Modifier
