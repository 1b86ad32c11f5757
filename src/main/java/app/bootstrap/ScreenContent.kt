@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.bootstrap

import K.c2
import T.C1_2
import T.c0_2
import T.i1_2
import T.r3_2
import T.v3_2
import V7.J_2
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarData
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bottompanel.BottomPanelState
import app.focus.FocusCallback
import app.renbetec.ui.AgreeSuccessMessage
import app.renbetec.ui.PdfActionDispatcher
import app.renbetec.ui.LoadingMessage
import app.renbetec.ui.InformSuccessMessage
import app.renbetec.ui.NoneMessage
import app.renbetec.ui.RejectSuccessMessage
import app.renbetec.ui.ResMessage
import app.renbetec.ui.SignSuccessMessage
import app.renbetec.ui.StringError
import app.renbetec.ui.ErrorResMessage
import app.document2.PreviewDocumentScreen
import app.ui.filters.State as DocumentsState
import app.instructionlist.InstructionList
import app.instructions.InstructionsViewModel
import app.listheader.HeaderItem
import kz.talvalin.documentPreview.SimpleProfileUiData
import app.references.TwoArgReference
import app.theme.AppColors
import app.ui2.Avatar
import app.ui2.BadgeIcon
import pickers.ItemPicker
import dialogs.DialogKt
import app.ui3.StatefulComponent
import app.ui3.SheetContent
import app.ui3.SheetContentState
import app.ui3.ListComponent
import com.arkivanov.decompose.Child
import com.google.android.gms.internal.measurement.v2_2
import kz.talvalin.idocs.MainRootActivity
import main.document.ChildComponent
import main.document.DocumentPreviewChild
import resources.StringResources
import y.i0_2
import y.w_2
import y5.u0_2

/**
 * Holds several composable lambda bodies in one class; [kind] selects which body runs.
 */
class ScreenContent(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Runs exactly one body per call, chosen by kind; every kind from 13 upward falls to the else
     * branch, which casts receiver to Child.Created and fails with ClassCastException if receiver has
     * another type. The result is always Unit, whatever the branch.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (kind) {
            0 -> bannerContent(composer)
            1 -> instructionsContent(receiver as PaddingValues, composer, changed)
            2 -> messageSnackbar(receiver as SnackbarData, composer, changed)
            3 -> bottomPanelContent(receiver as PaddingValues, composer, changed)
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
        return Unit
    }

    private fun bannerContent(composer: Composer) {
        val bannerAction = (target as MainRootActivity).bannerAction
        val modifier = Modifier.fillMaxWidth(1.0f)
        a.a_2.i(bannerAction, StringResources.get(2131821050, composer), StringResources.get(2131821049, composer), modifier, composer, 3072)
    }

    private fun instructionsContent(padding: PaddingValues, composer: Composer, changed: Int) {
        // Bit test on changed. If the bits 6 are clear, padding is checked and 4 or 2 is OR-ed in.
        // Example: changed 16 with padding unchanged gives 16 or 2 = 18, and 18 and 0x13 = 18, so
        // N() runs while z() holds. With padding changed it gives 20, and 20 and 0x13 = 16, so the
        // layout body runs.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxSize().padding(padding).background(
                (composer.consume(c0_2.a) as ColorScheme).surface,
                RectangleShape,
            )
            val measurePolicy = y.q_2.e(Alignment.TopCenter, false)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = i0.a_2.d(composer, modifier)
            val constructor = H0.j_2.b
            // Each X() opened in this file is closed by one q(true) after its children, inner
            // layouts first. The single X() here is closed at the end of the branch.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            W.d_2.T(H0.j_2.f, composer, measurePolicy)
            W.d_2.T(H0.j_2.e, composer, locals)
            val setKeyHash = H0.j_2.g
            // The key hash is written only when O is set or the stored value differs from keyHash,
            // so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                v2_2.n(keyHash, composer, keyHash, setKeyHash)
            }
            W.d_2.T(H0.j_2.d, composer, materialized)
            val viewModel = target as InstructionsViewModel
            // The T(...) here and the q(false) after the reference is built must stay paired, as
            // must every T/q(false) pair in this file.
            composer.startReplaceGroup(-1931045062)
            val viewModelChanged = composer.changedInstance(viewModel)
            var remembered = composer.rememberedValue()
            // A new TwoArgReference is built only when h(viewModel) reports a change or the stored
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
            val onInstructionClick = remembered as Function<*>
            composer.endReplaceGroup()
            InstructionList.Content(onInstructionClick as (Context, String) -> Unit, viewModel.instructions, composer, 0)
            composer.endNode()
        }
    }

    private fun messageSnackbar(data: SnackbarData, composer: Composer, changed: Int) {
        val shape = RoundedCornerShape(16.dp)
        val state = target as PdfActionDispatcher
        // This outer T is closed by the q(false) after the chain, once one branch has closed its
        // own T.
        composer.startReplaceGroup(-1281549082)
        val message = state.pendingAction
        val color: Color
        // Sign, agree, reject and inform successes and any ResMessage use primary. LoadingMessage,
        // ErrorResMessage and StringError use error, and NoneMessage uses outlineVariant. A new message type needs its own
        // branch, or it reaches the throw below.
        if (message == SignSuccessMessage) {
            composer.startReplaceGroup(1893731598)
            color = (composer.consume(c0_2.a) as ColorScheme).primary
            composer.endReplaceGroup()
        } else if (message == LoadingMessage) {
            composer.startReplaceGroup(1893734764)
            color = (composer.consume(c0_2.a) as ColorScheme).error
            composer.endReplaceGroup()
        } else if (message == AgreeSuccessMessage) {
            composer.startReplaceGroup(1893737870)
            color = (composer.consume(c0_2.a) as ColorScheme).primary
            composer.endReplaceGroup()
        } else if (message == NoneMessage) {
            composer.startReplaceGroup(1893740789)
            color = (composer.consume(c0_2.a) as ColorScheme).outlineVariant
            composer.endReplaceGroup()
        } else if (message is ErrorResMessage) {
            composer.startReplaceGroup(1893747564)
            color = (composer.consume(c0_2.a) as ColorScheme).error
            composer.endReplaceGroup()
        } else if (message == RejectSuccessMessage) {
            composer.startReplaceGroup(1893750606)
            color = (composer.consume(c0_2.a) as ColorScheme).primary
            composer.endReplaceGroup()
        } else if (message is ResMessage) {
            composer.startReplaceGroup(1893753678)
            color = (composer.consume(c0_2.a) as ColorScheme).primary
            composer.endReplaceGroup()
        } else if (message == InformSuccessMessage) {
            composer.startReplaceGroup(1893756846)
            color = (composer.consume(c0_2.a) as ColorScheme).primary
            composer.endReplaceGroup()
        } else {
            // Any other message type throws NoWhenBranchMatchedException. Its T is closed by
            // q(false) first, so the pairs stay balanced before the throw.
            if (message !is StringError) {
                composer.startReplaceGroup(1893728924)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(1893759852)
            color = (composer.consume(c0_2.a) as ColorScheme).error
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        // changed and 0xe keeps only the bits of value 2, 4 and 8. Example: changed 0x1f passes on
        // 0xe.
        c2.b(data, null, false, shape, color, 0L, 0L, 0.0f, composer, changed and 0xe, 230)
    }

    private fun bottomPanelContent(padding: PaddingValues, composer: Composer, changed: Int) {
        // Same bit test as in instructionsContent, keyed on the padding argument.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val fillMaxSize = Modifier.fillMaxSize()
            val colorScheme = c0_2.a
            val backgroundColor = (composer.consume(colorScheme) as ColorScheme).primary
            val shape = RectangleShape
            val modifier = fillMaxSize.background(backgroundColor, shape)
            val boxPolicy = y.q_2.e(Alignment.TopStart, false)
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
            val padded = base.padding(padding).then(fillMaxSize)
            val corner = 16f
            // Only the first two corner radii are 16; the other two are 0. The panel background
            // uses surface over the outer fill in primary.
            val panelModifier = padded.clip(RoundedCornerShape(topStart = corner.dp, topEnd = corner.dp)).background(
                    (composer.consume(colorScheme) as ColorScheme).surface,
                    shape,
                ).padding(
                corner.dp,
                24.dp,
            )
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = w_2.a(Arrangement.Top, centerHorizontally, composer, 48)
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
            // Two q(true) calls close the inner column and then the outer box, matching the two
            // X() calls above.
            composer.endNode()
            composer.endNode()
        }
    }

    private fun headerItem(composer: Composer, changed: Int) {
        // Here no argument is checked, so only the bits 0x11 matter. Example: changed 16 gives 16
        // and 0x11 = 16, so N() runs while z() holds. Changed 17 gives 17, so the body runs. The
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
            val spacing = Arrangement.spacedBy(8.dp)
            val base = Modifier
            val padding = 16f
            val modifier = base.padding(padding.dp)
            val columnPolicy = w_2.a(spacing, Alignment.Start, composer, 6)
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
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = i0_2.b(Arrangement.Start, centerVertically, composer, 48)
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
            val profile = target as SimpleProfileUiData
            val avatarUrlLength = profile.avatarUrl.length
            val name: String? = profile.fullName
            // Without an avatar URL the name initials are shown instead of an image.
            if (avatarUrlLength == 0) {
                composer.startReplaceGroup(-1412874260)
                // A null name becomes an empty string for the initials.
                Avatar.Initials(
                    name ?: "",
                    (composer.consume(v3_2.a) as Typography).titleMedium,
                    base.size(40.dp),
                    composer,
                    384,
                    0,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1412605676)
                // Avatar image and initials share the same 40 size, so the row layout matches in
                // both cases.
                val avatarModifier = base.size(40.dp).clip(CircleShape)
                val imageLoader = Fb.d_2(composer.consume(LocalContext) as Context)
                g5.o_2.e(profile.avatarUrl, avatarModifier, null, imageLoader, composer, 0, 4)
                composer.endReplaceGroup()
            }
            // A 16 spacer separates the avatar from the title.
            y.e.b(composer, base.size(padding.dp))
            composer.startReplaceGroup(-1015384962)
            // A null name falls back to the string resource 2131820949 for the title. An empty
            // name is shown as it is.
            val title = name ?: StringResources.get(2131820949, composer)
            composer.endReplaceGroup()
            val typography = v3_2.a
            val titleStyle = (composer.consume(typography) as Typography).bodyMedium.copy(
                fontSize = 14.sp, fontWeight = FontWeight.Bold,
            )
            r3_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0,
                3120, 55294,
            )
            // Closes the row opened above. The column stays open until the final q(true), so the
            // description is placed below the row.
            composer.endNode()
            composer.startReplaceGroup(-767042106)
            val description = profile.position
            // An empty description adds no text node. The T/q(false) pair around it is recorded
            // either way.
            if (description.length > 0) {
                val descriptionStyle = (composer.consume(typography) as Typography).labelMedium.copy(
                    fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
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
            C1_2.f(target as () -> Unit, null, false, null, null, icon, composer, 196608, 30)
        }
    }

    private fun countText(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val totalCount = ((target as State<*>).value as DocumentsState).count
            // A null totalCount is formatted as 0, so the text always has an argument for its
            // placeholder.
            val formatArgs = arrayOf<Any>(totalCount ?: 0)
            composer.consume(LocalConfiguration)
            r3_2.b(
                (composer.consume(LocalContext) as Context).resources
                    .getString(2131820692, *formatArgs),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(v3_2.a) as Typography).bodySmall.copy(
                    color = (composer.consume(c0_2.a) as ColorScheme).secondary.copy(alpha = 0.6f), fontWeight = FontWeight.SemiBold,
                ),
                composer, 0, 0, 65534,
            )
        }
    }

    private fun dateSheetContent(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val padding = 16f
            val modifier = base.padding(start = padding.dp, end = padding.dp, bottom = 24.dp)
            val centerHorizontally = Alignment.CenterHorizontally
            // Children of this column are spaced 16 apart. The same spacing is used in
            // filterSheetContent, while sortingSheetContent passes Arrangement.Top.
            val columnPolicy = w_2.a(Arrangement.spacedBy(padding.dp), centerHorizontally, composer, 54)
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
            val viewModel = target as ItemPicker
            val dismissChanged = composer.changedInstance(viewModel)
            var rememberedDismiss = composer.rememberedValue()
            val empty = Composer.Empty
            // Each callback keeps its own stored reference, rebuilt only when h(viewModel) reports
            // a change or the stored value is identical to Composer.Empty. The dismiss and date
            // references are created in this order on every pass.
            if (dismissChanged || rememberedDismiss === empty) {
                val reference = FocusCallback(
                    0, viewModel, ItemPicker::class.java, "onDismissClick", "onDismissClick()V", 0, 3,
                )
                composer.updateRememberedValue(reference)
                rememberedDismiss = reference
            }
            val onDismissClick = rememberedDismiss as Function<*>
            composer.endReplaceGroup()
            DialogKt.SheetHeader(
                StringResources.get(2131820664, composer), onDismissClick as () -> Unit, null, null, false, composer, 0, 28,
            )
            composer.startReplaceGroup(162890323)
            val dateChanged = composer.changedInstance(viewModel)
            var rememberedDate = composer.rememberedValue()
            // The date callback is stored separately from the dismiss callback, each in its own
            // T/q(false) pair.
            if (dateChanged || rememberedDate === empty) {
                val reference = DispatchingFunctionAdapter(
                    1, viewModel, ItemPicker::class.java, "onDateClick",
                    "onDateClick(Lkz/talvalin/feature/main/impl/screen/model/DateModel;)V", 0, 24,
                )
                composer.updateRememberedValue(reference)
                rememberedDate = reference
            }
            val onDateClick = rememberedDate as Function<*>
            composer.endReplaceGroup()
            u0_2.c(0, onDateClick as (Any?) -> Unit, composer, null)
            composer.endNode()
        }
    }

    private fun datePickerContent(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            i1_2.b(target as DatePickerState, null, null, null, null, false, null, composer, 0)
        }
    }

    private fun filterSheetContent(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val padding = 16f
            val modifier = base.padding(start = padding.dp, end = padding.dp, bottom = 24.dp)
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = w_2.a(Arrangement.spacedBy(padding.dp), centerHorizontally, composer, 54)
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
            z0.c_2.d(target as StatefulComponent, null, composer, 0)
            composer.endNode()
        }
    }

    private fun sortingSheetContent(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val padding = 16f
            val modifier = base.padding(start = padding.dp, end = padding.dp, bottom = 24.dp)
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = w_2.a(Arrangement.Top, centerHorizontally, composer, 48)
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
            val viewModel = target as ListComponent
            val dismissChanged = composer.changedInstance(viewModel)
            var rememberedDismiss = composer.rememberedValue()
            val empty = Composer.Empty
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = FocusCallback(
                    0, viewModel, ListComponent::class.java, "onDismissClick", "onDismissClick()V", 0, 8,
                )
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismissClick = rememberedDismiss as Function<*>
            composer.endReplaceGroup()
            val title = StringResources.get(2131821026, composer)
            composer.startReplaceGroup(631699386)
            val resetChanged = composer.changedInstance(viewModel)
            var rememberedReset = composer.rememberedValue()
            // The reset callback follows the dismiss callback in the same order on every pass.
            // SheetHeader receives both dismiss and reset here, while the date sheet passes null
            // for reset.
            if (resetChanged || rememberedReset === empty) {
                rememberedReset = FocusCallback(
                    0, viewModel, ListComponent::class.java, "onResetSorting", "onResetSorting()V", 0, 9,
                )
                composer.updateRememberedValue(rememberedReset)
            }
            val onResetSorting = rememberedReset as Function<*>
            composer.endReplaceGroup()
            DialogKt.SheetHeader(title, onDismissClick as () -> Unit, null, onResetSorting as () -> Unit, false, composer, 0, 20)
            composer.startReplaceGroup(631701954)
            // With no sorting options only the header is shown. Each option opens and closes its
            // own T/q(false) pair inside the outer pair opened just before the loop.
            for (option in viewModel.items) {
                composer.startReplaceGroup(-1030863300)
                val orderChanged = composer.changedInstance(viewModel)
                var rememberedOrder = composer.rememberedValue()
                // Each row gets the same onSetSortingOrder reference type, built per row only when
                // h(viewModel) reports a change or the stored value is identical to Composer.Empty.
                if (orderChanged || rememberedOrder === empty) {
                    rememberedOrder = DispatchingFunctionAdapter(
                        1, viewModel, ListComponent::class.java, "onSetSortingOrder",
                        "onSetSortingOrder(Lkz/talvalin/feature/main/impl/screen/model/SortingModel;)V", 0, 25,
                    )
                    composer.updateRememberedValue(rememberedOrder)
                }
                val onSetSortingOrder = rememberedOrder as Function<*>
                composer.endReplaceGroup()
                J2.c_2.f(option, onSetSortingOrder as (Any?) -> Unit, null, null, composer, 6)
            }
            composer.endReplaceGroup()
            composer.endNode()
            // This spacer comes after the column's q(true), so it sits below the padded column
            // rather than inside it.
            y.e.b(composer, base.size(48.dp))
        }
    }

    private fun sheetContent(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val padding = 16f
            val modifier = base.padding(start = padding.dp, end = padding.dp, bottom = 24.dp)
            SheetContent.Content(target as SheetContentState, modifier, composer, 48, 0)
        }
    }

    private fun childContent(child: Child.Created<*, *>, composer: Composer) {
        val instance = child.instance as ChildComponent
        // A Failure shows its message; a SignatureChild shows the preview screen. Any other
        // ChildComponent throws after closing its T.
        if (instance is ChildComponent.Failure) {
            composer.startReplaceGroup(-485413574)
            z0.c_2.i(instance.message, null, composer, 0)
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
            // The back action is rebuilt only when f(instance) reports a change or the stored
            // value is identical to Composer.Empty, so the same child keeps the same ScreenAction
            // instance.
            if (childChanged || remembered === Composer.Empty) {
                remembered = ServiceFactory(instance, 18)
                composer.updateRememberedValue(remembered)
            }
            val onBackClicked = remembered as () -> Unit
            composer.endReplaceGroup()
            val screen = target as PreviewDocumentScreen
            val username = instance.documentId
            screen.Content(instance.componentContext, onBackClicked, username, composer, 0)
            composer.endReplaceGroup()
        }
    }
}
