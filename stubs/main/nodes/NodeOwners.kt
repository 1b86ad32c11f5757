/*
 * Forwards unchanged to Compose's DelegatableNode.requireOwner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package nodes

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner

/** Adapter: DispatchingFunctionAdapter kinds 16 and 17's name for Compose's DelegatableNode.requireOwner. */
object NodeOwners {
    fun requireOwner(node: DelegatableNode): Owner = node.requireOwner()
}
