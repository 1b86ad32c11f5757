@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.bootstrap

import androidx.compose.runtime.Composer
import B7.B_2
import K.Q1_2
import K.c2
import T.C1_2
import T.a0_2
import T.c0_2
import T.i1_2
import T.j1_2
import T.r3_2
import T.u3_2
import T.v3_2
import V0.z_2
import V7.J_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.bottompanel.BottomPanelState
import app.focus.FocusReference
import app.renbetec.ui.AgreeSuccessMessage
import app.renbetec.ui.MessageDispatcher
import app.renbetec.ui.LoadingMessage
import app.renbetec.ui.InformSuccessMessage
import app.renbetec.ui.NoneMessage
import app.renbetec.ui.RejectSuccessMessage
import app.renbetec.ui.ResMessage
import app.renbetec.ui.SignSuccessMessage
import app.renbetec.ui.StringError
import app.renbetec.ui.UiError
import app.document2.PreviewDocumentScreen
import app.ui.filters.FilterState
import app.instructionlist.InstructionList
import app.instructions.InstructionsViewModel
import app.listheader.HeaderItem
import app.profile.ProfileModel
import app.references.TwoArgReference
import app.theme.AppColors
import app.ui2.Avatar
import app.ui2.BadgeContent
import app.ui2.BadgeIcon
import app.ui.dialogs.DateDialogComponent
import dialogs.DialogKt
import app.ui3.FiltersDialogComponent
import app.ui3.SheetContent
import app.ui3.SheetContentState
import app.ui3.SortingDialogComponent
import com.google.android.gms.internal.measurement.v2_2
import kz.talvalin.idocs.MainRootActivity
import main.document.ChildComponent
import p0.K_2
import p0.u_2
import y.d0_2
import y.i0_2
import y.w_2
import y5.u0_2
import T.B
import T.a
import T.f
import T.h
import T.k
import T.l
import T.n
import T.p
import T.w
import app.profile.description
import app.profile.name
import app.renbetec.ui.ErrorResMessage
import com.arkivanov.decompose.Child
import i0.i0
import main.document.DocumentPreviewChild
import kz.talvalin.idocs.R

/**
 * Holds several composable lambda bodies in one class; [kind] selects which body runs.
 */
class ScreenContent(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : O7.o_2 {

    /**
     * Runs exactly one body per call, chosen by kind; every kind from 13 upward falls to the else
     * branch, which casts receiver to Child.Created and fails with ClassCastException if receiver has
     * another type. The result is always B_2.a, whatever the branch.
     */
    override fun g(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (kind) {
            0 -> bannerContent(composer)
            1 -> instructionsContent(receiver as d0_2, composer, changed)
            2 -> messageSnackbar(receiver as Q1_2, composer, changed)
            3 -> bottomPanelContent(receiver as d0_2, composer, changed)
            4 -> headerItem(composer, changed)
            5 -> profileCardContent(composer, changed)
            6 -> badgeIconButton(composer, changed)
            7 -> countText(composer, changed)
            8 -> dateSheetContent(composer, changed)
            9 -> datePickerContent(composer, changed)
            10 -> filterSheetContent(composer, changed)
            11 -> sortingSheetContent(composer, changed)
            12 -> sheetContent(composer, changed)
            else -> childContent(receiver as Child.Created<*, *>, composer)
        }
        return B_2.a
    }

    private fun bannerContent(composer: Composer) {
        val bannerAction = (target as MainRootActivity).bannerAction
        val modifier = androidx.compose.foundation.layout.c_2.c(i0.n_2.a, 1.0f)
        a.a_2.i(bannerAction, z0.c_2.L(R.string.update_banner_message, composer), z0.c_2.L(R.string.update_banner_action, composer), modifier, composer, 3072)
    }

    private fun instructionsContent(padding: d0_2, composer: Composer, changed: Int) {
        // Bit test on changed. If the bits 6 are clear, padding is checked and 4 or 2 is OR-ed in.
        // Example: changed 16 with padding unchanged gives 16 or 2 = 18, and 18 and 0x13 = 18, so
        // skipToGroupEnd() runs while skipping holds. With padding changed it gives 20, and 20 and 0x13 = 16, so the
        // layout body runs.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, padding),
                (composer.consume(c0_2.a) as a0_2).p,
                K_2.a,
            )
            val measurePolicy = y.q_2.e(i0.b_2.b, false)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = i0.a_2.d(composer, modifier)
            val constructor = H0.j_2.b
            // Each startReusableNode() opened in this file is closed by one endNode() after its children, inner
            // layouts first. The single startReusableNode() here is closed at the end of the branch.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            W.d_2.T(H0.j_2.f, composer, measurePolicy)
            W.d_2.T(H0.j_2.e, composer, locals)
            val setKeyHash = H0.j_2.g
            // The key hash is written only when inserting is set or the stored value differs from keyHash,
            // so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                v2_2.n(keyHash, composer, keyHash, setKeyHash)
            }
            W.d_2.T(H0.j_2.d, composer, materialized)
            val viewModel = target as InstructionsViewModel
            // The startReplaceGroup(...) here and the endReplaceGroup() after the reference is built must stay paired, as
            // must every startReplaceGroup/endReplaceGroup pair in this file.
            composer.startReplaceGroup(-1931045062)
            val viewModelChanged = composer.changedInstance(viewModel)
            var remembered = composer.rememberedValue()
            // A new TwoArgReference is built only when changedInstance(viewModel) reports a change or the stored
            // value is identical to Composer.Empty. Otherwise the stored instance is reused, so
            // InstructionList gets the same callback object on each pass.
            if (viewModelChanged || remembered === Composer.Empty) {
                val reference = TwoArgReference(
                    2, viewModel, InstructionsViewModel::class.java, "onInstructionClick",
                    "onInstructionClick(Landroid/content/Context;Ljava/lang/String;)V", 0, 0,
                )
                composer.updateRememberedValue(reference)
                remembered = reference
            }
            val onInstructionClick = remembered as V7.g
            composer.endReplaceGroup()
            InstructionList.Content(onInstructionClick as O7.n_2, viewModel.instructions, composer, 0)
            composer.endNode()
        }
    }

    private fun messageSnackbar(data: Q1_2, composer: Composer, changed: Int) {
        val shape = E.e.a(16f)
        val state = target as MessageDispatcher
        // This outer startReplaceGroup is closed by the endReplaceGroup() after the chain, once one branch has closed its
        // own T.
        composer.startReplaceGroup(-1281549082)
        val message = state.lastMessage
        val color: Long
        // Sign, agree, reject and inform successes and any ResMessage use colour a. LoadingMessage,
        // ErrorResMessage and StringError use w, and NoneMessage uses B. A new message type needs its own
        // branch, or it reaches the throw below.
        if (message == SignSuccessMessage) {
            composer.startReplaceGroup(1893731598)
            color = (composer.consume(c0_2.a) as a0_2).a
            composer.endReplaceGroup()
        } else if (message == LoadingMessage) {
            composer.startReplaceGroup(1893734764)
            color = (composer.consume(c0_2.a) as a0_2).w
            composer.endReplaceGroup()
        } else if (message == AgreeSuccessMessage) {
            composer.startReplaceGroup(1893737870)
            color = (composer.consume(c0_2.a) as a0_2).a
            composer.endReplaceGroup()
        } else if (message == NoneMessage) {
            composer.startReplaceGroup(1893740789)
            color = (composer.consume(c0_2.a) as a0_2).B
            composer.endReplaceGroup()
        } else if (message is ErrorResMessage) {
            composer.startReplaceGroup(1893747564)
            color = (composer.consume(c0_2.a) as a0_2).w
            composer.endReplaceGroup()
        } else if (message == RejectSuccessMessage) {
            composer.startReplaceGroup(1893750606)
            color = (composer.consume(c0_2.a) as a0_2).a
            composer.endReplaceGroup()
        } else if (message is ResMessage) {
            composer.startReplaceGroup(1893753678)
            color = (composer.consume(c0_2.a) as a0_2).a
            composer.endReplaceGroup()
        } else if (message == InformSuccessMessage) {
            composer.startReplaceGroup(1893756846)
            color = (composer.consume(c0_2.a) as a0_2).a
            composer.endReplaceGroup()
        } else {
            // Any other message type throws NoWhenBranchMatchedException. Its T is closed by
            // endReplaceGroup() first, so the pairs stay balanced before the throw.
            if (message !is StringError) {
                composer.startReplaceGroup(1893728924)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(1893759852)
            color = (composer.consume(c0_2.a) as a0_2).w
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        // changed and 0xe keeps only the bits of value 2, 4 and 8. Example: changed 0x1f passes on
        // 0xe.
        c2.b(data, null, false, shape, color, 0L, 0L, 0.0f, composer, changed and 0xe, 230)
    }

    private fun bottomPanelContent(padding: d0_2, composer: Composer, changed: Int) {
        // Same bit test as in instructionsContent, keyed on the padding argument.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = i0.n_2.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.b
            val colorScheme = c0_2.a
            val backgroundColor = (composer.consume(colorScheme) as a0_2).a
            val shape = K_2.a
            val modifier = androidx.compose.foundation.a_2.a(fillMaxSize, backgroundColor, shape)
            val boxPolicy = y.q_2.e(i0.b_2.a, false)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = i0.a_2.d(composer, modifier)
            val constructor = H0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = H0.j_2.f
            W.d_2.T(setMeasurePolicy, composer, boxPolicy)
            val setLocals = H0.j_2.e
            W.d_2.T(setLocals, composer, locals)
            val setKeyHash = H0.j_2.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                v2_2.n(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = H0.j_2.d
            W.d_2.T(setModifier, composer, materialized)
            val padded = androidx.compose.foundation.layout.a_2.h(base, padding).i0(fillMaxSize)
            val corner = 16f
            // Only the first two corner radii are 16; the other two are 0. The panel background
            // uses colour p over the outer fill in colour a.
            val panelModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.a(
                    u0_2.p(padded, E.e.b(corner, corner, 0.0f, 0.0f, 12)),
                    (composer.consume(colorScheme) as a0_2).p,
                    shape,
                ),
                corner,
                24f,
            )
            val centerHorizontally = i0.b_2.n
            val columnPolicy = w_2.a(y.m_2.c, centerHorizontally, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = i0.a_2.d(composer, panelModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            W.d_2.T(setMeasurePolicy, composer, columnPolicy)
            W.d_2.T(setLocals, composer, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                v2_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            W.d_2.T(setModifier, composer, columnMaterialized)
            g5.o_2.g(target as BottomPanelState, composer, 6)
            // Two endNode() calls close the inner column and then the outer box, matching the two
            // startReusableNode() calls above.
            composer.endNode()
            composer.endNode()
        }
    }

    private fun headerItem(composer: Composer, changed: Int) {
        // Here no argument is checked, so only the bits 0x11 matter. Example: changed 16 gives 16
        // and 0x11 = 16, so skipToGroupEnd() runs while skipping holds. Changed 17 gives 17, so the body runs. The
        // same test opens every method below that takes changed.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            J_2.g((target as HeaderItem).model.title, null, composer, 0)
        }
    }

    private fun profileCardContent(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val spacing = y.m_2.g(8f)
            val base = i0.n_2.a
            val padding = 16f
            val modifier = androidx.compose.foundation.layout.a_2.i(base, padding)
            val columnPolicy = w_2.a(spacing, i0.b_2.m, composer, 6)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = i0.a_2.d(composer, modifier)
            val constructor = H0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = H0.j_2.f
            W.d_2.T(setMeasurePolicy, composer, columnPolicy)
            val setLocals = H0.j_2.e
            W.d_2.T(setLocals, composer, locals)
            val setKeyHash = H0.j_2.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                v2_2.n(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = H0.j_2.d
            W.d_2.T(setModifier, composer, materialized)
            val centerVertically = i0.b_2.k
            val rowPolicy = i0_2.b(y.m_2.a, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = i0.a_2.d(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            W.d_2.T(setMeasurePolicy, composer, rowPolicy)
            W.d_2.T(setLocals, composer, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                v2_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            W.d_2.T(setModifier, composer, rowMaterialized)
            val profile = target as ProfileModel
            val avatarUrlLength = profile.avatarUrl.length
            val name = profile.name
            // Without an avatar URL the name initials are shown instead of an image.
            if (avatarUrlLength == 0) {
                composer.startReplaceGroup(-1412874260)
                // A null name becomes an empty string for the initials.
                Avatar.Initials(
                    name ?: "",
                    (composer.consume(v3_2.a) as u3_2).h,
                    androidx.compose.foundation.layout.c_2.l(base, 40f),
                    composer,
                    384,
                    0,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1412605676)
                // Avatar image and initials share the same 40 size, so the row layout matches in
                // both cases.
                val avatarModifier = u0_2.p(androidx.compose.foundation.layout.c_2.l(base, 40f), E.e.a)
                val imageLoader = Fb.d_2(composer.consume(AndroidCompositionLocals_androidKt.b) as Context)
                g5.o_2.e(profile.avatarUrl, avatarModifier, null, imageLoader, composer, 0, 4)
                composer.endReplaceGroup()
            }
            // A 16 spacer separates the avatar from the title.
            y.e.b(composer, androidx.compose.foundation.layout.c_2.l(base, padding))
            composer.startReplaceGroup(-1015384962)
            // A null name falls back to R.string.not_specified for the title. An empty
            // name is shown as it is.
            val title = name ?: z0.c_2.L(R.string.not_specified, composer)
            composer.endReplaceGroup()
            val typography = v3_2.a
            val titleStyle = Q0.J_2.a(
                (composer.consume(typography) as u3_2).k, 0L, R2.i.D(14), z_2.d, null, 0L, 0, 0L, null, null,
                16777209,
            )
            r3_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0,
                3120, 55294,
            )
            // Closes the row opened above. The column stays open until the final endNode(), so the
            // description is placed below the row.
            composer.endNode()
            composer.startReplaceGroup(-767042106)
            val description = profile.description
            // An empty description adds no text node. The startReplaceGroup/endReplaceGroup pair around it is recorded
            // either way.
            if (description.length > 0) {
                val descriptionStyle = Q0.J_2.a(
                    (composer.consume(typography) as u3_2).n, 0L, R2.i.D(12), z_2.c, null, 0L, 0, 0L, null, null,
                    16777209,
                )
                r3_2.b(
                    description, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, descriptionStyle, composer, 0, 3120, 55290,
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
    }

    private fun badgeIconButton(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val icon = BadgeIcon.icon
            C1_2.f(target as O7.a_2, null, false, null, null, icon, composer, 196608, 30)
        }
    }

    private fun countText(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val totalCount = ((target as W.W_2).value as FilterState).count
            // A null totalCount is formatted as 0, so the text always has an argument for its
            // placeholder.
            val formatArgs = arrayOf<Any>(totalCount ?: 0)
            composer.consume(AndroidCompositionLocals_androidKt.a)
            r3_2.b(
                (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
                    .getString(R.string.list_total, *formatArgs),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Q0.J_2.a(
                    (composer.consume(v3_2.a) as u3_2).l, u_2.b((composer.consume(c0_2.a) as a0_2).f, 0.6f), 0L, z_2.c, null,
                    0L, 0, 0L, null, null, 16777210,
                ),
                composer, 0, 0, 65534,
            )
        }
    }

    private fun dateSheetContent(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = i0.n_2.a
            val padding = 16f
            val modifier = androidx.compose.foundation.layout.a_2.m(base, padding, 0.0f, padding, 24f, 2)
            val centerHorizontally = i0.b_2.n
            // Children of this column are spaced 16 apart. The same spacing is used in
            // filterSheetContent, while sortingSheetContent passes y.m_2.c.
            val columnPolicy = w_2.a(y.m_2.g(padding), centerHorizontally, composer, 54)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = i0.a_2.d(composer, modifier)
            val constructor = H0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            W.d_2.T(H0.j_2.f, composer, columnPolicy)
            W.d_2.T(H0.j_2.e, composer, locals)
            val setKeyHash = H0.j_2.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                v2_2.n(keyHash, composer, keyHash, setKeyHash)
            }
            W.d_2.T(H0.j_2.d, composer, materialized)
            composer.startReplaceGroup(162885398)
            val viewModel = target as DateDialogComponent
            val dismissChanged = composer.changedInstance(viewModel)
            var rememberedDismiss = composer.rememberedValue()
            val empty = Composer.Empty
            // Each callback keeps its own stored reference, rebuilt only when changedInstance(viewModel) reports
            // a change or the stored value is identical to Composer.Empty. The dismiss and date
            // references are created in this order on every pass.
            if (dismissChanged || rememberedDismiss === empty) {
                val reference = FocusReference(
                    0, viewModel, DateDialogComponent::class.java, "onDismissClick", "onDismissClick()V", 0, 3,
                )
                composer.updateRememberedValue(reference)
                rememberedDismiss = reference
            }
            val onDismissClick = rememberedDismiss as V7.g
            composer.endReplaceGroup()
            DialogKt.SheetHeader(
                z0.c_2.L(R.string.list_filter_date, composer), onDismissClick as O7.a_2, null, null, false, composer, 0, 28,
            )
            composer.startReplaceGroup(162890323)
            val dateChanged = composer.changedInstance(viewModel)
            var rememberedDate = composer.rememberedValue()
            // The date callback is stored separately from the dismiss callback, each in its own
            // startReplaceGroup/endReplaceGroup pair.
            if (dateChanged || rememberedDate === empty) {
                val reference = DispatchingFunctionAdapter(
                    1, viewModel, DateDialogComponent::class.java, "onDateClick",
                    "onDateClick(Lkz/talvalin/feature/main/impl/screen/model/DateModel;)V", 0, 24,
                )
                composer.updateRememberedValue(reference)
                rememberedDate = reference
            }
            val onDateClick = rememberedDate as V7.g
            composer.endReplaceGroup()
            u0_2.c(0, onDateClick as O7.k_2, composer, null)
            composer.endNode()
        }
    }

    private fun datePickerContent(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            i1_2.b(target as j1_2, null, null, null, null, false, null, composer, 0)
        }
    }

    private fun filterSheetContent(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = i0.n_2.a
            val padding = 16f
            val modifier = androidx.compose.foundation.layout.a_2.m(base, padding, 0.0f, padding, 24f, 2)
            val centerHorizontally = i0.b_2.n
            val columnPolicy = w_2.a(y.m_2.g(padding), centerHorizontally, composer, 54)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = i0.a_2.d(composer, modifier)
            val constructor = H0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            W.d_2.T(H0.j_2.f, composer, columnPolicy)
            W.d_2.T(H0.j_2.e, composer, locals)
            val setKeyHash = H0.j_2.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                v2_2.n(keyHash, composer, keyHash, setKeyHash)
            }
            W.d_2.T(H0.j_2.d, composer, materialized)
            z0.c_2.d(target as FiltersDialogComponent, null, composer, 0)
            composer.endNode()
        }
    }

    private fun sortingSheetContent(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = i0.n_2.a
            val padding = 16f
            val modifier = androidx.compose.foundation.layout.a_2.m(base, padding, 0.0f, padding, 24f, 2)
            val centerHorizontally = i0.b_2.n
            val columnPolicy = w_2.a(y.m_2.c, centerHorizontally, composer, 48)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = i0.a_2.d(composer, modifier)
            val constructor = H0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            W.d_2.T(H0.j_2.f, composer, columnPolicy)
            W.d_2.T(H0.j_2.e, composer, locals)
            val setKeyHash = H0.j_2.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                v2_2.n(keyHash, composer, keyHash, setKeyHash)
            }
            W.d_2.T(H0.j_2.d, composer, materialized)
            composer.startReplaceGroup(631695706)
            val viewModel = target as SortingDialogComponent
            val dismissChanged = composer.changedInstance(viewModel)
            var rememberedDismiss = composer.rememberedValue()
            val empty = Composer.Empty
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = FocusReference(
                    0, viewModel, SortingDialogComponent::class.java, "onDismissClick", "onDismissClick()V", 0, 8,
                )
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismissClick = rememberedDismiss as V7.g
            composer.endReplaceGroup()
            val title = z0.c_2.L(R.string.list_sorting, composer)
            composer.startReplaceGroup(631699386)
            val resetChanged = composer.changedInstance(viewModel)
            var rememberedReset = composer.rememberedValue()
            // The reset callback follows the dismiss callback in the same order on every pass.
            // SheetHeader receives both dismiss and reset here, while the date sheet passes null
            // for reset.
            if (resetChanged || rememberedReset === empty) {
                rememberedReset = FocusReference(
                    0, viewModel, SortingDialogComponent::class.java, "onResetSorting", "onResetSorting()V", 0, 9,
                )
                composer.updateRememberedValue(rememberedReset)
            }
            val onResetSorting = rememberedReset as V7.g
            composer.endReplaceGroup()
            DialogKt.SheetHeader(title, onDismissClick as O7.a_2, null, onResetSorting as O7.a_2, false, composer, 0, 20)
            composer.startReplaceGroup(631701954)
            // With no sorting options only the header is shown. Each option opens and closes its
            // own startReplaceGroup/endReplaceGroup pair inside the outer pair opened just before the loop.
            for (option in viewModel.items) {
                composer.startReplaceGroup(-1030863300)
                val orderChanged = composer.changedInstance(viewModel)
                var rememberedOrder = composer.rememberedValue()
                // Each row gets the same onSetSortingOrder reference type, built per row only when
                // changedInstance(viewModel) reports a change or the stored value is identical to Composer.Empty.
                if (orderChanged || rememberedOrder === empty) {
                    rememberedOrder = DispatchingFunctionAdapter(
                        1, viewModel, SortingDialogComponent::class.java, "onSetSortingOrder",
                        "onSetSortingOrder(Lkz/talvalin/feature/main/impl/screen/model/SortingModel;)V", 0, 25,
                    )
                    composer.updateRememberedValue(rememberedOrder)
                }
                val onSetSortingOrder = rememberedOrder as V7.g
                composer.endReplaceGroup()
                J2.c_2.f(option, onSetSortingOrder as O7.k_2, null, null, composer, 6)
            }
            composer.endReplaceGroup()
            composer.endNode()
            // This spacer comes after the column's endNode(), so it sits below the padded column
            // rather than inside it.
            y.e.b(composer, androidx.compose.foundation.layout.c_2.l(base, 48f))
        }
    }

    private fun sheetContent(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = i0.n_2.a
            val padding = 16f
            val modifier = androidx.compose.foundation.layout.a_2.m(base, padding, 0.0f, padding, 24f, 2)
            SheetContent.Content(target as SheetContentState, modifier, composer, 48, 0)
        }
    }

    private fun childContent(child: Child.Created<*, *>, composer: Composer) {
        val instance = child.instance as ChildComponent
        // A DocumentList shows its tabs; a DocumentPreviewChild shows the preview screen. Any other
        // ChildComponent throws after closing its T.
        if (instance is ChildComponent.DocumentList) {
            composer.startReplaceGroup(-485413574)
            z0.c_2.i(instance.tabs, null, composer, 0)
            composer.endReplaceGroup()
        } else {
            if (instance !is DocumentPreviewChild) {
                composer.startReplaceGroup(-485416201)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(-485409205)
            composer.startReplaceGroup(-485406139)
            val childChanged = composer.changed(instance)
            var remembered = composer.rememberedValue()
            // The back action is rebuilt only when changed(instance) reports a change or the stored
            // value is identical to Composer.Empty, so the same child keeps the same ServiceFactory
            // instance.
            if (childChanged || remembered === Composer.Empty) {
                remembered = ServiceFactory(instance, 18)
                composer.updateRememberedValue(remembered)
            }
            val onBackClicked = remembered as O7.a_2
            composer.endReplaceGroup()
            val screen = target as PreviewDocumentScreen
            val documentId = instance.documentId
            screen.Content(instance.componentContext, onBackClicked, documentId, composer, 0)
            composer.endReplaceGroup()
        }
    }
}
