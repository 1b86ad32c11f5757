// Alias for a compiled-form type: F0.r_2 is Compose UI's LayoutCoordinates.
package F0

typealias r_2 = androidx.compose.ui.layout.LayoutCoordinates
