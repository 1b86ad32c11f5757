/*
 * Renders a set of composable bodies through one three-argument function. Its invoke switches on
 * kind, and primary and secondary hold the captured values that each body casts to its own types.
 * Most bodies follow the same path: they fold the argument's change state into the bitmask and
 * skip to the group end when nothing changed and the composer is skipping. Otherwise they emit a
 * layout node by hand and remember click or change handlers keyed on the objects those handlers
 * capture. Each start call for a group or node is closed by its matching end call inside the same
 * branch. A remembered handler is rebuilt only when a value it was keyed on reports a change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screen

import android.content.Context
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import y.a
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.attachments.AttachmentChipKt
import app.attachments.AuthorCardKt
import app.bootstrap.ChildContentLambda
import app.bootstrap.DispatchingFunctionAdapter
import app.bootstrap.PageContentLambda
import app.bootstrap.DispatchLambda
import app.focus.FocusReference
import app.common.ScreenMode
import app.details.AuthorFields
import app.details.PageContentState
import app.environment.EnvironmentComponent
import app.filterpage.FilterPageKt
import app.filters.model.DateChip
import app.filters.DateFilterItem
import app.filters.FilterFilterItem
import app.filters.model.StatusChip
import app.filters.Spec
import app.filters.StatusFilterItem
import app.filters.UserFilter
import app.filters.UserFilterItem
import app.holder.FocusOwnerHolder
import app.menu.MenuSingletons
import app.menuitem.MenuItemKt
import app.model.Author
import app.model.AuthorInfo
import app.model.Comment
import app.profile.ActionHandler
import app.ui.emails.ComposeUtils
import app.ui.filters.DefaultPageScreenComponent
import app.ui.filters.FilterState
import app.ui.util2.ComposeHelpers
import app.ui2.SearchFieldCalls
import app.ui3.StatusDialogComponent
import app.ui3.FiltersDialogComponent
import dialogs.DialogKt
import app.ui3.SheetComposableSingletons
import app.ui3.UsersDialogComponent
import model.EmployeeSource
import model.UserSource
import java.util.Arrays
import kotlin.reflect.KFunction

/**
 * Several composable lambdas merged into one class; [kind] selects the body that runs.
 */
class ScreenLambda2(@JvmField val primary: Any?, @JvmField val kind: Int, @JvmField val secondary: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Body for kind 16. The item argument is not read. It emits one node holding three children
     * that share the box scope from androidx.compose.foundation.layout.b_2.a: the close button
     * wired to UsersDialogComponent.onDismissClick, a message chosen from the component's current
     * mode, and a final T.C1_2.e call given the outline colour.
     */
    private fun composeDismissItem(item: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val dirty = (changedArg as Number).toInt()
        // Skip test for bodies whose argument is not tracked. With changedArg 16 the masked value
        // is 16, so an unchanged call may skip. With changedArg 17, bit 0 makes the masked value
        // 17, and the body always runs.
        if (dirty and 17 != 16 || !composer.skipping) {
            val fill = androidx.compose.foundation.layout.c_2.b
            // primary must be a Modifier in this kind. It is extended with
            // androidx.compose.foundation.layout.c_2.b before i0.a_2.d receives it for the node.
            val modifier = (primary as Modifier).then(fill)
            val measurePolicy = y.q_2.e(i0.b_2.a, false)
            // The compound key hash and the composition locals are read before startReusableNode,
            // so they describe this call site and can be handed to the node once it exists.
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = i0.a_2.d(composer, modifier)
            val factory = H0.j_2.b
            composer.startReusableNode()
            // While inserting, a fresh node is created from the factory. On recomposition the node
            // already in the slot table is reused instead. In either case endNode must close it
            // after the children.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            W.d_2.T(H0.j_2.f, composer, measurePolicy)
            W.d_2.T(H0.j_2.e, composer, localMap)
            val setHash = H0.j_2.g
            // The call on the next line runs only on first insertion or when the remembered value
            // differs from compoundKeyHash, so an unchanged position does not repeat it.
            if (composer.inserting || composer.rememberedValue() != hash) {
                com.google.android.gms.internal.measurement.v2_2.n(hash, composer, hash, setHash)
            }
            W.d_2.T(H0.j_2.d, composer, materialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composer.startReplaceGroup(-451438120)
            // secondary must be a UsersDialogComponent; any other type throws ClassCastException
            // at this cast before the button is drawn.
            val usersComponent = secondary as UsersDialogComponent
            val componentChanged = composer.changedInstance(usersComponent)
            var rememberedValue = composer.rememberedValue()
            if (componentChanged || rememberedValue === Composer.Empty) {
                // This reference is remembered per component instance, so the close button keeps
                // the same handler across recompositions.
                val reference = FocusReference(0, usersComponent, UsersDialogComponent::class.java, "onDismissClick", "onDismissClick()V", 0, 12)
                composer.updateRememberedValue(reference)
                rememberedValue = reference
            }
            // The remembered value is cast to KFunction here and to Function0 at the call below,
            // so the stored reference has to satisfy both types or the cast throws.
            val dismissClick = rememberedValue as KFunction<*>
            composer.endReplaceGroup()
            T.C1_2.f(dismissClick as Function0<*>, null, false, null, null, SheetComposableSingletons.closeIcon, composer, 196608, 30)
            val messageModifier = boxScope.a(Modifier, i0.b_2.e)
            // ScreenMode.EMPTY selects one string resource and every other mode selects the
            // second. Each lookup sits in its own replace group with a distinct key, so switching
            // modes replaces the group instead of reusing the old slots.
            val message = when (usersComponent.currentMode()) {
                ScreenMode.EMPTY -> {
                    composer.startReplaceGroup(-451423673)
                    val text = z0.c_2.L(2131820674, composer)
                    composer.endReplaceGroup()
                    text
                }
                else -> {
                    composer.startReplaceGroup(-451421468)
                    val text = z0.c_2.L(2131820962, composer)
                    composer.endReplaceGroup()
                    text
                }
            }
            // The message style starts from the theme's labelLarge, read through composer.consume,
            // and is passed through Q0.J_2.a together with V0.z_2.c before it reaches the text
            // call.
            val style = Q0.J_2.a((composer.consume(T.v3_2.a) as Typography).labelLarge, 0L, 0L, V0.z_2.c, null, 0L, 0, 0L, null, null, 16777211)
            val colorScheme = T.c0_2.a
            T.r3_2.b(message, messageModifier, (composer.consume(colorScheme) as ColorScheme).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
            T.C1_2.e(boxScope.a(Modifier, i0.b_2.h), 1, (composer.consume(colorScheme) as ColorScheme).outline.value.toLong(), composer, 48, 0)
            // endNode closes the node opened by startReusableNode. Placing it after all three
            // children keeps them inside this node.
            composer.endNode()
        } else {
            // Reached only when the skip test passed and the composer is skipping. The whole
            // group, including the node and its remembered values, is left as it was.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * argument is the lambda's own argument and is unused by some kinds, composerArg is the
     * Composer, and changedArg is the change bitmask. Every kind returns Unit except kind 7, which returns the Modifier it
     * builds.
     */
    override fun invoke(argument: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Each branch casts primary, secondary and argument to the types it expects, so an
        // instance must be built with values that match its kind; a mismatch throws
        // ClassCastException. Kind 16 delegates to composeDismissItem, and any other kind without
        // a branch runs the else body.
        when (this.kind) {
            0 -> {
                val composer = composerArg as Composer
                val dirty = (changedArg as Number).toInt()
                if (dirty and 17 != 16 || !composer.skipping) {
                    // primary must be a Comment. One chip is emitted per entry in files, in list
                    // order, and an empty list emits nothing.
                    val addedFiles = (this.primary as Comment).files
                    for (file in addedFiles) {
                        val name = file.name
                        // The icon lives in the static n4.a_2.e_2, so it is shared by every
                        // instance and every file. Only a call that finds it null builds it.
                        var cachedIcon = n4.a_2.e_2
                        if (cachedIcon == null) {
                            // File icon, built once and cached for later calls
                            val builder = v0.e("AutoMirrored.Outlined.InsertDriveFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                            val fill = p0.S_2(p0.u_2.b)
                            val path = W.I0_2(5, false)
                            path.j(14.0f, 2.0f)
                            path.f(6.0f)
                            path.e(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                            path.h(4.0f, 20.0f)
                            path.e(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
                            path.f(18.0f)
                            path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.m(8.0f)
                            path.i(-6.0f, -6.0f)
                            path.c()
                            path.j(6.0f, 20.0f)
                            path.m(4.0f)
                            path.g(7.0f)
                            path.n(5.0f)
                            path.g(5.0f)
                            path.n(11.0f)
                            path.f(6.0f)
                            path.c()
                            v0.e.a(builder, path.a_3, fill)
                            cachedIcon = builder.b()
                            n4.a_2.e_2 = cachedIcon
                        }
                        // Every iteration opens a group with the same key, so remembered handlers
                        // are matched to files by position. If the file at a position differs from
                        // last time, changed(file) is true and that handler is rebuilt.
                        composer.startReplaceGroup(-1620119782)
                        val onFileClick = secondary as Function1<*, *>
                        // Using or rather than || evaluates both changed checks every time, so
                        // each one records its value in the slot table even when the first already
                        // reports a change.
                        val changed = composer.changed(onFileClick) or composer.changed(file)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue === Composer.Empty) {
                            // The handler is built from the callback, tag 1 and this file, and is
                            // rebuilt whenever either captured value no longer compares equal.
                            rememberedValue = ItemClickLambda(onFileClick, 1, file)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClick = rememberedValue as Function0<*>
                        composer.endReplaceGroup()
                        // AttachmentChip receives the remembered click, the file name and the
                        // shared icon, so every chip shows the same icon.
                        AttachmentChipKt.AttachmentChip(0, onClick, composer, null, name, cachedIcon)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val dirty = (changedArg as Number).toInt()
                if (dirty and 17 != 16 || !composer.skipping) {
                    // primary must be a K.G1_2, and its b is forwarded. The content is
                    // PageContentLambda tag 2 over secondary's PageContentState, created through
                    // e0.c_2.c under key -646979334.
                    val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    p4.d_2.c((this.primary as K.G1_2).b, modifier, e0.c_2.c(-646979334, PageContentLambda(this.secondary as PageContentState, 2), composer), composer, 432, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val visible = argument as Boolean
                val composer = composerArg as Composer
                var dirty = (changedArg as Number).toInt()
                if (dirty and 6 == 0) {
                    dirty = dirty or (if (composer.changed(visible)) 4 else 2)
                }
                // The caller packs change flags into changedArg: bit 0 forces a rerun, and bits 1-2
                // give this lambda's argument as same (2) or changed (4). If changedArg is 16 and the
                // argument is unchanged, the value becomes 18, and 18 and 19 is 18, so the body may be
                // skipped. If the argument changed, the value becomes 20, and 20 and 19 is 16, so
                // the body reruns.
                if (dirty and 19 != 18 || !composer.skipping) {
                    // Nothing is emitted when visible is false or primary is null, and the node
                    // and its slots leave this group until both conditions hold again. primary is
                    // only null-checked; the text and the card read the author from secondary's
                    // AuthorFields.
                    if (visible && (this.primary as Author?) != null) {
                        val measurePolicy = y.w_2.a(y.m_2.g(8.0f), i0.b_2.m, composer, 6)
                        val hash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = i0.a_2.d(composer, Modifier)
                        val factory = H0.j_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        W.d_2.T(H0.j_2.f, composer, measurePolicy)
                        W.d_2.T(H0.j_2.e, composer, localMap)
                        val setHash = H0.j_2.g
                        // Same node setup as in composeDismissItem: the hash step runs only on
                        // insertion or when the remembered hash differs.
                        if (composer.inserting || composer.rememberedValue() != hash) {
                            com.google.android.gms.internal.measurement.v2_2.n(hash, composer, hash, setHash)
                        }
                        W.d_2.T(H0.j_2.d, composer, materialized)
                        val authorFields = secondary as AuthorFields
                        T.r3_2.b(authorFields.author.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(T.v3_2.a) as Typography).titleLarge, composer, 0, 0, 65534)
                        val author = authorFields.author
                        val name = author.name
                        // AuthorCard receives an AuthorInfo rebuilt on every run from name,
                        // jobTitle and image, with null for its fourth value.
                        AuthorCardKt.AuthorCard(
                            AuthorInfo(name, author.jobTitle, author.image, null),
                            androidx.compose.foundation.layout.c_2.c(androidx.compose.animation.b_2.a(Modifier), 1.0f),
                            false, composer, 0
                        )
                        composer.endNode()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // This kind has no skip test. changedArg is never read, and the child content is
                // rebuilt and passed on each invocation.
                val child = argument as H2.a_2
                val composer = composerArg as Composer
                // The key is com.google.android.play.core.appupdate.b_2.r applied to child.a.
                // primary's b receives that key together with content made by e0.c_2.b from
                // secondary's ComposableLambda and this child.
                val key = com.google.android.play.core.appupdate.b_2.r(child.a)
                val content = e0.c_2.b(-433908510, ChildContentLambda(this.secondary as ComposableLambda, 1, child), composer)
                (this.primary as f0.h_2).b(key, content, composer, 560)
                return Unit
            }
            4 -> {
                val otherModifier = argument as Modifier
                val composer = composerArg as Composer
                var dirty = (changedArg as Number).toInt()
                // This uses the older bit layout, where mask 14 covers the argument's flags. For
                // changedArg of 16 with an unchanged modifier the value becomes 18, and 18 and 91 is 18,
                // so the composer may skip.
                if (dirty and 14 == 0) {
                    dirty = dirty or (if (composer.changed(otherModifier)) 4 else 2)
                }
                if (dirty and 91 != 18 || !composer.skipping) {
                    // secondary's modifier comes first and the incoming modifier is appended with
                    // then, so the elements from secondary precede the caller's in the chain.
                    val modifier = (this.secondary as Modifier).then(otherModifier)
                    (this.primary as ComposableLambda).invoke(modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val modifier = argument as Modifier
                val composer = composerArg as Composer
                var dirty = (changedArg as Number).toInt()
                if (dirty and 14 == 0) {
                    dirty = dirty or (if (composer.changed(modifier)) 4 else 2)
                }
                // If the modifier changed, changedArg 0 becomes 4, and 4 and 91 is 4, not 18, so
                // the node body reruns even while the composer is skipping.
                if (dirty and 91 != 18 || !composer.skipping) {
                    // This kind uses the older startReplaceableGroup calls. The three groups
                    // opened in this branch are closed in reverse order, and the two outer ones
                    // are closed only after endNode.
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = y.q_2.f(i0.b_2.a, false, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = H0.j_2.b
                    val skippableUpdate = F0.X_2.i(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    W.d_2.T(H0.j_2.f, composer, measurePolicy)
                    W.d_2.T(H0.j_2.e, composer, localMap)
                    val setHash = H0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        com.google.android.gms.internal.measurement.v2_2.n(hash, composer, hash, setHash)
                    }
                    // skippableUpdate, from F0.X_2.i applied to the modifier, is invoked with
                    // W.r0_2 of the composer after the hash step and before the content group
                    // opens.
                    skippableUpdate.invoke(W.r0_2(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // secondary must be an M2.a_2. Its a value is handed to the primary
                    // ComposableLambda with changed flag 8 as the node's only content.
                    val activeChild = (this.secondary as M2.a_2).a
                    (this.primary as ComposableLambda).invoke(activeChild, composer, 8)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val innerPadding = argument as PaddingValues
                val composer = composerArg as Composer
                var dirty = (changedArg as Number).toInt()
                if (dirty and 6 == 0) {
                    dirty = dirty or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if (dirty and 19 != 18 || !composer.skipping) {
                    // innerPadding reaches the list through the modifier from
                    // androidx.compose.foundation.layout.a_2.h, while the separate 16 dp value is
                    // used for all four sides of contentPadding.
                    val modifier = androidx.compose.foundation.layout.a_2.h(Modifier, innerPadding)
                    val padding = 16.0f
                    val contentPadding = PaddingValues(padding.dp, padding.dp, padding.dp, padding.dp)
                    val arrangement = y.m_2.g(8.0f)
                    // startContentGroup opens a replace group that the endReplaceGroup after the
                    // remember block closes. Dropping either side leaves the groups unbalanced.
                    startContentGroup(composer)
                    val state = (this.primary as MutableState<*>)
                    // The state object itself is passed to changed, not its current value, so only
                    // a different MutableState or a different EnvironmentComponent rebuilds the
                    // ActionHandler with tag 3.
                    val stateChanged = composer.changed(state)
                    val editable = (this.secondary as EnvironmentComponent)
                    val contentChanged = stateChanged or composer.changed(editable)
                    var rememberedContent = composer.rememberedValue()
                    if (contentChanged || rememberedContent === Composer.Empty) {
                        rememberedContent = ActionHandler(editable, 3, state)
                        composer.updateRememberedValue(rememberedContent)
                    }
                    val content = rememberedContent as Function1<*, *>
                    composer.endReplaceGroup()
                    // The remembered ActionHandler is the content builder, passed along with the
                    // padded modifier, contentPadding and the arrangement from y.m_2.g(8.0f).
                    com.google.android.play.core.appupdate.b_2.c(modifier, null, contentPadding, false, arrangement, null, null, false, content, composer, 24960, 234)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // changedArg is not read in this kind, and a new Modifier chain is built and
                // returned on every call.
                val modifier = argument as Modifier
                val composer = composerArg as Composer
                // The outer replace group wraps the whole chain and is closed just before the
                // result is returned.
                composer.startReplaceGroup(32310282)
                // The value consumed from I0.r0_2.b may be null. It is only captured by the focus
                // handler below.
                val autofill = composer.consume(I0.r0_2.b) as j0.c_2?
                val node = j0.g(this.primary as List<*>, this.secondary as Function1<*, *>)
                (composer.consume(I0.r0_2.c) as j0.h_2).a.put(node.d, node)
                composer.startReplaceGroup(514667500)
                // The j0.g object is created anew on each call and put into the map consumed from
                // I0.r0_2.c under its d key, replacing any entry with that key. changedInstance
                // compares instances, so this handler is keyed to that exact object.
                val nodeChanged = composer.changedInstance(node)
                var rememberedOnPositioned = composer.rememberedValue()
                if (nodeChanged || rememberedOnPositioned === Composer.Empty) {
                    rememberedOnPositioned = DispatchLambda(node, 14)
                    composer.updateRememberedValue(rememberedOnPositioned)
                }
                val onPositioned = rememberedOnPositioned as Function1<*, *>
                composer.endReplaceGroup()
                // androidx.compose.ui.layout.a_2.d is applied to the caller's modifier first, and
                // androidx.compose.ui.focus.a_2.b then wraps that result, which becomes the return
                // value.
                val positioned = androidx.compose.ui.layout.a_2.d(modifier, onPositioned)
                composer.startReplaceGroup(514670929)
                // This handler captures both the consumed value and the node, so a new instance of
                // either rebuilds ActionHandler tag 7.
                val focusChanged = composer.changedInstance(autofill) or composer.changedInstance(node)
                var rememberedOnFocusChange = composer.rememberedValue()
                if (focusChanged || rememberedOnFocusChange === Composer.Empty) {
                    rememberedOnFocusChange = ActionHandler(autofill, 7, node)
                    composer.updateRememberedValue(rememberedOnFocusChange)
                }
                val onFocusChange = rememberedOnFocusChange as Function1<*, *>
                composer.endReplaceGroup()
                val result = androidx.compose.ui.focus.a_2.b(positioned, onFocusChange)
                composer.endReplaceGroup()
                return result
            }
            8 -> {
                val innerPadding = argument as PaddingValues
                val composer = composerArg as Composer
                var dirty = (changedArg as Number).toInt()
                if (dirty and 6 == 0) {
                    dirty = dirty or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if (dirty and 19 != 18 || !composer.skipping) {
                    val modifier = androidx.compose.foundation.layout.a_2.h(Modifier, innerPadding)
                    // innerPadding becomes a modifier via
                    // androidx.compose.foundation.layout.a_2.h. FilterPage receives it together
                    // with primary's DefaultPageScreenComponent and secondary's two-argument
                    // callback.
                    FilterPageKt.FilterPage(this.primary as DefaultPageScreenComponent, modifier, this.secondary as Function2<*, *, *>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as Composer
                val dirty = (changedArg as Number).toInt()
                if (dirty and 17 != 16 || !composer.skipping) {
                    val statusChip = (this.primary as StatusChip?)
                    // A null StatusChip emits nothing, and no group is opened in that case, so the
                    // skip path and the empty path both leave the composer balanced.
                    if (statusChip != null) {
                        composer.startReplaceGroup(-1689917809)
                        val onChipClick = this.secondary as DispatchingFunctionAdapter
                        val statusChipChanged = composer.changed(onChipClick) or composer.changed(statusChip)
                        var rememberedStatusChipClick = composer.rememberedValue()
                        if (statusChipChanged || rememberedStatusChipClick === Composer.Empty) {
                            // The handler with tag 14 captures the callback and the chip, and
                            // changed compares both by equality, so an equal chip keeps the old
                            // handler.
                            rememberedStatusChipClick = ItemClickLambda(onChipClick, 14, statusChip)
                            composer.updateRememberedValue(rememberedStatusChipClick)
                        }
                        val onClick = rememberedStatusChipClick as Function0<*>
                        composer.endReplaceGroup()
                        // The chip's name is passed as the text argument to
                        // android.support.v4.media.session.a_2.c, together with the remembered
                        // click.
                        android.support.v4.media.session.a_2.c(0, onClick, composer, null, statusChip.name)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = composerArg as Composer
                val dirty = (changedArg as Number).toInt()
                if (dirty and 17 != 16 || !composer.skipping) {
                    val dateFilter = (this.primary as DateChip?)
                    if (dateFilter != null) {
                        val dateArgs = arrayOf<Any?>(dateFilter.start, dateFilter.end)
                        composer.consume(LocalConfiguration)
                        val context: Context = composer.consume(LocalContext)
                        // The label is string resource 2131820666 formatted with start and then
                        // end as its two arguments. Arrays.copyOf with length 2 yields a
                        // same-sized array for the vararg spread.
                        val text = context.resources.getString(2131820666, *Arrays.copyOf(dateArgs, 2))
                        composer.startReplaceGroup(-1689907953)
                        val onChipClick = this.secondary as DispatchingFunctionAdapter
                        val dateChipChanged = composer.changed(onChipClick) or composer.changed(dateFilter)
                        var rememberedDateChipClick = composer.rememberedValue()
                        if (dateChipChanged || rememberedDateChipClick === Composer.Empty) {
                            // Tag 15 with the date chip. The handler is rebuilt when the callback
                            // or the chip no longer compares equal.
                            rememberedDateChipClick = ItemClickLambda(onChipClick, 15, dateFilter)
                            composer.updateRememberedValue(rememberedDateChipClick)
                        }
                        val onClick = rememberedDateChipClick as Function0<*>
                        composer.endReplaceGroup()
                        android.support.v4.media.session.a_2.c(0, onClick, composer, null, text)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as Composer
                val dirty = (changedArg as Number).toInt()
                if (dirty and 17 != 16 || !composer.skipping) {
                    val userFilter = (this.primary as UserFilter?)
                    if (userFilter != null) {
                        val userSource = UserSource
                        val source = userFilter.source
                        // Only UserSource and EmployeeSource are accepted. Any other source throws
                        // NoWhenBranchMatchedException before a group is opened, so composition
                        // fails instead of drawing a chip.
                        if (!source.equals(userSource) && !source.equals(EmployeeSource)) {
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(-1689894993)
                        val onChipClick = this.secondary as DispatchingFunctionAdapter
                        // Unlike the status and date chips, the filter is compared with
                        // changedInstance, so an equal but distinct UserFilter object still
                        // rebuilds the tag 16 handler.
                        val userChipChanged = composer.changed(onChipClick) or composer.changedInstance(userFilter)
                        var rememberedUserChipClick = composer.rememberedValue()
                        if (userChipChanged || rememberedUserChipClick === Composer.Empty) {
                            rememberedUserChipClick = ItemClickLambda(onChipClick, 16, userFilter)
                            composer.updateRememberedValue(rememberedUserChipClick)
                        }
                        val onClick = rememberedUserChipClick as Function0<*>
                        composer.endReplaceGroup()
                        android.support.v4.media.session.a_2.c(0, onClick, composer, null, userFilter.name)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val filterFilterItem = (argument as FilterFilterItem)
                val composer = composerArg as Composer
                var dirty = (changedArg as Number).toInt()
                if (dirty and 6 == 0) {
                    dirty = dirty or (if (composer.changed(filterFilterItem)) 4 else 2)
                }
                // The test is inverted here: it skips when the masked value is 18 and the composer
                // is skipping, and renders otherwise. For changedArg 0 and a changed item, dirty
                // is 4, and 4 and 19 is 4, so the body renders.
                if (dirty and 19 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = z0.c_2.L(filterFilterItem.titleRes, composer)
                    composer.startReplaceGroup(-1706622772)
                    val isDate = filterFilterItem is DateFilterItem
                    val mutableState = (this.primary as MutableState<*>)
                    // The subtitle follows the item's subtype. DateFilterItem formats the active
                    // date range as start and end, StatusFilterItem uses the active status name,
                    // and UserFilterItem uses the active user name. Each is null when nothing is
                    // active.
                    val subtitle = if (isDate) {
                        // FilterState is read from primary's value during composition, so
                        // Compose's snapshot tracking reruns this body when that state is written.
                        val activeDate = (mutableState.value as FilterState).activeDate
                        if (activeDate != null) {
                            val dateArgs = arrayOf<Any?>(activeDate.start, activeDate.end)
                            composer.consume(LocalConfiguration)
                            val context: Context = composer.consume(LocalContext)
                            context.resources.getString(2131820666, *Arrays.copyOf(dateArgs, 2))
                        } else {
                            null
                        }
                    } else if (filterFilterItem is StatusFilterItem) {
                        (mutableState.value as FilterState).activeStatus?.name
                    } else {
                        // Any FilterFilterItem outside the three handled subtypes throws
                        // NoWhenBranchMatchedException, so a new subtype must be handled here
                        // before it can be shown.
                        if (filterFilterItem !is UserFilterItem) {
                            throw NoWhenBranchMatchedException()
                        }
                        (mutableState.value as FilterState).activeUser?.name
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1706606930)
                    val filtersComponent = this.secondary as FiltersDialogComponent
                    // the second term is true when the filter argument was reported as changed
                    val filterItemChanged = composer.changedInstance(filtersComponent) or (dirty and 14 == 4)
                    // For changedArg 0 and an unchanged item, dirty is 2, and 2 and 14 is 2, so
                    // only a new component instance rebuilds the tag 18 handler.
                    var rememberedFilterItemClick = composer.rememberedValue()
                    if (filterItemChanged || rememberedFilterItemClick === Composer.Empty) {
                        rememberedFilterItemClick = ItemClickLambda(filtersComponent, 18, filterFilterItem)
                        composer.updateRememberedValue(rememberedFilterItemClick)
                    }
                    val onClick = rememberedFilterItemClick as Function0<*>
                    composer.endReplaceGroup()
                    // FilterRow receives the resolved title, the remembered click, true, and the
                    // subtitle, which may be null when no filter of that type is active.
                    ComposeHelpers.FilterRow(title, onClick, null, true, subtitle, composer, 3072, 4)
                }
                return Unit
            }
            13 -> {
                val rowScope = argument as RowScope
                val composer = composerArg as Composer
                var dirty = (changedArg as Number).toInt()
                if (dirty and 6 == 0) {
                    dirty = dirty or (if (composer.changed(rowScope)) 4 else 2)
                }
                if (dirty and 19 != 18 || !composer.skipping) {
                    val weighted = rowScope.a(Modifier, 1.0f, true)
                    // The children are measured with the policy from y.w_2.a built on y.m_2.c and
                    // i0.b_2.m, inside the modifier that rowScope.a derived with 1.0 and true.
                    val measurePolicy = y.w_2.a(y.m_2.c, i0.b_2.m, composer, 0)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = i0.a_2.d(composer, weighted)
                    val factory = H0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    W.d_2.T(H0.j_2.f, composer, measurePolicy)
                    W.d_2.T(H0.j_2.e, composer, localMap)
                    val setHash = H0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        com.google.android.gms.internal.measurement.v2_2.n(hash, composer, hash, setHash)
                    }
                    W.d_2.T(H0.j_2.d, composer, materialized)
                    // The group is opened whether or not the list is empty, so the slot layout
                    // stays stable. The upper label with spec's title is drawn only when
                    // selectedOptions has at least one entry.
                    composer.startReplaceGroup(958613051)
                    val selectedOptions = (this.primary as SnapshotStateList<*>)
                    val empty = selectedOptions.isEmpty()
                    val spec = this.secondary as Spec
                    if (!empty) {
                        val labelModifier = androidx.compose.foundation.layout.a_2.m(Modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                        T.r3_2.b(
                            z0.c_2.L(spec.titleRes, composer), labelModifier, (composer.consume(T.c0_2.a) as ColorScheme).onSurface, 0L, null, null, null, 0L, null,
                            null, 0L, 2, false, 1, 0, null,
                            Q0.J_2.a((composer.consume(T.v3_2.a) as Typography).displayMedium, 0L, 0L, V0.z_2.c, null, 0L, 0, 0L, null, null, 16777211),
                            composer, 48, 3120, 55288
                        )
                    }
                    composer.endReplaceGroup()
                    // The result of C7.p_2.C0 over the selected options is cast to String?. When
                    // it is null, the value line shows spec's title instead.
                    val selectedText = C7.p_2.C0(selectedOptions) as String?
                    composer.startReplaceGroup(958628806)
                    val valueText = if (selectedText == null) {
                        z0.c_2.L(spec.titleRes, composer)
                    } else {
                        selectedText
                    }
                    composer.endReplaceGroup()
                    T.r3_2.b(
                        valueText, null, (composer.consume(T.c0_2.a) as ColorScheme).onSurface, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, null,
                        Q0.J_2.a((composer.consume(T.v3_2.a) as Typography).titleSmall, 0L, 0L, V0.z_2.c, null, 0L, 0, 0L, null, null, 16777211),
                        composer, 0, 3120, 55290
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = composerArg as Composer
                val dirty = (changedArg as Number).toInt()
                if (dirty and 17 != 16 || !composer.skipping) {
                    val alignment = i0.b_2.n
                    val measurePolicy = y.w_2.a(y.m_2.g(16.0f), alignment, composer, 54)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = i0.a_2.d(composer, Modifier)
                    val factory = H0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    W.d_2.T(H0.j_2.f, composer, measurePolicy)
                    W.d_2.T(H0.j_2.e, composer, localMap)
                    val setHash = H0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        com.google.android.gms.internal.measurement.v2_2.n(hash, composer, hash, setHash)
                    }
                    W.d_2.T(H0.j_2.d, composer, materialized)
                    composer.startReplaceGroup(460566170)
                    // primary must be the StatusDialogComponent, and both remembered handlers in
                    // this body are keyed on that instance alone.
                    val statusComponent = (this.primary as StatusDialogComponent)
                    val dismissChanged = composer.changedInstance(statusComponent)
                    var rememberedDismissClick = composer.rememberedValue()
                    if (dismissChanged || rememberedDismissClick === Composer.Empty) {
                        rememberedDismissClick = FocusReference(0, statusComponent, StatusDialogComponent::class.java, "onDismissClick", "onDismissClick()V", 0, 11)
                        composer.updateRememberedValue(rememberedDismissClick)
                    }
                    val dismissClick = rememberedDismissClick as KFunction<*>
                    composer.endReplaceGroup()
                    // SheetHeader receives string resource 2131821030 as its title and the
                    // remembered dismiss reference, cast to Function0.
                    DialogKt.SheetHeader(z0.c_2.L(2131821030, composer), dismissClick as Function0<*>, null, null, false, composer, 0, 28)
                    // A new SnapshotStateList is filled from the state's current collection on
                    // every run, so StatusList always receives a fresh list holding those
                    // elements. Reading value also subscribes this body to the state.
                    val collection = (this.secondary as MutableState<*>).value as Collection<*>
                    val filteredStatuses = SnapshotStateList<Any?>()
                    filteredStatuses.addAll(collection)
                    composer.startReplaceGroup(460573465)
                    val statusClickChanged = composer.changedInstance(statusComponent)
                    var rememberedStatusClick = composer.rememberedValue()
                    if (statusClickChanged || rememberedStatusClick === Composer.Empty) {
                        // onStatusClick is bound to the component through
                        // DispatchingFunctionAdapter and is rebuilt only when the component
                        // instance changes.
                        rememberedStatusClick = DispatchingFunctionAdapter(1, statusComponent, StatusDialogComponent::class.java, "onStatusClick", "onStatusClick(Lkz/talvalin/feature/main/impl/screen/model/StatusModel;)V", 0, 26)
                        composer.updateRememberedValue(rememberedStatusClick)
                    }
                    val onStatusClick = rememberedStatusClick as KFunction<*>
                    composer.endReplaceGroup()
                    ComposeUtils.StatusList(filteredStatuses, onStatusClick as Function1<*, *>, androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), composer, 384)
                    // y.e.b is called last with a 32.0 modifier, after the status list and before
                    // the node closes.
                    y.e.b(composer, androidx.compose.foundation.layout.c_2.d(Modifier, 32.0f))
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = composerArg as Composer
                val dirty = (changedArg as Number).toInt()
                if (dirty and 17 != 16 || !composer.skipping) {
                    val alignment = i0.b_2.k
                    val measurePolicy = y.i0_2.b(y.m_2.a, alignment, composer, 48)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = i0.a_2.d(composer, Modifier)
                    val factory = H0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    W.d_2.T(H0.j_2.f, composer, measurePolicy)
                    W.d_2.T(H0.j_2.e, composer, localMap)
                    val setHash = H0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        com.google.android.gms.internal.measurement.v2_2.n(hash, composer, hash, setHash)
                    }
                    W.d_2.T(H0.j_2.d, composer, materialized)
                    val fieldModifier = y.l0_2.a_3.a(androidx.compose.foundation.layout.a_2.k(Modifier, 16.0f, 0.0f, 2), 1.0f, true)
                    // secondary holds the query as a String. Reading value here ties recomposition
                    // of this body to query edits.
                    val searchQuery = (this.secondary as MutableState<*>)
                    val value = searchQuery.value as String
                    composer.startReplaceGroup(-734830060)
                    val usersComponent = this.primary as UsersDialogComponent
                    val queryChangeChanged = composer.changedInstance(usersComponent)
                    var rememberedQueryChange = composer.rememberedValue()
                    if (queryChangeChanged || rememberedQueryChange === Composer.Empty) {
                        // Query edits are routed to setSearchUser on the component. The adapter is
                        // rebuilt only when the component instance changes.
                        rememberedQueryChange = DispatchingFunctionAdapter(1, usersComponent, UsersDialogComponent::class.java, "setSearchUser", "setSearchUser(Ljava/lang/String;)V", 0, 27)
                        composer.updateRememberedValue(rememberedQueryChange)
                    }
                    val onQueryChange = rememberedQueryChange as KFunction<*>
                    composer.endReplaceGroup()
                    SearchFieldCalls.SearchField(value, onQueryChange as Function1<*, *>, fieldModifier, null, composer, 0, 8)
                    composer.startReplaceGroup(-734827343)
                    // The clear button and the element after it exist only while the query is
                    // non-empty. The surrounding group is opened either way, so emptying the query
                    // removes just that group's content.
                    if ((searchQuery.value as String).length > 0) {
                        // The 12.0 size feeds both the clear button's modifier and the modifier
                        // passed to y.e.b after it.
                        val size = 12.0f
                        val clearModifier = androidx.compose.foundation.a_2.a(
                            y5.u0_2.p(Modifier, E.e.a(size)),
                            (composer.consume(T.c0_2.a) as ColorScheme).surface, RectangleShape
                        )
                        composer.startReplaceGroup(-734818341)
                        val clearChanged = composer.changedInstance(usersComponent)
                        var rememberedClear = composer.rememberedValue()
                        if (clearChanged || rememberedClear === Composer.Empty) {
                            // SheetActionLambda with tag 1 over the component is the clear action,
                            // remembered per component instance.
                            rememberedClear = SheetActionLambda(usersComponent, 1)
                            composer.updateRememberedValue(rememberedClear)
                        }
                        val onClear = rememberedClear as Function0<*>
                        composer.endReplaceGroup()
                        T.C1_2.f(onClear, clearModifier, false, null, null, SheetComposableSingletons.clearIcon, composer, 196608, 28)
                        y.e.b(composer, androidx.compose.foundation.layout.c_2.l(Modifier, size))
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 16 lives in its own method, and its Unit result is returned unchanged.
            16 -> return composeDismissItem(argument, composerArg, changedArg)
            else -> {
                // Any kind without a branch lands here, including negative values, so an
                // unexpected kind renders a menu item rather than failing.
                val composer = composerArg as Composer
                val dirty = (changedArg as Number).toInt()
                if (dirty and 17 != 16 || !composer.skipping) {
                    composer.startReplaceGroup(2061868224)
                    val onDismiss = (this.primary as FocusOwnerHolder)
                    val holderChanged = composer.changedInstance(onDismiss)
                    var rememberedItemClick = composer.rememberedValue()
                    // The handler is keyed only on the holder instance. The MutableState from
                    // secondary is captured when the handler is first built and is not compared on
                    // later runs.
                    if (holderChanged || rememberedItemClick === Composer.Empty) {
                        rememberedItemClick = ItemClickLambda(onDismiss, 21, this.secondary as MutableState<*>)
                        composer.updateRememberedValue(rememberedItemClick)
                    }
                    val onClick = rememberedItemClick as Function0<*>
                    composer.endReplaceGroup()
                    MenuSingletons.label
                    MenuItemKt.MenuItem(onClick, null, false, null, null, composer, 196608)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Opens the replace group that kind 6 places around its remembered content builder. The caller
     * must close it with endReplaceGroup.
     */
    private fun startContentGroup(composer: Composer) {
        composer.startReplaceGroup(-148583632)
    }
}
