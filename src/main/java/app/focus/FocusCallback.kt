/*
 * Runs one no-argument callback chosen by kind on the receiver it was built with. Each branch
 * casts the receiver to the type that kind expects, so a mismatched pair fails with
 * ClassCastException. Kind 0 runs a three-phase focus pass over a FocusTreeHost: it expands queued
 * property nodes into the focus targets they hold, then either notifies queued event nodes or
 * defers them to those targets, and finally re-evaluates each collected target. The phases share
 * the host's targetNodes and pendingTargets sets, and each phase reads what the one before it
 * filled, so they must run in this order. Kind 1 checks a focus state before invoking its
 * receiver, kinds 2 to 21 forward to dialog components, a FocusOwnerHolder, and profile or
 * main-tab navigation, and every other kind starts a document action on a
 * DocumentPreviewViewModel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.focus

import adapter.StackTransformer
import app.renbetec.ui.CheckStepAction
import app.renbetec.ui.ApproveDocumentAction
import app.renbetec.ui.SubmitStepAction
import app.renbetec.ui.DocumentPreviewViewModel
import androidx.compose.ui.focus.b_2
import kotlinx.coroutines.launch
import errors.reportError
import kz.talrolor.impl.domain.PreviewDocumentType
import androidx.compose.ui.node.DelegatingNode
import node.nextNodeFrom
import node.pushChildren
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.getFocusState
import androidx.compose.ui.focus.refreshFocusEventNodes
import vector.MutableNodeVector
import app.actions.ActionRequire
import app.actions.External
import app.actions.Internal
import app.actions.Profile
import app.actions.TabNavigationCallback
import app.holder.FocusOwnerHolder
import app.route.DefaultSort
import app.traversal.ProfileNavigationCallback
import app.ui3.ActionHandler
import app.ui3.FiltersDialogComponent
import app.ui3.SortingDialogComponent
import app.ui3.StatusDialogComponent
import app.ui3.UsersDialogComponent
import kz.talvalin.feature.main.impl.screen.profile.component.DefaultProfileComponent
import main.tabs.DefaultMainTabsComponent

/**
 * Общая ссылка на функцию для нескольких получателей; выполняемое действие выбирается по kind.
 */
class FocusCallback(
    private val kind: Int,
    private val receiver: Any
) : kotlin.jvm.functions.Function0<kotlin.Unit> {

    override fun invoke(): Unit {
        // Kinds that share a branch, such as 2 and 3 or 15 and 16, run identical code.
        when (kind) {
            0 -> {
                // Phase one searches each attached node in propertyNodes, first through itself and
                // its delegates and then through its child chains, and adds each FocusTargetNode
                // found to targetNodes.
                val focusHost = receiver as FocusTreeHost
                val propertyNodes = focusHost.propertyNodes
                val propertyElements = propertyNodes.elements
                val propertyMetadata = propertyNodes.metadata
                // Each 64-bit metadata word covers a group of eight element slots, and
                // lastPropertyIndex is the last word to scan; a metadata array of size one gives
                // -1, so the scan is skipped entirely.
                val lastPropertyIndex = propertyMetadata.size - 2
                val targetNodes = focusHost.targetNodes
                if (lastPropertyIndex >= 0) {
                    var propertyIndex = 0
                    do {
                        val metadataWord: Long = propertyMetadata[propertyIndex]
                        // Слово метаданных содержит 8 байтов; байт < 128 означает занятый слот
                        if (metadataWord.inv().shl(7).and(metadataWord) and -9187201950435737472L != -9187201950435737472L) {
                            // segmentCount is 8 for every word except the last, where it is 7;
                            // with lastPropertyIndex 3, index 1 gives (1-3).inv() = 1 and ushr 31
                            // gives 0, so 8, while index 3 gives 0.inv() = -1 and ushr 31 gives 1,
                            // so 7.
                            val segmentCount = 8 - (propertyIndex - lastPropertyIndex).inv().ushr(31)
                            repeat(segmentCount) { segmentOffset ->
                                val shift = segmentOffset shl 3
                                // Byte number segmentOffset of the word describes slot
                                // segmentOffset of this group, and shifting right by segmentOffset
                                // times eight isolates that byte.
                                val metadataByte = metadataWord.ushr(shift).and(255L)
                                if (metadataByte < 128L) {
                                    // The slot position is the word index times eight plus the
                                    // offset, so word 2 at offset 5 reads element 21.
                                    val element = propertyElements[(propertyIndex shl 3) + segmentOffset]
                                    val modifierNode = element as Modifier.Node
                                    val selfNode = modifierNode.node
                                    // Detached nodes contribute no targets and are simply dropped
                                    // when the set is cleared after the scan.
                                    if (selfNode.isAttached) {
                                        // pendingStack is created only when a node has more than
                                        // one delegate carrying the 1024 kind bit, and it holds
                                        // the branches not yet visited.
                                        var pendingStack: MutableNodeVector<Modifier.Node>? = null
                                        var currentNode: Modifier.Node? = selfNode
                                        // Walks the node and its delegate tree: a FocusTargetNode
                                        // is collected, a DelegatingNode with the 1024 bit is
                                        // expanded, and any other node ends the branch.
                                        while (currentNode != null) {
                                            if (currentNode is FocusTargetNode) {
                                                targetNodes.add(currentNode)
                                            } else if ((currentNode.kindSet and 1024) != 0 && currentNode is DelegatingNode) {
                                                var delegateIndex = 0
                                                var delegateCandidate: Modifier.Node? = currentNode.delegate
                                                while (delegateCandidate != null) {
                                                    if ((delegateCandidate.kindSet and 1024) != 0) {
                                                        delegateIndex++
                                                        if (delegateIndex == 1) {
                                                            currentNode = delegateCandidate
                                                        } else {
                                                            if (pendingStack == null) {
                                                                pendingStack = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                                                            }
                                                            // On the second match, the current node, which is
                                                            // the first delegate, goes onto the stack before the
                                                            // new one so that both branches are kept; three
                                                            // matching delegates leave all three on the stack.
                                                            if (currentNode != null) {
                                                                pendingStack.add(currentNode)
                                                                currentNode = null
                                                            }
                                                            pendingStack.add(delegateCandidate)
                                                        }
                                                    }
                                                    delegateCandidate = delegateCandidate.child
                                                }
                                                // Exactly one match means currentNode already holds
                                                // that delegate, so the loop examines it again
                                                // instead of popping the stack.
                                                if (delegateIndex == 1) {
                                                    continue
                                                }
                                            }
                                            // With zero or several matches, the next node comes
                                            // from pendingStack through nextNodeFrom.
                                            currentNode = nextNodeFrom(pendingStack)
                                        }
                                        val attachedNode = modifierNode.node
                                        // Visiting children requires an attached node, and a
                                        // detached one here throws IllegalStateException.
                                        if (!attachedNode.isAttached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // Children are visited depth-first with an explicit stack,
                                        // and when the node has no child in its own chain,
                                        // pushChildren seeds the stack instead.
                                        val childStack = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                                        val firstChild = attachedNode.child
                                        if (firstChild == null) {
                                            pushChildren(childStack, attachedNode)
                                        } else {
                                            childStack.add(firstChild)
                                        }
                                        while (childStack.isNotEmpty()) {
                                            val poppedNode = childStack.removeAt(childStack.size - 1)
                                            // A popped node whose aggregateChildKindSet lacks the
                                            // 1024 bit does not have its chain walked, and the
                                            // search goes on through pushChildren.
                                            if ((poppedNode.aggregateChildKindSet and 1024) == 0) {
                                                pushChildren(childStack, poppedNode)
                                                continue
                                            }
                                            var branchNode: Modifier.Node? = poppedNode
                                            // Walks down the chain through child to the first node
                                            // carrying the 1024 bit and expands it like the self
                                            // node; the break then ends this branch, so nodes
                                            // below it in the chain are not examined.
                                            while (branchNode != null) {
                                                if ((branchNode.kindSet and 1024) != 0) {
                                                    var nestedStack: MutableNodeVector<Modifier.Node>? = null
                                                    while (branchNode != null) {
                                                        if (branchNode is FocusTargetNode) {
                                                            targetNodes.add(branchNode)
                                                        } else if ((branchNode.kindSet and 1024) != 0 && branchNode is DelegatingNode) {
                                                            var delegateIndex = 0
                                                            var delegateCandidate: Modifier.Node? = branchNode.delegate
                                                            while (delegateCandidate != null) {
                                                                if ((delegateCandidate.kindSet and 1024) != 0) {
                                                                    delegateIndex++
                                                                    if (delegateIndex == 1) {
                                                                        branchNode = delegateCandidate
                                                                    } else {
                                                                        if (nestedStack == null) {
                                                                            nestedStack = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                                                                        }
                                                                        if (branchNode != null) {
                                                                            nestedStack.add(branchNode)
                                                                            branchNode = null
                                                                        }
                                                                        nestedStack.add(delegateCandidate)
                                                                    }
                                                                }
                                                                delegateCandidate = delegateCandidate.child
                                                            }
                                                            if (delegateIndex == 1) {
                                                                continue
                                                            }
                                                        }
                                                        branchNode = nextNodeFrom(nestedStack)
                                                    }
                                                    break
                                                }
                                                branchNode = branchNode.child
                                            }
                                        }
                                    }
                                }
                            }
                            if (segmentCount != 8) break
                        }
                        if (propertyIndex == lastPropertyIndex) break
                        propertyIndex++
                    } while (true)
                }
                // Every property node queued before this call is consumed here, whether or not it
                // was attached.
                propertyNodes.clear()
                // Phase two finds, for each queued event node, the targets it covers the same way
                // phase one does, then either notifies the node now or leaves it to phase three.
                val eventNodes = focusHost.eventNodes
                val eventElements = eventNodes.elements
                val eventMetadata = eventNodes.metadata
                val lastEventIndex = eventMetadata.size - 2
                val pendingTargets = focusHost.pendingTargets
                if (lastEventIndex >= 0) {
                    var eventIndex = 0
                    do {
                        val metadataWord: Long = eventMetadata[eventIndex]
                        // This is the same group scan as phase one, with segmentCount again 7 only
                        // on the last metadata word.
                        if (metadataWord.inv().shl(7).and(metadataWord) and -9187201950435737472L != -9187201950435737472L) {
                            val segmentCount: Int = 8 - (eventIndex - lastEventIndex).inv().ushr(31)
                            repeat(segmentCount) { segmentOffset ->
                                val shift = segmentOffset shl 3
                                val metadataByte = metadataWord.ushr(shift).and(255L)
                                if (metadataByte < 128L) {
                                    val eventNode = eventElements[(eventIndex shl 3) + segmentOffset] as FocusEventModifierNode
                                    val modifierNode = eventNode as Modifier.Node
                                    val selfNode = modifierNode.node
                                    // A detached event node is told Inactive at once and is not
                                    // searched.
                                    if (!selfNode.isAttached) {
                                        eventNode.onFocusEvent(FocusStateImpl.Inactive)
                                    } else {
                                        // hasMultipleAttached becomes true once a second target is
                                        // found, attachedTarget keeps the last target seen, and
                                        // shouldDeactivate drops to false once any target found is
                                        // already in targetNodes.
                                        var hasMultipleAttached = false
                                        var shouldDeactivate = true
                                        var attachedTarget: FocusTargetNode? = null
                                        var pendingStack: MutableNodeVector<Modifier.Node>? = null
                                        var current: Modifier.Node? = selfNode
                                        while (current != null) {
                                            if (current is FocusTargetNode) {
                                                if (attachedTarget != null) hasMultipleAttached = true
                                                // A target that phase one collected will be
                                                // re-evaluated in phase three, so it goes into
                                                // pendingTargets and this event node is not notified
                                                // here; phase three then calls
                                                // refreshFocusEventNodes on that target even if its
                                                // state is unchanged.
                                                if (targetNodes.contains(current)) {
                                                    pendingTargets.add(current)
                                                    shouldDeactivate = false
                                                }
                                                attachedTarget = current
                                            } else if ((current.kindSet and 1024) != 0 && current is DelegatingNode) {
                                                var delegateCount = 0
                                                var delegate: Modifier.Node? = current.delegate
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 1024) != 0) {
                                                        delegateCount++
                                                        if (delegateCount == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (pendingStack == null) {
                                                                pendingStack = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                                                            }
                                                            if (current != null) {
                                                                pendingStack.add(current)
                                                                current = null
                                                            }
                                                            pendingStack.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (delegateCount == 1) {
                                                    continue
                                                }
                                            }
                                            current = nextNodeFrom(pendingStack)
                                        }
                                        val attachedNode = modifierNode.node
                                        if (!attachedNode.isAttached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val childStack = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                                        val firstChild = attachedNode.child
                                        if (firstChild == null) {
                                            pushChildren(childStack, attachedNode)
                                        } else {
                                            childStack.add(firstChild)
                                        }
                                        while (childStack.isNotEmpty()) {
                                            val poppedNode = childStack.removeAt(childStack.size - 1)
                                            if ((poppedNode.aggregateChildKindSet and 1024) == 0) {
                                                pushChildren(childStack, poppedNode)
                                            } else {
                                                var branchNode: Modifier.Node? = poppedNode
                                                while (branchNode != null) {
                                                    if ((branchNode.kindSet and 1024) != 0) {
                                                        var nestedStack: MutableNodeVector<Modifier.Node>? = null
                                                        while (branchNode != null) {
                                                            if (branchNode is FocusTargetNode) {
                                                                // Targets in child chains count the same as the
                                                                // node's own targets, so one own target plus one
                                                                // child target already sets hasMultipleAttached.
                                                                if (attachedTarget != null) hasMultipleAttached = true
                                                                if (targetNodes.contains(branchNode)) {
                                                                    pendingTargets.add(branchNode)
                                                                    shouldDeactivate = false
                                                                }
                                                                attachedTarget = branchNode
                                                            } else if ((branchNode.kindSet and 1024) != 0 && branchNode is DelegatingNode) {
                                                                var delegateCount = 0
                                                                var delegate: Modifier.Node? = branchNode.delegate
                                                                while (delegate != null) {
                                                                    if ((delegate.kindSet and 1024) != 0) {
                                                                        delegateCount++
                                                                        if (delegateCount == 1) {
                                                                            branchNode = delegate
                                                                        } else {
                                                                            if (nestedStack == null) {
                                                                                nestedStack = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                                                                            }
                                                                            if (branchNode != null) {
                                                                                nestedStack.add(branchNode)
                                                                                branchNode = null
                                                                            }
                                                                            nestedStack.add(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.child
                                                                }
                                                                if (delegateCount == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            branchNode = nextNodeFrom(nestedStack)
                                                        }
                                                        break
                                                    }
                                                    branchNode = branchNode.child
                                                }
                                            }
                                        }
                                        // The event is sent only when no target found is pending:
                                        // with two or more targets the node computes its own state
                                        // through getFocusState, with exactly one it gets that
                                        // target's focusState, and with none it gets Inactive.
                                        if (shouldDeactivate) {
                                            eventNode.onFocusEvent(
                                                if (hasMultipleAttached) {
                                                    eventNode.getFocusState()
                                                } else {
                                                    attachedTarget?.focusState ?: FocusStateImpl.Inactive
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                            if (segmentCount != 8) break
                        }
                        if (eventIndex == lastEventIndex) break
                        eventIndex++
                    } while (true)
                }
                // Phase two consumes every queued event node, including those deferred to
                // pendingTargets.
                eventNodes.clear()
                // Phase three re-evaluates every attached target that phase one collected.
                val targetArray = targetNodes.elements
                val targetMetadata = targetNodes.metadata
                val lastTargetIndex = targetMetadata.size - 2
                if (lastTargetIndex >= 0) {
                    var targetIndex = 0
                    do {
                        val metadataWord: Long = targetMetadata[targetIndex]
                        if (metadataWord.inv().shl(7).and(metadataWord) and -9187201950435737472L != -9187201950435737472L) {
                            val segmentCount: Int = 8 - (targetIndex - lastTargetIndex).inv().ushr(31)
                            repeat(segmentCount) { segmentOffset ->
                                val shift = segmentOffset shl 3
                                val metadataByte = metadataWord.ushr(shift).and(255L)
                                if (metadataByte < 128L) {
                                    val element = targetArray[(targetIndex shl 3) + segmentOffset]
                                    val focusTarget = element as FocusTargetNode
                                    // Detached targets are skipped and are only dropped when the
                                    // set is cleared.
                                    if (focusTarget.isAttached) {
                                        val previousState = focusTarget.focusState
                                        focusTarget.invalidateFocus()
                                        // Event nodes are refreshed when invalidateFocus changed
                                        // the state, or when phase two deferred an event node to
                                        // this target; a target that stays Inactive but is in
                                        // pendingTargets still triggers refreshFocusEventNodes.
                                        val needsUpdate = previousState != focusTarget.focusState || pendingTargets.contains(focusTarget)
                                        if (needsUpdate) {
                                            focusTarget.refreshFocusEventNodes()
                                        }
                                    }
                                }
                            }
                            if (segmentCount != 8) break
                        }
                        if (targetIndex == lastTargetIndex) break
                        targetIndex++
                    } while (true)
                }
                // Both working sets are emptied before commitChanges, so the next call starts with
                // nothing carried over.
                targetNodes.clear()
                pendingTargets.clear()
                focusHost.commitChanges()
                // All three sets were cleared during this call, so an entry found here was queued
                // while later phases or commitChanges ran; it is reported through reportError and
                // left in the set.
                if (!propertyNodes.isEmpty()) {
                    reportError("Unprocessed FocusProperties nodes")
                }
                if (!eventNodes.isEmpty()) {
                    reportError("Unprocessed FocusEvent nodes")
                }
                if (!targetNodes.isEmpty()) {
                    reportError("Unprocessed FocusTarget nodes")
                }
            }
            1 -> {
                val observer = receiver as b_2
                // Acts only when the state read through the receiver equals Inactive; any other
                // state leaves the receiver untouched.
                if (observer.f.focusState == FocusStateImpl.Inactive) {
                    observer.c.invoke()
                }
            }
            // The handler and the filters, sorting and status dialogs map two kinds each to
            // triggerAction (the users dialog maps only kind 12). Kind 5 calls the filters'
            // stateKeeperHolder instead, and kind 9 passes DefaultSort.option to the sorting
            // navigation.
            2, 3 -> (receiver as ActionHandler).triggerAction()
            4, 6 -> (receiver as FiltersDialogComponent).triggerAction()
            5 -> (receiver as FiltersDialogComponent).stateKeeperHolder.invoke()
            7, 8 -> (receiver as SortingDialogComponent).triggerAction()
            9 -> (receiver as SortingDialogComponent).navigation.invoke(DefaultSort.option)
            10, 11 -> (receiver as StatusDialogComponent).triggerAction()
            12 -> (receiver as UsersDialogComponent).triggerAction()
            // Kinds 13 and 14 navigate the profile stack, 13 with the Notification config, 16 and
            // ProfileNavigationCallback(1), and 14 with the Instruction config, 15 and
            // ProfileNavigationCallback(0).
            13 -> (receiver as DefaultProfileComponent).navigation.navigate(
                StackTransformer(DefaultProfileComponent.Config.Notification, 16),
                ProfileNavigationCallback(1)
            )
            14 -> (receiver as DefaultProfileComponent).navigation.navigate(
                StackTransformer(DefaultProfileComponent.Config.Instruction, 15),
                ProfileNavigationCallback(0)
            )
            // Kinds 15 and 16 both call cancel, while kind 17 invokes onFocusChanged instead.
            15, 16 -> (receiver as FocusOwnerHolder).cancel()
            17 -> (receiver as FocusOwnerHolder).onFocusChanged.invoke()
            // Kinds 18 to 21 each navigate to one tab; the StackTransformer number equals the
            // kind, and the TabNavigationCallback index runs from 0 to 3 in the same order.
            18 -> (receiver as DefaultMainTabsComponent).navigation.navigate(
                StackTransformer(ActionRequire.INSTANCE, 18),
                TabNavigationCallback(0)
            )
            19 -> (receiver as DefaultMainTabsComponent).navigation.navigate(
                StackTransformer(External.INSTANCE, 19),
                TabNavigationCallback(1)
            )
            20 -> (receiver as DefaultMainTabsComponent).navigation.navigate(
                StackTransformer(Internal.INSTANCE, 20),
                TabNavigationCallback(2)
            )
            21 -> (receiver as DefaultMainTabsComponent).navigation.navigate(
                StackTransformer(Profile.INSTANCE, 21),
                TabNavigationCallback(3)
            )
            else -> {
                // Every remaining kind, including negative ones and any above 21, expects a
                // DocumentPreviewViewModel.
                val viewModel = receiver as DocumentPreviewViewModel
                // Dispatch uses the ordinal of actionType: 1, 2 and 5 start a document action, 0,
                // 3 and 4 do nothing, and any other ordinal throws NoWhenBranchMatchedException.
                when (viewModel.actionType.ordinal) {
                    0 -> {}
                    1, 2, 5 -> {
                        val id = viewModel.stepId
                        val docUiData = viewModel.docUiData
                        // A missing docUiData, documentType or documentId ends the branch without
                        // launching anything.
                        if (docUiData != null) {
                            val documentType = docUiData.documentType
                            if (documentType != null) {
                                val coroutineScope = viewModel.coroutineScope
                                // The document type picks the coroutine block: internal documents
                                // get CheckStepAction and ZUP documents get ApproveDocumentAction,
                                // both with stepId, while external documents get SubmitStepAction;
                                // any other type throws.
                                if (documentType is PreviewDocumentType.InternalType) {
                                    val documentId = viewModel.documentId
                                    if (documentId != null) {
                                        coroutineScope.launch(block = CheckStepAction(viewModel, id, documentId, null))
                                    }
                                } else if (documentType is PreviewDocumentType.ZUPType) {
                                    val documentId = viewModel.documentId
                                    if (documentId != null) {
                                        coroutineScope.launch(block = ApproveDocumentAction(viewModel, id, documentId, null))
                                    }
                                } else if (documentType is PreviewDocumentType.ExternalType) {
                                    val documentId = viewModel.documentId
                                    if (documentId != null) {
                                        val stage = viewModel.ownCompanyStage
                                        // The external action takes the own company stage id
                                        // instead of stepId, so with no ownCompanyStage it is
                                        // still launched, with a null id.
                                        coroutineScope.launch(block = SubmitStepAction(viewModel, if (stage != null) stage.id else null, documentId, null))
                                    }
                                } else {
                                    throw kotlin.NoWhenBranchMatchedException()
                                }
                            }
                        }
                    }
                    3, 4 -> {}
                    else -> throw kotlin.NoWhenBranchMatchedException()
                }
            }
        }
    }
}
