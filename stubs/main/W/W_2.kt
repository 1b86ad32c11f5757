// Adapter for a compiled-form type: W.W_2 is Compose runtime's State (read through value).
package W

import androidx.compose.runtime.State

typealias W_2 = State<*>
