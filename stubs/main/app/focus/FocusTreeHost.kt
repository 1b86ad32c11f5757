// Adapter for FocusCallback kind 0 (a copy of Compose's focus invalidation): FocusTreeHost is
// Compose's FocusInvalidationManager, which keeps its node sets and owner callback private; these
// read them through reflection.PrivateAccess.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.focus

import androidx.collection.MutableScatterSet
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusTargetNode
import reflection.privateField

internal typealias FocusTreeHost = FocusInvalidationManager

internal val FocusTreeHost.propertyNodes: MutableScatterSet<Any?> get() = privateField("focusPropertiesNodes")
internal val FocusTreeHost.eventNodes: MutableScatterSet<Any?> get() = privateField("focusEventNodes")
internal val FocusTreeHost.targetNodes: MutableScatterSet<FocusTargetNode> get() = privateField("focusTargetNodes")
internal val FocusTreeHost.pendingTargets: MutableScatterSet<FocusTargetNode>
    get() = privateField("focusTargetsWithInvalidatedFocusEvents")

internal fun FocusTreeHost.commitChanges() {
    privateField<() -> Unit>("invalidateOwnerFocusState").invoke()
}
