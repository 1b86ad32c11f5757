/*
 * Packs many small UI callbacks into one callable class. The constructor's kind picks a branch,
 * and target and payload are cast to whatever that branch needs, so a mismatched pair fails with
 * ClassCastException only when invoked. Most branches pass payload, or a field read from it, to a
 * one-argument function held in target, or act on a component, state or context given as target or
 * payload. invoke returns Unit except for kind 2, which returns the launched Job, and kind 7,
 * which returns a saved-state container or null. UpdateCheckCoroutine builds the kind 0 instance
 * as the activity's completeUpdate action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bootstrap

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.documents.model.DocumentItem
import app.filters.model.FilterType
import app.renbetec.ui.DocumentPreviewViewModel
import app.ui3.FiltersDialogComponent
import app.ui2.Avatar
import com.arkivanov.decompose.router.children.ChildItem
import com.arkivanov.decompose.router.children.ChildrenNavigator
import com.arkivanov.decompose.router.children.ChildrenSaving
import com.arkivanov.essenty.statekeeper.SerializableContainer
import app.update2.UpdateResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kz.talrolor.impl.domain.DocUiData
import kz.talvalin.feature.main.impl.screen.profile.notification.component.NotificationComponent
import kz.talvalin.idocs.MainRootActivity
import timber.log.Timber

class RootActionLambda(
    private val target: Any?,
    private val kind: Int,
    private val payload: Any?,
) : () -> Any? {
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind outside 0 to 21, negative ones included, falls to the else branch, which opens
        // payload as a document through target's DocumentPreviewViewModel with true as the second
        // argument.
        when (kind) {
            // The banner flag is cleared before the manager carried by the UpdateResult is asked
            // to complete the update, so the banner is already hidden even if completeUpdate
            // throws.
            0 -> {
                (target as MainRootActivity).isUpdateReady.value = false
                val updateManager = (payload as UpdateResult).update.manager
                updateManager.completeUpdate()
            }
            1 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            2 -> {
                // This returns the Job from launch rather than Unit, since hide() suspends and has
                // to run inside target's coroutine scope.
                return (target as CoroutineScope).launch { (payload as ModalBottomSheetState).hide() }
            }
            3 -> {
                val id = (payload as DocUiData).id
                (target as (Any?) -> Any?).invoke(id)
            }
            4 -> {
                val id = (payload as La.IdHolder).id
                (target as (Any?) -> Any?).invoke(id)
            }
            5 -> {
                // Any exception from startActivity, such as no app able to handle the VIEW intent,
                // is logged and swallowed, so the tap simply does nothing.
                val context = payload as Context
                try {
                    val uri = Uri.parse("https://app.example/privacy-policy")
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                } catch (ex: Exception) {
                    Timber.e("Exception while opening browser: " + ex.message)
                }
            }
            6 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            7 -> {
                // Builds saved state for the children: target turns the navigator's navState into
                // a container, and a null container means null is returned and no child is saved.
                // Otherwise each child's state is collected in list order and combined with that
                // container by ChildrenSaving.savedState.
                val navigator = payload as ChildrenNavigator<*, *, *>
                val container = (target as (Any?) -> Any?).invoke(navigator.navState)
                    as SerializableContainer?
                return if (container != null) {
                    // Children of any type other than Created or Destroyed throw
                    // NoWhenBranchMatchedException.
                    val childContainers = (ChildrenSaving.items(navigator) as ArrayList<ChildItem<*, *>>).map { child ->
                        when (child) {
                            is ChildItem.Created -> child.stateKeeperDispatcher.save()
                            is ChildItem.Destroyed -> child.savedState
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    ChildrenSaving.savedState(container, childContainers)
                } else {
                    null
                }
            }
            8 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            9 -> {
                return Va.ValueWithText((target as Va.ValueHolder).value, payload as String)
            }
            10 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            11 -> {
                // The state is read at call time, not when the lambda was built, so the latest
                // value written to it is what target receives.
                val value = (payload as MutableState<*>).value
                (target as (Any?) -> Any?).invoke(value)
            }
            12 -> {
                ((target as com.google.android.gms.internal.measurement.H1_2).c as HashMap<Any?, Any?>).remove(payload)
            }
            13 -> {
                // Picks a colour from the palette by the string's hash
                val hashCode = (target as String).hashCode()
                val colors = Avatar.avatarColors
                // hashCode can be negative; mod keeps the index in the palette (hash -7 and 5
                // colours give 3). An empty palette throws ArithmeticException.
                val color = colors.getOrNull(hashCode.mod(colors.size))
                val value = color?.value ?: colors.first().value
                (payload as MutableState<Any?>).value = Color(value)
            }
            14 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            15 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            16 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            17 -> {
                (target as (Any?) -> Any?).invoke((payload as DocumentItem).id)
            }
            18 -> {
                (target as FiltersDialogComponent).navigation.invoke(payload as FilterType)
            }
            19 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            20 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            21 -> {
                // The component's handler runs first and the payload state is set to false
                // afterwards, so if onReadAllClick throws the state keeps its old value.
                val controller = target as NotificationComponent
                controller.onReadAllClick()
                (payload as MutableState<Any?>).value = false
            }
            else -> {
                (target as DocumentPreviewViewModel).openDocument(payload as String, true)
            }
        }
        // Reached by every branch that does not return early, meaning all kinds except 2 and 7.
        return Unit
    }
}
