// Adapter for a compiled-form type: K.Q1_2 is Compose Material's SnackbarData.
package K

typealias Q1_2 = androidx.compose.material.SnackbarData
