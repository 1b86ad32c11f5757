/*
 * Builds a container node holding two buttons, one driven by onFilterClick and one by onSortClick,
 * over filterSortTint. filterSortBar computes its dirty flags and emits the node. It builds each
 * vector icon lazily, caches it in a static field, and hands each callback with its shifted flag
 * bits to iconTextButton. iconTextButton tracks four parameters of its own, picks surfaceVariant
 * and onSurface colors, and forwards the onClick and modifier flags into the button call. Both
 * functions open a restart group first and, after closing it, register a restart lambda that holds
 * their arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import T.C1_2
import W.I0_2
import com.google.android.gms.internal.measurement.v2_2
import p0.K_2
import p0.S_2
import y.i0_2
import y.l0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.MeasurePolicy
import y.a

/**
 * Computed once when the file is loaded, and passed together with RectangleShape into the
 * container's modifier.
 */
val filterSortTint: Long = K_2.d(4293191143L)

fun filterSortBar(onFilterClick: () -> Unit, onSortClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-67100951)
    // onFilterClick owns bits 1–3 of changed. When the caller left bits 1–2 at 0, they are set to
    // 4 or 2 from composer.changedInstance(onFilterClick).
    val dirtyFilter = if ((changed and 6) == 0) changed or (if (composer.changedInstance(onFilterClick)) 4 else 2) else changed
    // onSortClick gets the same treatment in bits 4–6: 32 if changed, 16 if not. 0x180 is always
    // forced in, so the modifier slot reads as unchanged in the skip test below.
    val dirty = (if ((changed and 0x30) == 0) dirtyFilter or (if (composer.changedInstance(onSortClick)) 32 else 16) else dirtyFilter) or 0x180
    val restartModifier: Modifier?
    // Skip the body when nothing changed since the last composition
    if ((dirty and 0x93) == 146 && composer.skipping) {
        // 0x93 tests bits 0, 1, 4 and 7. With both callbacks unchanged, dirty carries 2, 16 and
        // 0x180, which gives 146 and allows a skip. A new onFilterClick sets 4 instead of 2, which
        // gives 144 and forces a full recomposition.
        composer.skipToGroupEnd()
        // On a skip the caller's modifier is kept for the restart lambda. After a full pass the
        // bare Modifier companion is stored instead.
        restartModifier = modifier
    } else {
        val companion = Modifier
        val shape: Shape = RectangleShape
        val rowModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.a_2.a(companion, filterSortTint, shape), 1.0f)
        val verticalAlignment: Alignment.Vertical = i0.b_2.k
        val rowMeasurePolicy: MeasurePolicy = i0_2.b(y.m_2.g(1), verticalAlignment, composer, 54)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materialized = i0.a_2.d(composer, rowModifier)
        val constructor = H0.j_2.b
        // On the first composition a node is created from constructor; on later passes the
        // existing node is reused. The endNode after both buttons closes it, so every child
        // emitted in between belongs to this node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // The measure policy and the composition-local map are applied first. The materialized
        // modifier is applied after the key hash check.
        W.d_2.T(H0.j_2.f, composer, rowMeasurePolicy)
        W.d_2.T(H0.j_2.e, composer, localMap)
        val setCompositeKeyHash: Function2<*, *, *> = H0.j_2.g
        // The key hash is written only on the composer.inserting branch or when composer.rememberedValue() differs, so
        // an unchanged node is not rewritten on every pass.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            v2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        W.d_2.T(H0.j_2.d, composer, materialized)
        val rowScope = l0_2.a_3
        // Both buttons receive the same rowScope.a call with 1.0f and true, so they are configured
        // alike.
        val filterModifier = rowScope.a(companion, 1.0f, true)
        val filterLabel = z0.c_2.L(2131820749, composer)
        // Icon vector is built once and cached
        var filterIcon: ImageVector? = z0.c_2.a_3
        if (filterIcon == null) {
            val builder = v0.e("Outlined.FilterAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = S_2(p0.u_2.b)
            val path = I0_2(5, false)
            path.j(7.0f, 6.0f)
            path.g(10.0f)
            path.i(-5.01f, 6.3f)
            path.h(7.0f, 6.0f)
            path.c()
            path.j(4.25f, 5.61f)
            path.d(6.27f, 8.2f, 10.0f, 13.0f, 10.0f, 13.0f)
            path.n(6.0f)
            path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.g(2.0f)
            path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.n(-6.0f)
            path.e(0.0f, 0.0f, 3.72f, -4.8f, 5.74f, -7.39f)
            path.d(20.25f, 4.95f, 19.78f, 4.0f, 18.95f, 4.0f)
            path.f(5.04f)
            path.d(4.21f, 4.0f, 3.74f, 4.95f, 4.25f, 5.61f)
            path.c()
            v0.e.a(builder, path.a_3, fill)
            // The built vector is stored in the static field, so later compositions reuse this
            // instance instead of replaying every path command.
            filterIcon = builder.b()
            z0.c_2.a_3 = filterIcon
        }
        // dirty and 0xe passes onFilterClick's bits 1–3 through unchanged, because onClick
        // occupies the same slot in iconTextButton's flags.
        iconTextButton(dirty and 0xe, onFilterClick, composer, filterModifier, filterLabel, filterIcon)
        val sortModifier = rowScope.a(companion, 1.0f, true)
        val sortLabel = z0.c_2.L(2131821026, composer)
        // The sort icon uses the same lazy build-and-cache pattern as the filter icon, backed by
        // the static field R2.i.b.
        var sortIcon: ImageVector? = R2.i.b
        if (sortIcon == null) {
            val builder = v0.e("Rounded.SwapVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = S_2(p0.u_2.b)
            val path = I0_2(5, false)
            path.j(16.0f, 17.01f)
            path.m(11.0f)
            path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.l(-1.0f, 0.45f, -1.0f, 1.0f)
            path.n(6.01f)
            path.g(-1.79f)
            path.e(-0.45f, 0.0f, -0.67f, 0.54f, -0.35f, 0.85f)
            path.i(2.79f, 2.78f)
            path.e(0.2f, 0.19f, 0.51f, 0.19f, 0.71f, 0.0f)
            path.i(2.79f, -2.78f)
            path.e(0.32f, -0.31f, 0.09f, -0.85f, -0.35f, -0.85f)
            path.f(16.0f)
            path.c()
            path.j(8.65f, 3.35f)
            path.h(5.86f, 6.14f)
            path.e(-0.32f, 0.31f, -0.1f, 0.85f, 0.35f, 0.85f)
            path.f(8.0f)
            path.m(13.0f)
            path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.l(1.0f, -0.45f, 1.0f, -1.0f)
            path.m(6.99f)
            path.g(1.79f)
            path.e(0.45f, 0.0f, 0.67f, -0.54f, 0.35f, -0.85f)
            path.h(9.35f, 3.35f)
            path.e(-0.19f, -0.19f, -0.51f, -0.19f, -0.7f, 0.0f)
            path.c()
            v0.e.a(builder, path.a_3, fill)
            sortIcon = builder.b()
            R2.i.b = sortIcon
        }
        // Shifting by 3 moves onSortClick's bits 4–6 into slot 1–3. For example, 32 (set when
        // composer.changedInstance(onSortClick) held) becomes 4, the matching value in the first slot.
        iconTextButton((dirty shr 3) and 0xe, onSortClick, composer, sortModifier, sortLabel, sortIcon)
        composer.endNode()
        restartModifier = companion
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the original changed rather than dirty, together with
        // restartModifier.
        scope.updateScope(FilterSortBarRestartLambda(onFilterClick, onSortClick, restartModifier, changed, 0))
    }
}

/**
 * Flag slots in changed are 3 bits wide and follow slot order, not parameter order. onClick uses
 * bits 1–3, label 4–6, icon 7–9 and modifier 10–12. A slot left at 0 is filled here from
 * changedInstance or changed.
 */
fun iconTextButton(changed: Int, onClick: () -> Unit, composer: Composer, modifier: Modifier, label: String, icon: ImageVector) {
    composer.startRestartGroup(-2088290841)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(icon)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.changed(modifier)) 2048 else 1024) else dirty
    // 0x493 checks bit 0 and the unchanged bit of each slot. If all four parameters are unchanged,
    // the value is 2 + 16 + 128 + 1024 = 1170 and a skip is allowed. A changed parameter sets the
    // next bit up instead and breaks the match.
    if ((dirtyAll and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val colorScheme: CompositionLocal<*> = T.c0_2.a
        // The colors are read from the current scheme, with surfaceVariant first and onSurface
        // second.
        val colors: ButtonColors = T.B_2.a((composer.consume(colorScheme) as ColorScheme).surfaceVariant, (composer.consume(colorScheme) as ColorScheme).onSurface, composer, 12)
        val shape: RoundedCornerShape = E.e.a(0)
        // This value is used as 16 dp on all four sides through PaddingValues.
        val padding = 16.0f
        // onClick's bits stay in place. The modifier's bits 10–12 are shifted right by 6 into bits
        // 4–6, matching modifier as the second argument; for example, 2048 becomes 32. Label and
        // icon reach the button only through IconTextContent(icon, label, 2).
        C1_2.a(
            onClick, modifier, false, shape, colors, null, null, PaddingValues(padding.dp, padding.dp, padding.dp, padding.dp), null,
            e0.c_2.c(1255317495, IconTextContent(icon, label, 2), composer), composer,
            (dirtyAll and 0xe) or 0x30c30000 or ((dirtyAll shr 6) and 0x70), 324
        )
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IconTextButtonRestartLambda(onClick, label, icon, modifier, changed))
    }
}
