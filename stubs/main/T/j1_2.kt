// Adapter for a compiled-form type: T.j1_2 is Compose Material 3's DatePickerState.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package T

typealias j1_2 = androidx.compose.material3.DatePickerState
