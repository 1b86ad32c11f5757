@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.bootstrap

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.defaultComponentContext
import com.google.android.gms.internal.measurement.v2_2
import kz.talvalin.idocs.MainRootActivity
import main.document.DefaultMainRootComponent

class RootContentLambda(
    private val activity: MainRootActivity,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Low two flag bits equal to 2 together with skipping skip the whole body through
                // skipToGroupEnd(); any other value emits everything below again.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    V7.J_2.m(0, composer)
                    V7.J_2.e(0, composer)
                    val modifier = Modifier
                    val fillMaxSize = Modifier.fillMaxSize()
                    val topStart = Alignment.TopStart

                    // Full-screen box hosting the root content
                    val rootPolicy = y.q_2.e(topStart, false)
                    val rootKeyHash = composer.compoundKeyHash
                    val rootLocals = composer.currentCompositionLocalMap
                    val rootModifier = i0.a_2.d(composer, fillMaxSize)
                    val nodeFactory = H0.j_2.b
                    composer.startReusableNode()
                    // Each node opened by startReusableNode() takes exactly one branch: createNode(nodeFactory) on the inserting
                    // path, useNode() otherwise.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = H0.j_2.f
                    W.d_2.T(setMeasurePolicy, composer, rootPolicy)
                    val setLocals = H0.j_2.e
                    W.d_2.T(setLocals, composer, rootLocals)
                    val setKeyHash = H0.j_2.g
                    // The key hash is written only on the inserting path or when the stored slot differs
                    // from compoundKeyHash, so unchanged recompositions skip the write.
                    if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                        v2_2.n(rootKeyHash, composer, rootKeyHash, setKeyHash)
                    }
                    val setModifier = H0.j_2.d
                    W.d_2.T(setModifier, composer, rootModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a

                    // Group startReplaceGroup(1055232691) must stay paired with endReplaceGroup() below, or the slot table
                    // gets out of step.
                    composer.startReplaceGroup(1055232691)
                    val activityChanged = composer.changedInstance(activity)
                    var openLoginScreen = composer.rememberedValue()
                    // The function reference is remembered in the slot and rebuilt only when the
                    // activity changes or the slot still holds Composer.Empty, so children see the same
                    // instance across recompositions.
                    if (activityChanged || openLoginScreen === Composer.Empty) {
                        val reference = activity::openLoginScreen
                        composer.updateRememberedValue(reference)
                        openLoginScreen = reference
                    }
                    composer.endReplaceGroup()
                    // The root component is made once and remembered: defaultComponentContext registers
                    // the activity's saved state, so making it again on a recomposition (the update
                    // banner showing) throws.
                    var rootComponent = composer.rememberedValue()
                    if (rootComponent === Composer.Empty) {
                        rootComponent = DefaultMainRootComponent(activity.defaultComponentContext(), openLoginScreen as (Boolean) -> Unit)
                        composer.updateRememberedValue(rootComponent)
                    }
                    j5.b_2.g(
                        rootComponent as DefaultMainRootComponent,
                        activity.documentScreenLazy.value,
                        null,
                        composer,
                        8,
                    )

                    // Padded box holding the update banner
                    val statusModifier = with(boxScope) { modifier.padding(16.dp).align(Alignment.BottomCenter) }
                    // The second box reuses the node factory and setters of the root box. Only the
                    // policy, locals and modifier are recomputed.
                    val statusPolicy = y.q_2.e(topStart, false)
                    val statusKeyHash = composer.compoundKeyHash
                    val statusLocals = composer.currentCompositionLocalMap
                    val statusNodeModifier = i0.a_2.d(composer, statusModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    W.d_2.T(setMeasurePolicy, composer, statusPolicy)
                    W.d_2.T(setLocals, composer, statusLocals)
                    if (composer.inserting || composer.rememberedValue() != statusKeyHash) {
                        v2_2.n(statusKeyHash, composer, statusKeyHash, setKeyHash)
                    }
                    W.d_2.T(setModifier, composer, statusNodeModifier)
                    // The banner is driven by isUpdateReady. "UpdateStatus" is the label passed
                    // along.
                    androidx.compose.animation.a_2.b(
                        activity.isUpdateReady.value,
                        null,
                        fadeIn().plus(slideInVertically()),
                        fadeOut().plus(slideOutVertically()),
                        "UpdateStatus",
                        e0.c_2.c(-1920714385, ScreenContent(activity, 0), composer),
                        composer,
                        224640,
                        2,
                    )
                    // The two endNode() calls close the banner box, then the root box, in reverse
                    // order of opening.
                    composer.endNode()
                    composer.endNode()
                }
            }
            // Kind 1 wraps kind 0, and the default kind wraps kind 1, so the default kind is the
            // outermost entry point.
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ea.d_2.a(false, false, e0.c_2.c(1389912915, RootContentLambda(activity, 0), composer), composer, 384)
                }
            }
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    wc.b_2.a(null, e0.c_2.c(-1077557689, RootContentLambda(activity, 1), composer), composer, 48)
                }
            }
        }
        return Unit
    }
}
