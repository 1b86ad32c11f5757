// Alias for a compiled-form type: T.A_2 is Compose Material 3's ButtonColors.
package T

typealias A_2 = androidx.compose.material3.ButtonColors
