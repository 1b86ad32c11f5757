// Adapter for FocusCallback kind 0 (a copy of Compose's focus invalidation): nextNodeFrom and
// pushChildren are Compose's private DelegatableNode.kt helpers pop and addLayoutNodeChildren,
// written here over the same library members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode

fun nextNodeFrom(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
    if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

fun pushChildren(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
    val children = node.requireLayoutNode()._children
    for (index in children.size - 1 downTo 0) stack.add(children[index].nodes.head)
}
