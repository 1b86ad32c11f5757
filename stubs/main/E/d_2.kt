// Alias for a compiled-form type: E.d_2 is Compose foundation's RoundedCornerShape.
package E

typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
