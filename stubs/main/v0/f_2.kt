// Alias for a compiled-form type: v0.f_2 is Compose UI's ImageVector.
package v0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
