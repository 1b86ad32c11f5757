// Alias for a compiled-form type: s5.b_2 is Compose UI's Shape.
package s5

typealias b_2 = androidx.compose.ui.graphics.Shape
