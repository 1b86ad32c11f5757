// Alias for a compiled-form type: i0.h_2 is Compose UI's Alignment.Vertical.
package i0

typealias h_2 = androidx.compose.ui.Alignment.Vertical
