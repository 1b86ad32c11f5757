package app.bootstrap

import I9.J_2
import I9.x0_2
import K.f1
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.google.android.play.core.appupdate.AppUpdateManager
import app.update2.UpdateResult
import g9.w_2
import kz.talrolor.impl.domain.DocUiData
import kz.talvalin.idocs.MainRootActivity

class RootActionLambda(
    private val target: Any?,
    private val kind: Int,
    private val payload: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The kind fixes both the action and the casts applied to target and payload. A mismatched
        // pair throws ClassCastException.
        when (kind) {
            // The flag is cleared before completeUpdate(), so the banner is already hidden when
            // the update install starts.
            0 -> {
                (target as MainRootActivity).isUpdateReady.value = false
                val updateManager = (payload as UpdateResult).update.manager as AppUpdateManager
                updateManager.completeUpdate()
            }
            1 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            2 -> {
                return w_2.t(target as l9.c_2, null, null, J_2(payload as f1, null), 3)
            }
            3 -> {
                val id = (payload as DocUiData).id
                (target as (Any?) -> Any?).invoke(id)
            }
            4 -> {
                val id2 = (payload as La.a_2).a
                (target as (Any?) -> Any?).invoke(id2)
            }
            5 -> {
                val context = payload as Context
                // Failing to start the view intent, for example with no app able to open it, is
                // logged and swallowed rather than crashing.
                try {
                    val uri = Uri.parse("https://app.example/privacy-policy")
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                } catch (ex: Exception) {
                    Oc.d_2.a.b("Exception while opening browser: " + ex.message)
                }
            }
            6 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            7 -> {
                val stateHolder = payload as l6.q_2
                val container = (target as (Any?) -> Any?).invoke(stateHolder.b)
                    as com.arkivanov.essenty.statekeeper.k_2?
                return if (container != null) {
                    // Children of any type other than Q2.a_2 or Q2.b_2 throw
                    // NoWhenBranchMatchedException.
                    val childContainers = (stateHolder.c as ArrayList<Q2.c_2>).map { child ->
                        when (child) {
                            is Q2.a_2 -> child.d.c()
                            is Q2.b_2 -> child.b
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    Q2.p_2(container, childContainers)
                } else {
                    null
                }
            }
            8 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            9 -> {
                return Va.g((target as Va.c_2).a, payload as String)
            }
            10 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            11 -> {
                val value = (payload as MutableState<*>).value
                (target as (Any?) -> Any?).invoke(value)
            }
            12 -> {
                ((target as com.google.android.gms.internal.measurement.H1_2).c as HashMap<Any?, Any?>).remove(payload)
            }
            13 -> {
                // Picks a colour from the palette by the string's hash
                val hashCode = (target as String).hashCode()
                val colors = Z9.a_2.a
                // hashCode can be negative, and Kotlin % keeps the sign. With hash -7 and 5
                // colours the index is -2, getOrNull gives null, and the first colour is used. An
                // empty palette throws ArithmeticException.
                val color = colors.getOrNull(hashCode % colors.size) as p0.u_2?
                val value = color?.a ?: (colors.first() as p0.u_2).a
                (payload as MutableState<Any?>).value = p0.u_2(value)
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
                (target as (Any?) -> Any?).invoke((payload as kb.n_2).c)
            }
            18 -> {
                (target as nb.i).e.invoke(payload as kb.h_2)
            }
            19 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            20 -> {
                (target as (Any?) -> Any?).invoke(payload)
            }
            21 -> {
                val controller = (target as rb.a_2).d
                w_2.t(controller.a, null, null, ob.j_2(controller, null), 3)
                (payload as MutableState<Any?>).value = false
            }
            else -> {
                (target as x0_2).i(payload as String, true)
            }
        }
        return Unit
    }
}
