package app.bootstrap

import androidx.compose.foundation.layout.FillElement
import com.google.android.gms.internal.measurement.v2_2
import kz.talvalin.idocs.MainRootActivity

class RootContentLambda(
    private val activity: MainRootActivity,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as W.o_2
                // Low two flag bits equal to 2 together with z() skip the whole body through N();
                // any other value emits everything below again.
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.N()
                } else {
                    V7.J_2.m(0, composer)
                    V7.J_2.e(0, composer)
                    val modifier = i0.n_2.a
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
                    val topStart = i0.b_2.a

                    // Full-screen box hosting the root content
                    val rootPolicy = y.q_2.e(topStart, false)
                    val rootKeyHash = composer.P_2
                    val rootLocals = composer.m()
                    val rootModifier = i0.a_2.d(composer, fillMaxSize)
                    val nodeFactory = H0.j_2.b
                    composer.X()
                    // Each node opened by X() takes exactly one branch: l(nodeFactory) on the O
                    // path, g0() otherwise.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = H0.j_2.f
                    W.d_2.T(setMeasurePolicy, composer, rootPolicy)
                    val setLocals = H0.j_2.e
                    W.d_2.T(setLocals, composer, rootLocals)
                    val setKeyHash = H0.j_2.g
                    // The key hash is written only on the O path or when the stored slot differs
                    // from P_2, so unchanged recompositions skip the write.
                    if (composer.O || composer.I() != rootKeyHash) {
                        v2_2.n(rootKeyHash, composer, rootKeyHash, setKeyHash)
                    }
                    val setModifier = H0.j_2.d
                    W.d_2.T(setModifier, composer, rootModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a

                    val rootComponent = android.support.v4.media.session.a_2.p(activity)
                    // Group T(1055232691) must stay paired with q(false) below, or the slot table
                    // gets out of step.
                    composer.T(1055232691)
                    val activityChanged = composer.h(activity)
                    var openLoginScreen = composer.I()
                    // The function reference is remembered in the slot and rebuilt only when the
                    // activity changes or the slot still holds W.k_2.a, so children see the same
                    // instance across recompositions.
                    if (activityChanged || openLoginScreen === W.k_2.a) {
                        val reference = activity::openLoginScreen
                        composer.d0(reference)
                        openLoginScreen = reference
                    }
                    composer.q(false)
                    j5.b_2.g(
                        tb.i(rootComponent, openLoginScreen as (Boolean) -> Unit),
                        activity.rootContentDependency.value,
                        null,
                        composer,
                        8,
                    )

                    // Padded box holding the update banner
                    val statusModifier = boxScope.a(androidx.compose.foundation.layout.a_2.i(modifier, 16f), i0.b_2.h)
                    // The second box reuses the node factory and setters of the root box. Only the
                    // policy, locals and modifier are recomputed.
                    val statusPolicy = y.q_2.e(topStart, false)
                    val statusKeyHash = composer.P_2
                    val statusLocals = composer.m()
                    val statusNodeModifier = i0.a_2.d(composer, statusModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    W.d_2.T(setMeasurePolicy, composer, statusPolicy)
                    W.d_2.T(setLocals, composer, statusLocals)
                    if (composer.O || composer.I() != statusKeyHash) {
                        v2_2.n(statusKeyHash, composer, statusKeyHash, setKeyHash)
                    }
                    W.d_2.T(setModifier, composer, statusNodeModifier)
                    // The banner is driven by isUpdateReady, which must hold a Boolean or the cast
                    // throws. "UpdateStatus" is the label passed along.
                    androidx.compose.animation.a_2.b(
                        activity.isUpdateReady.value as Boolean,
                        null,
                        r.z_2.b(null, 0.0f, 3).a(r.z_2.f(3, null)),
                        r.z_2.c(null, 3).a(r.z_2.g(3, null)),
                        "UpdateStatus",
                        e0.c_2.c(-1920714385, UpdateStatusContentLambda(activity, 0), composer),
                        composer,
                        224640,
                        2,
                    )
                    // The two q(true) calls close the banner box, then the root box, in reverse
                    // order of opening.
                    composer.q(true)
                    composer.q(true)
                }
            }
            // Kind 1 wraps kind 0, and the default kind wraps kind 1, so the default kind is the
            // outermost entry point.
            1 -> {
                val composer = p1 as W.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.N()
                } else {
                    ea.d_2.a(false, false, e0.c_2.c(1389912915, RootContentLambda(activity, 0), composer), composer, 384)
                }
            }
            else -> {
                val composer = p1 as W.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.N()
                } else {
                    wc.b_2.a(null, e0.c_2.c(-1077557689, RootContentLambda(activity, 1), composer), composer, 48)
                }
            }
        }
        return Unit
    }
}
