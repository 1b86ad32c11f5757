// Adapter for a compiled-form type: y.d0_2 is Compose foundation's PaddingValues.
package y

typealias d0_2 = androidx.compose.foundation.layout.PaddingValues
