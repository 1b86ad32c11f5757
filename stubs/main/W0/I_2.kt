// Adapter for a compiled-form name: W0.I_2 is Compose's TransformedText (its offset mapping may be
// a W0.s_2).
package W0

typealias I_2 = androidx.compose.ui.text.input.TransformedText
