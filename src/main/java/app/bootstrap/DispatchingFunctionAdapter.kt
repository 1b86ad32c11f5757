/*
 * Routes one single-argument callback to one of many unrelated handlers, chosen by the
 * dispatchIndex fixed when the instance is built. invoke casts both the argument and the bound
 * receiver to the types the chosen branch expects, so a wrong pairing fails with
 * ClassCastException. The branches relaunch into the login activity, handle hardware keys for a
 * text field, move focus into and out of embedded Android views, buffer events until a holder
 * attaches, compute an overscroll stretch, reset list filters, and forward picked values to screen
 * components. Most branches return Unit. The key and focus branches return a Boolean or a
 * FocusOutcome, and the stretch branch returns the consumed drag as a Float.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.bootstrap

import account.AccountComponent
import android.content.Context
import android.content.Intent
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.arkivanov.decompose.mainthread.NotOnMainThreadException
import commands.CommandLists
import coroutines.CompletionTarget
import coroutines.Launcher
import app.log.LogHolder
import app.renbetec.ui.AddPartnerEmailTask
import app.renbetec.ui.DocumentPreviewViewModel
import documents.DocumentListComponent
import app.ui.filters.DefaultPageScreenComponent
import app.ui.filters.FilterState
import editing.CommitText
import editing.FieldValue
import errors.ErrorHandling
import events.EventPayload
import events.EventSink
import app.documents.paging.DocumentListParams
import focus.FocusDirectionValue
import focus.FocusOutcome
import focus.FocusViews
import focus.equal
import focus.value
import graphics.RectConversions
import interop.EmbeddedViewFocusNode
import interop.InteropFocus
import keys.KeyEvents
import keys.KeyInput
import keys.nativeEvent
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kz.talvalin.feature.login.screen.LoginRootActivity
import kz.talvalin.idocs.MainRootActivity
import mathutil.FloatRanges
import model.FilterChoice
import model.PickedEntry
import model.PickedItem
import model.PickedOption
import model.PrimaryChoice
import model.SecondaryChoice
import model.TertiaryChoice
import model.UserEntry
import nodes.NodeOwners
import document.workflow.PartnerEmailRequest
import app.ui3.StatusDialogComponent
import app.ui.dialogs.DateDialogComponent
import app.ui3.SortingDialogComponent
import app.ui3.UsersDialogComponent
import platform.ComposeHostView
import platform.focusedBounds
import platform.pendingActions
import app.environment.EnvironmentComponent
import app.login.model.QuickLoginModel
import app.profile.ProfileCardClickCoroutine
import app.profiles.ProfileComponent
import ranges.RangeValues
import relay.AttachEvent
import relay.DeliverEvent
import relay.EventRelay
import relay.RefreshEvent
import relay.RelayEvent
import relay.RelaySnapshot
import relay.deliver
import relay.navigator
import relay.onSnapshotChanged
import relay.payload
import relay.pendingEvents
import relay.snapshotProvider
import relay.state
import relay.holderRef
import relay.target
import state.current
import state.update
import app.documentview.FolderViewModel
import app.page.UserSearchBlock
import selection.PreparedSelection
import stretch.StretchScrollState
import stretch.canScrollBackward
import stretch.offsetMut
import stretch.overflowToStretchOffset
import stretch.sizeWithMaxSpacingState
import stretch.stretchOffset
import textinput.KeyCommandAction
import textinput.KeyInputHandler
import textinput.applyCommands
import textinput.cachedColumn
import textinput.changed
import textinput.commandFor
import textinput.deadKeys
import textinput.fieldFlags
import textinput.fieldValue
import textinput.isEnabled
import textinput.keyMapping
import textinput.layoutState
import textinput.offsetMap
import textinput.onValueChange
import textinput.pendingDeadChar
import textinput.selectionState
import textinput.snapshot
import threading.MainThreadId
import values.IntValues

/**
 * A function reference whose constructor arguments pass straight to FunctionReferenceImpl, so
 * receiver is the bound object each branch casts. dispatchIndex is read on every call and never
 * changes, and any value outside 0 to 28 reaches the final else branch.
 */
class DispatchingFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val dispatchIndex: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * The runtime type of argument depends on dispatchIndex, so callers must pair each index with
     * the matching argument type, and a null argument fails at the first cast.
     */
    override fun invoke(argument: Any?): Any? {
        return when (dispatchIndex) {
            0 -> {
                // Case 0 leaves the main activity for the login activity and passes the Boolean
                // flag along.
                val selectProfile = argument as Boolean

                with(this.receiver as MainRootActivity) {
                    // forces the lazy value before navigating
                    sessionLazy.value.javaClass
                    val loginActivityIntent =
                        Intent(this, LoginRootActivity::class.java).apply {
                            // The login activity can read this extra to tell whether it was opened
                            // to pick a profile.
                            putExtra("SELECT_PROFILE_ACTION", selectProfile)
                        }
                    startActivity(loginActivityIntent)
                    // Finishing right after startActivity removes this activity, so Back from the
                    // login screen does not return here.
                    finishAfterTransition()
                }

                Unit
            }

            1 -> {
                // Case 1 handles a hardware key for a text field and returns true only when the
                // key was consumed.
                val keyEvent = (argument as KeyInput).nativeEvent
                val stateMachine = this.receiver as KeyInputHandler

                val action = keyEvent.action
                val commit: CommitText? =
                    if (action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                        val combiner = stateMachine.deadKeys
                        val unicodeChar = keyEvent.unicodeChar
                        val codePoint: Int? =
                            if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                                combiner.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                                null
                            } else {
                                // When an accent is pending, getDeadChar combines it with this
                                // character. A result of 0 means no combination exists, so the
                                // plain character is committed and the accent is dropped.
                                val deadChar = combiner.pendingDeadChar
                                if (deadChar != null) {
                                    // Clearing before combining makes an accent apply to exactly
                                    // one following key.
                                    combiner.pendingDeadChar = null
                                    KeyCharacterMap.getDeadChar(deadChar, unicodeChar).takeIf { it != 0 }
                                        ?: unicodeChar
                                } else unicodeChar
                            }
                        // appendCodePoint writes a surrogate pair for characters above the basic
                        // plane, so the committed string can be two chars long.
                        codePoint?.let { CommitText(StringBuilder().appendCodePoint(it).toString(), 1) }
                    } else null

                val selectionState = stateMachine.selectionState
                val editable = stateMachine.isEnabled
                if (commit != null) {
                    // In a read-only field the character is refused and false is returned, though
                    // any pending accent was already cleared above.
                    if (editable) {
                        stateMachine.applyCommands(CommandLists.single(commit))
                        // The cached column is dropped because the commit just changed the text it
                        // was measured against.
                        selectionState.cachedColumn = null
                        true
                    } else false
                } else if (IntValues.equal(KeyEvents.typeOf(keyEvent), 2)) {
                    // A command of 0 means the key has no mapping, so the event is not consumed.
                    val command = stateMachine.keyMapping.commandFor(keyEvent)
                    if (command != 0) {
                        // these commands change the text and only run in an editable field
                        val editsText = when (command) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        // Commands outside the text-changing ranges run even in a read-only field.
                        // For example, command 5 runs there, while command 20 returns false.
                        if (!editsText || editable) {
                            // consumed starts true and is handed to KeyCommandAction, which can
                            // clear it. Its final value is what this branch returns.
                            val consumed = Ref.BooleanRef()
                            consumed.element = true
                            val commandAction = KeyCommandAction(command, stateMachine, consumed)
                            val layout = stateMachine.layoutState.snapshot()
                            val current = stateMachine.fieldValue
                            // The action edits this PreparedSelection, built from the current
                            // value, offset map and layout snapshot, rather than the field itself.
                            val prepared = PreparedSelection(current, stateMachine.offsetMap, layout, selectionState)
                            commandAction.invoke(prepared)
                            // onValueChange fires only when the selection or text actually
                            // differs, so a command that leaves both unchanged emits no new value.
                            if (!RangeValues.equal(prepared.selection, current.selection) || prepared.text != current.text) {
                                stateMachine.onValueChange.invoke(
                                    FieldValue.copyOf(current, prepared.text, prepared.selection, 4)
                                )
                            }
                            // The changed flag is set whenever a command runs and flags exist,
                            // even if the value stayed the same.
                            stateMachine.fieldFlags?.changed = true
                            consumed.element
                        } else false
                    } else false
                } else false
            }

            2 -> {
                // Case 2 queues an action on the host view once, because an action already in
                // pendingActions, compared by equals, is not added again.
                val action = argument as Function0<*>
                val scopeOwner = this.receiver as ComposeHostView
                if (!scopeOwner.pendingActions.contains(action)) scopeOwner.pendingActions.add(action)
                Unit
            }

            3 -> {
                // Case 3 moves focus from the Compose host to a neighbouring Android view and
                // returns whether it moved. Direction values 7 and 8 skip the search and return
                // false.
                val focusDirection = (argument as FocusDirectionValue).value
                with(this.receiver as ComposeHostView) {
                    var moved = false
                    if (!FocusDirectionValue.equal(focusDirection, 7) && !FocusDirectionValue.equal(focusDirection, 8)) {
                        // Any other direction with no Android equivalent throws instead of
                        // searching.
                        val direction: Int = FocusViews.toAndroidDirection(focusDirection)
                            ?: throw IllegalStateException("Invalid focus direction")
                        // When focused bounds are known, the search starts from that rectangle.
                        // Otherwise it starts from the view that currently has focus.
                        val bounds = focusedBounds()
                        val searchBounds = if (bounds != null) RectConversions.toAndroidRect(bounds) else null
                        val finder = FocusFinder.getInstance()
                        val nextView = if (searchBounds == null) {
                            finder.findNextFocus(this, findFocus(), direction)
                        } else {
                            finder.findNextFocusFromRect(this, searchBounds, direction)
                        }
                        if (nextView != null) {
                            // moved becomes true only when the found view accepts focus, so a view
                            // that refuses leaves the result false.
                            moved = FocusViews.requestFocusOn(nextView, direction, searchBounds)
                        }
                    }
                    moved
                }
            }

            4 -> {
                // Case 4 passes the payload unchanged to the receiver's handle method.
                val bounds = argument as EventPayload
                (this.receiver as EventSink).handle(bounds)
                Unit
            }

            5 -> {
                // Case 5 starts ProfileCardClickCoroutine for the tapped profile id in the store's
                // scope. It returns at once without waiting for the switch to finish.
                val id = argument as String
                with(this.receiver as ProfileComponent) {
                    val profileSwitcher = store
                    Launcher.launch(profileSwitcher.scope, null, null, ProfileCardClickCoroutine(profileSwitcher, id, null), 3)
                }
                Unit
            }

            6 -> {
                // Cases 6 and 7 behave the same and hand the text to onTextEntered.
                val text = argument as String
                (this.receiver as AccountComponent).onTextEntered(text)
                Unit
            }

            7 -> {
                val text = argument as String
                (this.receiver as AccountComponent).onTextEntered(text)
                Unit
            }

            8 -> {
                // Cases 8 and 9 behave the same and hand the email to onEmailEntered.
                val email = argument as String
                (this.receiver as AccountComponent).onEmailEntered(email)
                Unit
            }

            9 -> {
                val email = argument as String
                (this.receiver as AccountComponent).onEmailEntered(email)
                Unit
            }

            10 -> {
                // Case 10 gives the component a Context to open from.
                val context = argument as Context
                (this.receiver as AccountComponent).openFrom(context)
                Unit
            }

            11 -> {
                // Case 11 drives an event relay that buffers payloads until a holder attaches,
                // then delivers them in arrival order.
                val childEvent = argument as RelayEvent
                with(this.receiver as EventRelay) {
                    val mainThreadId = MainThreadId.reference
                    // The thread check runs only after a main thread id has been recorded. A
                    // mismatch is passed to the error handler rather than thrown, so the event is
                    // still processed unless that handler throws.
                    if (mainThreadId.value as Long? != null) {
                        val id = Thread.currentThread().id
                        val value = mainThreadId.value as Long?
                        if (value == null || id != value) {
                            val handler = ErrorHandling.handler
                            val threadName = Thread.currentThread().name
                            val message = "Expected to be called on the main thread, but was " + (threadName ?: "unknown")
                            handler.invoke(NotOnMainThreadException(message))
                        }
                    }
                    when (childEvent) {
                        is DeliverEvent -> {
                            val holder = holderRef
                            // Before any AttachEvent, payloads collect in pendingEvents in the
                            // order they arrive.
                            if (holder != null) holder.deliver(childEvent.payload) else pendingEvents.add(childEvent.payload)
                        }

                        is RefreshEvent -> {
                            val holder = holderRef
                            // A refresh is ignored when no holder is attached, the holder has no
                            // provider, or the provider returns null.
                            if (holder != null) {
                                val provider = holder.snapshotProvider
                                if (provider != null) {
                                    val newSnapshot = provider.invoke() as RelaySnapshot?
                                    if (newSnapshot != null) {
                                        val navigator = holder.navigator
                                        // The old snapshot is read before the update so
                                        // onSnapshotChanged receives both the new and the previous
                                        // one.
                                        val oldSnapshot = navigator.current as RelaySnapshot?
                                        navigator.update(newSnapshot.state())
                                        navigator.current = newSnapshot
                                        holder.onSnapshotChanged(newSnapshot, oldSnapshot)
                                    }
                                }
                            }
                        }

                        is AttachEvent -> {
                            val holder = childEvent.target
                            // The new holder replaces any earlier one first, then every buffered
                            // payload is delivered to it in order. Clearing afterwards means each
                            // buffered payload is delivered only once.
                            holderRef = holder
                            for (pending in pendingEvents) {
                                holder.deliver(pending)
                            }
                            pendingEvents.clear()
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }

            12 -> {
                // Case 12 forwards the quick-login model to the environment's callback.
                val command = argument as QuickLoginModel
                with(this.receiver as EnvironmentComponent) { onQuickLogin.invoke(command) }
                Unit
            }

            13 -> {
                // Case 13 applies a drag to the stretch state and returns how much of it was
                // consumed. It returns 0 and changes nothing when canScrollBackward is true.
                val dragAmount = (argument as Number).toFloat()
                with(this.receiver as StretchScrollState) {
                    val earlyExits = canScrollBackward()
                    var result = 0.0f
                    if (!earlyExits) {
                        // The offset is clamped at zero. For example, an offset of 10 with a drag
                        // of -25 gives 0, so consumed is -10.
                        val newScroll = FloatRanges.atLeast(offsetMut.floatValue + dragAmount, 0f)
                        val consumed = newScroll - offsetMut.floatValue
                        offsetMut.floatValue = newScroll
                        val newStretch =
                            if (overflowToStretchOffset() <= sizeWithMaxSpacingState.floatValue)
                                overflowToStretchOffset()
                            else {
                                var progress = 0.0f
                                // Past that point, excess is |overflow / size| - 1, clamped to the
                                // range 0 to 2, and eased = p - p²/4 climbs from 0 to 1. With a
                                // size of 100 and an overflow of 200, excess is 1, eased is 0.75
                                // and the stretch is 175. Any overflow of 300 or more caps the
                                // stretch at 200.
                                val excess = Math.abs(overflowToStretchOffset() / sizeWithMaxSpacingState.floatValue) - 1.0f
                                if (!(excess < 0.0f)) progress = excess
                                if (progress > 2.0f) progress = 2.0f
                                val eased = progress - Math.pow(progress.toDouble(), 2.0).toFloat() / 4
                                sizeWithMaxSpacingState.floatValue * eased + sizeWithMaxSpacingState.floatValue
                            }
                        // Only the stretch offset is written here. The scroll offset was already
                        // updated above.
                        stretchOffset.floatValue = newStretch
                        result = consumed
                    }
                    result
                }
            }

            14 -> {
                // Cases 14, 15, 19 and 20 all pass the picked date string to onDateSelected.
                val selectedDate = argument as String
                with(this.receiver as DocumentListComponent) { this.onDateSelected(selectedDate) }
                Unit
            }

            15 -> {
                val selectedDate = argument as String
                with(this.receiver as DocumentListComponent) { this.onDateSelected(selectedDate) }
                Unit
            }

            16 -> {
                // Case 16 lets focus enter an embedded Android view. If the view does not already
                // hold focus it is asked to take it, and the result is proceed when it accepts and
                // cancel when it refuses.
                val focusDirection = (argument as FocusDirectionValue).value
                with(this.receiver as EmbeddedViewFocusNode) {
                    val view = InteropFocus.hostedView(this)
                    if (!view.isFocused && !view.hasFocus()) {
                        val focusOwner = (NodeOwners.requireOwner(this) as ComposeHostView).focusOwner
                        val hostView = NodeOwners.requireOwner(this) as View
                        if (FocusViews.requestFocusOn(
                                view,
                                FocusViews.toAndroidDirection(focusDirection),
                                InteropFocus.focusedRectOf(focusOwner, hostView, view)
                            )
                        ) FocusOutcome.proceed else FocusOutcome.cancel
                    } else {
                        // A view that already holds focus, itself or in a child, needs no request,
                        // so entry proceeds.
                        FocusOutcome.proceed
                    }
                }
            }

            17 -> {
                // Case 17 handles focus leaving an embedded view. When the view holds no focus,
                // exit proceeds without further work.
                val focusDirection = (argument as FocusDirectionValue).value
                with(this.receiver as EmbeddedViewFocusNode) {
                    val view = InteropFocus.hostedView(this)
                    if (!view.hasFocus()) {
                        FocusOutcome.proceed
                    } else {
                        val focusOwner = (NodeOwners.requireOwner(this) as ComposeHostView).focusOwner
                        val rootView = NodeOwners.requireOwner(this) as View
                        // A view that is not a ViewGroup has no children to move between, so focus
                        // returns to the host view. The host refusing focus throws.
                        if (view !is ViewGroup) {
                            if (!rootView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            FocusOutcome.proceed
                        } else {
                            val rect = InteropFocus.focusedRectOf(focusOwner, rootView, view)
                            // A direction with no Android equivalent falls back to FOCUS_DOWN for
                            // the search.
                            val direction = FocusViews.toAndroidDirection(focusDirection) ?: View.FOCUS_DOWN
                            val finder = FocusFinder.getInstance()
                            // The search starts from the last focused child when there is one, and
                            // otherwise from the focused rectangle.
                            val lastFocused = this.focusedChild
                            val target = if (lastFocused != null) {
                                finder.findNextFocus(rootView as ViewGroup, lastFocused, direction)
                            } else {
                                finder.findNextFocusFromRect(rootView as ViewGroup, rect, direction)
                            }
                            // If the next target is still inside the embedded view, focus moves
                            // there and the exit is cancelled. Otherwise the host view takes focus
                            // and the exit proceeds.
                            if (target != null && InteropFocus.contains(view, target)) {
                                target.requestFocus(direction, rect)
                                FocusOutcome.cancel
                            } else {
                                if (!rootView.requestFocus()) {
                                    throw IllegalStateException("host view did not take focus")
                                }
                                FocusOutcome.proceed
                            }
                        }
                    }
                }
            }

            18 -> {
                // Case 18 completes the receiver exceptionally with the given Throwable.
                val error = argument as Throwable
                (this.receiver as CompletionTarget).fail(error)
                Unit
            }

            19 -> {
                val date = argument as String
                (this.receiver as DocumentListComponent).onDateSelected(date)
                Unit
            }

            20 -> {
                val selectedDate = argument as String
                with(this.receiver as DocumentListComponent) { this.onDateSelected(selectedDate) }
                Unit
            }

            21 -> {
                // Case 21 clears the filter that matches the choice type in both the header params
                // and the list state, then reloads. Each compareAndSet loop retries until its copy
                // is written over an unchanged value, so a concurrent update is not overwritten.
                val filter = argument as FilterChoice
                with(this.receiver as DefaultPageScreenComponent) {
                    with(this.store) {
                        val listCell = listState
                        val filterCell = header
                        // the cleared bit of each mask marks the field that is reset to null
                        when (filter) {
                            is PrimaryChoice -> {
                                while (true) {
                                    val value = filterCell.value
                                    if (filterCell.compareAndSet(
                                            value,
                                            DocumentListParams.copy(value as DocumentListParams, null, null, null, null, null, null, null, 239)
                                        )
                                    ) break
                                }
                                while (true) {
                                    val value = listCell.value
                                    if (listCell.compareAndSet(
                                            value,
                                            FilterState.copy(value as FilterState, null, false, false, null, null, null, 95)
                                        )
                                    ) break
                                }
                            }

                            is SecondaryChoice -> {
                                while (true) {
                                    val value = filterCell.value
                                    if (filterCell.compareAndSet(
                                            value,
                                            DocumentListParams.copy(value as DocumentListParams, null, null, null, null, null, null, null, 223)
                                        )
                                    ) break
                                }
                                while (true) {
                                    val value = listCell.value
                                    if (listCell.compareAndSet(
                                            value,
                                            FilterState.copy(value as FilterState, null, false, false, null, null, null, 111)
                                        )
                                    ) break
                                }
                            }

                            is TertiaryChoice -> {
                                while (true) {
                                    val value = filterCell.value
                                    if (filterCell.compareAndSet(
                                            value,
                                            DocumentListParams.copy(value as DocumentListParams, null, null, null, null, null, null, null, 191)
                                        )
                                    ) break
                                }
                                while (true) {
                                    val value = listCell.value
                                    if (listCell.compareAndSet(
                                            value,
                                            FilterState.copy(value as FilterState, null, false, false, null, null, null, 63)
                                        )
                                    ) break
                                }
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                        // reload runs only after both cells are written, so the list reloads with
                        // the header and state already reset.
                        reload()
                    }
                }
                Unit
            }

            22 -> {
                // Case 22 forwards the raw string to onDocumentOpen.
                val rawValue = argument as String
                with(this.receiver as DocumentListComponent) { this.onDocumentOpen.invoke(rawValue) }
                Unit
            }

            23 -> {
                // Case 23 stores the search query and restarts the user search. A new search
                // starts only for queries of at least three characters or an empty query, so "ab"
                // stops the old search and starts none.
                val query = argument as String
                with(this.receiver as FolderViewModel) {
                    while (true) {
                        val current = filter.value
                        if (filter.compareAndSet(current, query)) break
                    }
                    // The previous search is cancelled even when no new one will start, so its
                    // results cannot arrive for an outdated query.
                    observeJob?.cancel(null)
                    if ((filter.value as String).length >= 3 || (filter.value as CharSequence).length == 0) {
                        observeJob = Launcher.launch(viewModelScope, null, null, UserSearchBlock(this, null), 3)
                    }
                }
                Unit
            }

            24 -> {
                // Cases 24 to 26 pass the picked value to the matching dialog's onPicked callback.
                val item = argument as PickedItem
                with(this.receiver as DateDialogComponent) { this.onPicked.invoke(item) }
                Unit
            }

            25 -> {
                val option = argument as PickedOption
                with(this.receiver as SortingDialogComponent) { this.onPicked.invoke(option) }
                Unit
            }

            26 -> {
                val entry = argument as PickedEntry
                with(this.receiver as StatusDialogComponent) { this.onPicked.invoke(entry) }
                Unit
            }

            27 -> {
                // Case 27 sends each query change to the users dialog.
                val query = argument as String
                (this.receiver as UsersDialogComponent).onQueryChanged(query)
                Unit
            }

            28 -> {
                // Case 28 passes the chosen user to the dialog's onUserSelected callback.
                val user = argument as UserEntry
                with(this.receiver as UsersDialogComponent) { this.onUserSelected.invoke(user) }
                Unit
            }

            else -> {
                // Any other index handles a partner email. The task is launched only when both the
                // stage id and the current document id are present. Otherwise an error is logged
                // and nothing is launched.
                val email = argument as PartnerEmailRequest
                with(this.receiver as DocumentPreviewViewModel) {
                    val documentId = currentDocumentId
                    if (email.stage.id != null && documentId != null) {
                        Launcher.launch(coroutineScope, null, null, AddPartnerEmailTask(this, email, documentId, null), 3)
                    } else {
                        LogHolder.error("Add partner email error. Stage id or doc id is null")
                    }
                }
                Unit
            }
        }
    }
}
