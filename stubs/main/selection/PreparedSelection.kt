@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package selection

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection

/** Adapter: DispatchingFunctionAdapter kind 1's name for Compose's TextFieldPreparedSelection. */
typealias PreparedSelection = TextFieldPreparedSelection
