// Alias for a compiled-form type: y.j0_2 is Compose UI's MeasurePolicy (a Row's, from y.i0_2.b).
package y

typealias j0_2 = androidx.compose.ui.layout.MeasurePolicy
