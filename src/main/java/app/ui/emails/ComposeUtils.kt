/*
 * Gathers the shared helpers and composables behind a route's email-notification screens: numeric
 * rounding, interpolation and bit packing; a depth-first jsoup node walker; a Kotlin class-header
 * reader driven by reflection; pointer-gesture and text-selection helpers; and the Compose UI
 * itself. The UI nests in one direction: showStageList puts showOrgUnitDetails and
 * routeOfOrgUnitList in a lazy column, and routeOfOrgUnitList draws one card per stage followed by
 * showEmailList for that stage's org unit. The nested callbacks are wrapped so that each one
 * carries the Stage it was drawn for. State that lives across calls sits in the searchIcon cache
 * and in the click counter object passed to startMouseSelection, which keeps the previous down
 * between gestures.
 */
package app.ui.emails

import android.graphics.Typeface
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.NotificationsOff
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ActionSource
import app.actions.ToggleAction
import app.data.ItemSource
import app.model.CounterpartyEmailStatus
import app.model.ExternalRoute
import app.settings.Settings
import app.settings.SettingsBuilder
import app.state.ObservableValue
import app.ui.common.RemoteImage
import app.ui.common.RouteMemberItem
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.components.addIcon
import app.ui.icons.notifyIcon
import app.ui.images.AppImageLoader
import app.ui.theme.DividerColor
import app.ui.theme.appTextFieldColors
import java.util.concurrent.CancellationException
import kz.talvalin.preview.data.dto.Stage
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding
import org.jsoup.helper.Validate
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor
import v.E_2

/**
 * Pairs static utilities in the companion with two abstract setters that each concrete subclass
 * must supply; the companion never calls those setters.
 */
abstract class ComposeUtils {
    companion object {
        /** A slot's state as app.search.ui.SearchScreen collects it: Decompose's subscribeAsState. */
        @androidx.compose.runtime.Composable
        fun <T : Any> collectFlowAsState(value: com.arkivanov.decompose.value.Value<T>): androidx.compose.runtime.State<T> =
            value.subscribeAsState()

        /** The status sheet's list (ScreenLambda2 kind 14), drawn by app.ui.dialogs.StatusLists. */
        @JvmStatic
        fun StatusList(statuses: List<*>, onClick: Function1<*, *>, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
            app.ui.dialogs.StatusLists.StatusList(statuses, onClick, modifier, composer, changed)

        @JvmField
        var placeholderIcon: ImageVector? = null

        /**
         * Holds the result of getSearchIcon; it stays null until the first call and is then
         * reused.
         */
        @JvmField
        var searchIcon: ImageVector? = null

        /**
         * Weighted blend of the two ends. For example, start 0, stop 8 and fraction 0.25 give
         * 0.25·8 + 0.75·0 = 2. A fraction outside 0..1 extrapolates past the ends.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return fraction * stop + (1 - fraction) * start
        }

        /**
         * The fraction comes first here and the ends are Ints. The difference is scaled in Double
         * and rounded before being added, so start 10, stop 20 and fraction 0.26 give 10 +
         * round(2.6) = 13.
         */
        @JvmStatic
        fun lerp(fraction: Float, start: Int, stop: Int): Int {
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        /**
         * Rounds to the nearest Int and saturates instead of wrapping. NaN is rejected because it
         * has no Int counterpart.
         */
        @JvmStatic
        fun roundToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // The bounds are the Int limits written as Doubles, so 3.0e9 returns Int.MAX_VALUE
            // rather than a wrapped negative.
            return if (value > 2.147483647E09) {
                Int.MAX_VALUE
            } else if (value < -2.147483648E09) {
                Int.MIN_VALUE
            } else {
                // Math.round on a Double rounds halves toward positive infinity, so 2.5 becomes 3
                // and -2.5 becomes -2. Its Long result always fits here because of the checks
                // above.
                Math.round(value).toInt()
            }
        }

        /**
         * Math.round(Float) already returns an Int and saturates out-of-range values, so NaN is
         * the only case this method checks itself.
         */
        @JvmStatic
        fun roundToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * NaN is rejected. Other values use Math.round(Double), which rounds halves upward and
         * saturates at the Long limits.
         */
        @JvmStatic
        fun roundToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Wraps the source in a ToggleAction that calls source.perform() each time it runs; the
         * first constructor argument is always true.
         */
        @JvmStatic
        fun createAction(source: ActionSource): ToggleAction {
            return ToggleAction(true) { source.perform() }
        }

        /**
         * Bridges an ObservableValue into Compose state, so readers of the returned State
         * recompose whenever a listener notification arrives.
         */
        @JvmStatic
        @Composable
        fun ObservableValue.observeAsState(): State<Any?> {
            // Keyed on the receiver, so a different ObservableValue gets a fresh state. The first
            // value is read under the object's lock so the read does not overlap the object's own
            // locked updates.
            val state = remember(this) {
                mutableStateOf(synchronized(lock) { value })
            }
            // The listener is registered when this enters composition and removed on dispose or
            // when the key changes. Without the removal, a discarded state would keep receiving
            // writes.
            DisposableEffect(this) {
                val listener: (Any?) -> Unit = { state.value = it }
                addListener(listener)
                onDispose { removeListener(listener) }
            }
            return state
        }

        @JvmStatic
        fun toIntOffset(size: IntSize): IntOffset {
            return IntOffset(size.width, size.height)
        }

        /**
         * The new value is named after the owner's runtime class, so every owner of the same class
         * produces the same name.
         */
        @JvmStatic
        fun observableValueFor(owner: Any): ObservableValue {
            return ObservableValue(owner.javaClass.simpleName)
        }

        /** Depth-first walk calling head on the way down and tail on the way up. */
        @JvmStatic
        fun traverse(visitor: NodeVisitor, root: Node) {
            // Validate.notNull rejects a null root up front; jsoup's Validate throws instead of
            // letting the walk start.
            Validate.notNull(root)
            var node: Node? = root
            var depth = 0
            while (node != null) {
                var current: Node = node
                val parent: Node? = current.parentNode()
                // The parent's child count and the next sibling are captured before head runs, so
                // the code can still find its way if head removes or replaces the node.
                val origSize = parent?.childNodeSize() ?: 0
                val next: Node? = current.nextSibling()
                visitor.head(current, depth)
                // The visitor removed or replaced the current node.
                if (parent != null && current.parentNode() == null) {
                    // A changed child count means the node was removed. The walk then moves to the
                    // captured next sibling, or, when there was none, back to the parent one level
                    // up.
                    if (origSize != parent.childNodeSize()) {
                        if (next == null) {
                            depth--
                            node = parent
                            continue
                        }
                        node = next
                        continue
                    }
                    // An unchanged count means the node was replaced in place, so the walk
                    // continues with whatever node now sits at that sibling index in the parent.
                    current = parent.childNode(current.siblingIndex())
                }
                // Descending first makes the order depth-first. The depth passed to head and tail
                // is the number of levels below root, with root at 0.
                if (current.childNodeSize() > 0) {
                    node = current.childNode(0)
                    depth++
                    continue
                }
                // Climbs out of finished subtrees and calls tail on each last child and its
                // ancestors. For a root with children a and b, the calls are head(root,0),
                // head(a,1), tail(a,1), head(b,1), tail(b,1), tail(root,0).
                while (current.nextSibling() == null && depth > 0) {
                    visitor.tail(current, depth)
                    current = current.parentNode()!!
                    depth--
                }
                // Reaching root here means the whole tree is done. Without this check, the walk
                // would carry on into root's own siblings.
                visitor.tail(current, depth)
                if (current === root) {
                    break
                }
                node = current.nextSibling()
            }
        }

        /**
         * The block runs against a fresh builder before locked is set, so every setting it writes
         * is already in place when Settings is built from the builder.
         */
        @JvmStatic
        fun buildSettings(block: (SettingsBuilder) -> Unit): Settings {
            val builder = SettingsBuilder()
            block(builder)
            builder.locked = true
            return Settings(builder)
        }

        /**
         * Stores x's raw float bits in the upper 32 bits and y's in the lower 32, so both floats
         * can be read back exactly.
         */
        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            val high = x.toRawBits().toLong()
            // Masking y's bits keeps the sign extension of a negative pattern from overwriting x
            // in the upper half.
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Draws the email block for one stage. An empty list gets only the add button; a non-empty
         * list gets a card with a row for each address, an add button and, optionally, a send
         * button.
         */
        @JvmStatic
        @Composable
        fun showEmailList(
            emailList: List<String>,
            emailsCanBeSent: Boolean,
            onGoToEmailList: () -> Unit,
            onEditEmail: (Int, String) -> Unit,
            onDeleteEmail: (String) -> Unit,
            onOpenMailApp: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // With no addresses, the header and card are skipped entirely, but the add button is
            // still shown so the first address can be entered.
            if (emailList.isNotEmpty()) {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.background)
                        .padding(16.dp)
                ) {
                    Text(
                        text = stringResource(2131820963),
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                    )
                    Spacer(Modifier.size(8.dp))
                    // Each row remembers its own menu flag. The remembered state is tied to the
                    // row's position in composition, so if the list changes between frames, a flag
                    // stays with the index rather than with the address.
                    emailList.forEachIndexed { emailIndex, emailText ->
                        var menuExpanded by remember { mutableStateOf(false) }
                        Row {
                            Text(
                                text = emailText,
                                modifier = Modifier
                                    .padding(vertical = 16.dp)
                                    .weight(1f),
                                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Medium)
                            )
                            // The menu is placed inside the button so it is anchored to it.
                            // Tapping the button only opens the menu; each item closes it before
                            // calling back.
                            IconButton(onClick = { menuExpanded = true }) {
                                Icon(Icons.Rounded.MoreVert, contentDescription = null)
                                DropdownMenu(
                                    expanded = menuExpanded,
                                    onDismissRequest = { menuExpanded = false }
                                ) {
                                    // Edit reports both the row index and the text, so the caller
                                    // can replace that exact slot even when two rows hold the same
                                    // address.
                                    DropdownMenuItem(
                                        text = { Icon(Icons.Rounded.Edit, contentDescription = null) },
                                        onClick = {
                                            menuExpanded = false
                                            onEditEmail(emailIndex, emailText)
                                        }
                                    )
                                    // Delete reports only the address text, so the caller finds
                                    // the entry by value.
                                    DropdownMenuItem(
                                        text = { Icon(Icons.Rounded.Delete, contentDescription = null) },
                                        onClick = {
                                            menuExpanded = false
                                            onDeleteEmail(emailText)
                                        }
                                    )
                                }
                            }
                        }
                        HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.outline)
                    }
                    Spacer(Modifier.size(16.dp))
                    PrimaryButton(
                        onGoToEmailList,
                        stringResource(2131820578),
                        Modifier.fillMaxWidth(),
                        false,
                        null,
                        addIcon()
                    )
                    // The send button and its spacer only appear when the caller passes
                    // emailsCanBeSent as true.
                    if (emailsCanBeSent) {
                        Spacer(Modifier.size(16.dp))
                        SecondaryButton(
                            onOpenMailApp,
                            stringResource(2131820954),
                            Modifier.fillMaxWidth(),
                            false,
                            null,
                            0L,
                            notifyIcon()
                        )
                    }
                }
            } else {
                // Same add button and arguments as the one in the card, shown alone without a
                // card.
                PrimaryButton(
                    onGoToEmailList,
                    stringResource(2131820578),
                    Modifier.fillMaxWidth(),
                    false,
                    null,
                    addIcon()
                )
            }
        }

        /**
         * Centres an image above a secondary-coloured caption on the surface colour; both
         * resources are looked up by fixed IDs.
         */
        @JvmStatic
        @Composable
        fun showEmptyState(modifier: Modifier) {
            Column(
                modifier = modifier.background(MaterialTheme.colorScheme.surface),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(2131165360), contentDescription = null)
                Spacer(Modifier.size(16.dp))
                Text(
                    text = stringResource(2131820709),
                    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.secondary)
                )
            }
        }

        /**
         * Shows a crossed-out bell inside a circular tinted badge, above a caption, with
         * everything centred in the given modifier.
         */
        @JvmStatic
        @Composable
        fun showNotificationsOffState(modifier: Modifier) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.secondaryContainer)
                        .padding(16.dp)
                ) {
                    Icon(
                        imageVector = Icons.Rounded.NotificationsOff,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = MaterialTheme.colorScheme.secondary
                    )
                }
                Spacer(Modifier.size(16.dp))
                Text(
                    text = stringResource(2131820710),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        /**
         * Lays out one route screen as a padded lazy column of exactly two items separated by
         * 32dp: the participant groups and then the stage cards.
         */
        @JvmStatic
        @Composable
        fun showStageList(
            route: ExternalRoute,
            emailStatus: CounterpartyEmailStatus?,
            onAddNewAddress: (Stage) -> Unit,
            onEditEmailClick: (Triple<Stage, Int, String>) -> Unit,
            onDeleteEmailClick: (Pair<Stage, String>) -> Unit,
            onNotifyPartnerEmails: (Stage) -> Unit,
            modifier: Modifier
        ) {
            LazyColumn(
                modifier = modifier,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp)
            ) {
                // Each item is a whole section rather than one row per stage, so a long stage list
                // is composed as a single lazy item.
                item { showOrgUnitDetails(route) }
                item {
                    routeOfOrgUnitList(
                        route,
                        emailStatus,
                        onAddNewAddress,
                        onEditEmailClick,
                        onDeleteEmailClick,
                        onNotifyPartnerEmails
                    )
                }
            }
        }

        /**
         * Accepts only positive counts and widens them to Long. Zero and negatives throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun span(value: Int): Long {
            if (value <= 0) {
                throw IllegalArgumentException("The span value should be higher than 0")
            }
            return value.toLong()
        }

        /**
         * Packs two Ints into one Long, with first in the upper 32 bits and second in the lower
         * 32.
         */
        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            // Masking second stops sign extension from filling the upper half. For example,
            // packInts(1, -1) is 0x00000001FFFFFFFF, not -1.
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        /**
         * A top bar with back, title and reset buttons, then one text line for each entry of list,
         * then the caller's content slot, all on the background colour.
         */
        @JvmStatic
        @Composable
        fun showFilterScreen(
            onBack: () -> Unit,
            list: List<String>,
            modifier: Modifier = Modifier,
            text: String?,
            resetFilters: () -> Unit,
            content: @Composable () -> Unit
        ) {
            Surface(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                color = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.onBackground
            ) {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = onBack) {
                            Icon(Icons.Rounded.ArrowBack, contentDescription = null)
                        }
                        // A null title is drawn as an empty string. The weight pushes the reset
                        // button to the far end of the row.
                        Text(
                            text = text.orEmpty(),
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.titleMedium
                        )
                        IconButton(onClick = resetFilters) {
                            Icon(Icons.Rounded.Refresh, contentDescription = null)
                        }
                    }
                    list.forEach { itemText ->
                        Text(
                            text = itemText,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                        )
                    }
                    // The caller's content is drawn last, below the list entries, inside the same
                    // column.
                    content()
                }
            }
        }

        /**
         * A labelled single-line password field whose text can be shown or hidden. The text is
         * owned by the caller, and each edit is reported through onValueChange.
         */
        @JvmStatic
        @Composable
        fun showPredicateField(predicateValue: String, onValueChange: (String) -> Unit, modifier: Modifier) {
            // Visibility is local, unkeyed state, so it starts masked each time the field enters
            // composition and survives changes to the value.
            var valueVisible by remember { mutableStateOf(false) }
            val visualTransformation =
                if (valueVisible) VisualTransformation.None else PasswordVisualTransformation()
            Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = stringResource(2131820965),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Medium)
                )
                // The trailing button flips visibility, and its icon shows the action it offers:
                // the crossed-out eye while the text is shown. The password keyboard type and Done
                // action apply in both modes.
                OutlinedTextField(
                    value = predicateValue,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = MaterialTheme.typography.bodyLarge,
                    placeholder = { Icon(Icons.Rounded.Lock, contentDescription = null) },
                    trailingIcon = {
                        IconButton(onClick = { valueVisible = !valueVisible }) {
                            Icon(
                                imageVector = if (valueVisible) Icons.Rounded.VisibilityOff else Icons.Rounded.Visibility,
                                contentDescription = null
                            )
                        }
                    },
                    visualTransformation = visualTransformation,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                    colors = appTextFieldColors()
                )
            }
        }

        /**
         * Shows up to three groups of route members, in a fixed order, each drawn through
         * RouteMemberItem with the same flag.
         */
        @JvmStatic
        @Composable
        fun showOrgUnitDetails(route: ExternalRoute) {
            val participants = route.route
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A group, header included, is drawn only when it has members, so an empty route
                // produces an empty column.
                if (participants.approveSteps.isNotEmpty()) {
                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(
                            text = stringResource(2131820679),
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                        )
                        for (member in participants.approveSteps) {
                            RouteMemberItem(member, Modifier.fillMaxWidth(), false)
                        }
                    }
                }
                if (participants.agreementSteps.isNotEmpty()) {
                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(
                            text = stringResource(2131820689),
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                        )
                        for (member in participants.agreementSteps) {
                            RouteMemberItem(member, Modifier.fillMaxWidth(), false)
                        }
                    }
                }
                if (participants.informSteps.isNotEmpty()) {
                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(
                            text = stringResource(2131821014),
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                        )
                        for (member in participants.informSteps) {
                            RouteMemberItem(member, Modifier.fillMaxWidth(), false)
                        }
                    }
                }
            }
        }

        /**
         * Draws a header and then, for each stage, a bordered card with the org unit's image and
         * name. When emailStatus is present, the email block for that stage follows the card.
         */
        @JvmStatic
        @Composable
        fun routeOfOrgUnitList(
            route: ExternalRoute,
            emailStatus: CounterpartyEmailStatus?,
            onAddNewAddress: (Stage) -> Unit,
            onEditEmailClick: (Triple<Stage, Int, String>) -> Unit,
            onDeleteEmailClick: (Pair<Stage, String>) -> Unit,
            onNotifyPartnerEmails: (Stage) -> Unit,
            modifier: Modifier = Modifier
        ) {
            Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = stringResource(2131820685),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                )
                // isCanceled and isFinished are nullable and are compared to true or false
                // explicitly, so null never matches. Canceled true wins even when finished is also
                // true, and canceled null with finished false falls through to LightGray.
                for (stage in route.stageList) {
                    val shape = RoundedCornerShape(12.dp)
                    // Border colour reflects the stage state: pending, rejected or approved.
                    val borderColor = if (stage.isCanceled == false && stage.isFinished == false) {
                        Color(0xFFEFAC10)
                    } else if (stage.isCanceled == true) {
                        Color(0xFFE65656)
                    } else if (stage.isFinished == true) {
                        Color(0xFF05A87A)
                    } else {
                        Color.LightGray
                    }
                    val orgUnit = stage.orgUnit
                    Row(
                        modifier = Modifier
                            .clip(shape)
                            .background(MaterialTheme.colorScheme.background)
                            .border(1.dp, SolidColor(borderColor), shape)
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A missing org unit passes a null image path to RemoteImage. The image is
                        // clipped to a 40dp circle.
                        RemoteImage(
                            orgUnit?.imagePath,
                            Modifier
                                .clip(CircleShape)
                                .clipToBounds()
                                .size(40.dp),
                            imageLoader = AppImageLoader(LocalContext.current)
                        )
                        // Names longer than two lines are cut with an ellipsis. A missing org unit
                        // shows a fixed fallback string instead.
                        Text(
                            text = orgUnit?.name ?: stringResource(2131820949),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                    }
                    // The email block is skipped when no status is supplied. A missing org unit or
                    // missing email list becomes an empty list, so only the add button appears.
                    if (emailStatus != null) {
                        // The lambdas below capture the current stage, which turns showEmailList's
                        // stage-free callbacks into the Stage-tagged events that
                        // routeOfOrgUnitList's caller receives.
                        val emails: List<String> = orgUnit?.emails ?: emptyList()
                        showEmailList(
                            emails,
                            emailStatus.notifyCounterpartyActive,
                            { onAddNewAddress(stage) },
                            { index, email -> onEditEmailClick(Triple(stage, index, email)) },
                            { email -> onDeleteEmailClick(stage to email) },
                            { onNotifyPartnerEmails(stage) }
                        )
                    }
                }
            }
        }

        /**
         * A full-width, square-cornered text button with a title and an optional subtitle,
         * followed by an inset divider drawn outside the button.
         */
        @JvmStatic
        @Composable
        fun showActionButton(
            name: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            isSurvey: Boolean = true,
            placeholderText: String? = null
        ) {
            TextButton(
                onClick = onClick,
                modifier = modifier.fillMaxWidth(),
                shape = RoundedCornerShape(0),
                contentPadding = PaddingValues(16.dp)
            ) {
                // The weighted column takes up the free width, so the arrow icon sits at the right
                // edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text(name)
                    if (placeholderText != null) {
                        Text(text = placeholderText, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // isSurvey defaults to true, so callers get the chevron unless they turn it off.
                if (isSurvey) {
                    Icon(Icons.Rounded.KeyboardArrowRight, contentDescription = null)
                }
            }
            // The divider is a sibling of the button, not part of it, so it is not part of the
            // button's clickable area.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = DividerColor
            )
        }

        /** Waits until every pointer of one event has gone down. */
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitAllDown(): PointerEvent {
            var event: PointerEvent
            do {
                // Reads in the Main pass and drops every event in which some change is not a fresh
                // down. Consumed downs still count because the check ignores consumption.
                event = awaitPointerEvent(PointerEventPass.Main)
            } while (!event.changes.all { it.changedToDownIgnoreConsumed() })
            return event
        }

        /**
         * Starts a mouse selection. It first decides whether this down continues a multi-click; if
         * so it seeds the selection at the pointer, then follows the drag until the button is
         * released or the drag is cancelled.
         */
        @JvmStatic
        suspend fun AwaitPointerEventScope.startMouseSelection(
            observer: A6.d_2,
            clicksCounter: B0.x_2,
            down: PointerEvent
        ) {
            // The counter keeps the previous first change in d between calls, so successive downs
            // can be compared across gestures.
            val previous = clicksCounter.d
            val first = down.changes[0]
            // Count consecutive clicks that are close in time and position.
            if (previous != null) {
                val configuration = clicksCounter.c
                // A click continues the sequence only when it comes within the double-tap timeout
                // of the previous down and lands within the slop of it. Otherwise b starts again
                // at 1.
                if (first.uptimeMillis - previous.uptimeMillis < configuration.doubleTapTimeoutMillis) {
                    // When the previous pointer was a mouse, the slop is touchSlop scaled by
                    // E_2.a; for any other pointer it is touchSlop unchanged.
                    val slop = if (previous.type == PointerType.Mouse) {
                        configuration.touchSlop * E_2.a
                    } else {
                        configuration.touchSlop
                    }
                    if ((previous.position - first.position).getDistance() < slop) {
                        clicksCounter.b++
                    } else {
                        clicksCounter.b = 1
                    }
                } else {
                    clicksCounter.b = 1
                }
            } else {
                clicksCounter.b = 1
            }
            // The current change is saved before anything else can return, so the next down is
            // always compared with this one.
            clicksCounter.d = first
            val change = down.changes[0]
            // b values of 1 and 2 each map to their own adjustment, and anything higher shares the
            // last one. A fourth quick click therefore behaves like a third.
            val adjustment = when (clicksCounter.b) {
                1 -> J.o_2.d
                2 -> J.o_2.e
                else -> J.o_2.f
            }
            val position = change.position
            val manager = observer.b
            val started: Boolean
            // Selection starts only when all three manager checks pass; in that case the position
            // is stored, r is set to -1, and observer.H receives the adjustment chosen above.
            if (manager.h() && manager.j().text.isNotEmpty() && manager.d?.d() != null) {
                manager.j?.a(n0.i.i)
                manager.m = position
                manager.r = -1
                manager.f(true)
                observer.H(manager.j(), manager.m, true, adjustment)
                started = true
            } else {
                started = false
            }
            // When the conditions fail, the method returns without calling drag, so the pointer
            // stream is left for other handlers.
            if (!started) {
                return
            }
            // drag returns true when the pointer lifts rather than being cancelled. Only then are
            // the up changes consumed, so other gesture detectors do not also treat the release as
            // a click.
            if (drag(change.id, A.x_2(observer, 16, adjustment))) {
                currentEvent.changes.forEach {
                    if (it.changedToUp()) {
                        it.consume()
                    }
                }
            }
        }

        /**
         * Starts a selection with a long press: wait for it, make sure the finger stayed within
         * the slop, start at the press point, then follow the drag. The observer ends with a, or
         * with onCancel if the drag or coroutine is cancelled.
         */
        @JvmStatic
        suspend fun AwaitPointerEventScope.startTouchSelection(observer: F.z0_2, down: PointerEvent) {
            try {
                val firstDown = down.changes.first()
                // No long press (for example, the finger lifted or the press was cancelled)
                // returns at once, without calling any observer method.
                val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
                val position = longPress.position
                val configuration = viewConfiguration
                val slop = if (firstDown.type == PointerType.Mouse) {
                    configuration.touchSlop * E_2.a
                } else {
                    configuration.touchSlop
                }
                // Uses the same mouse-scaled slop as startMouseSelection. Too much movement
                // between the down and the long press means no selection is started.
                if ((firstDown.position - position).getDistance() >= slop) {
                    return
                }
                observer.c(position)
                // When the drag ends with the pointer up, the release is consumed and the observer
                // is finished with a; any other ending calls onCancel.
                if (drag(longPress.id, F.t0_2(observer, 1))) {
                    currentEvent.changes.forEach {
                        if (it.changedToUp()) {
                            it.consume()
                        }
                    }
                    observer.a()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                // A cancelled gesture coroutine still tells the observer it was cancelled.
                // Rethrowing keeps the cancellation going to the caller, and on the JVM the
                // coroutine cancellation exception is this type.
                observer.onCancel()
                throw e
            }
        }

        /**
         * min is checked before max. For example, clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is
         * 0.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * toIndex is an exclusive end, so a value equal to size is allowed and only a larger one
         * throws.
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Builds a class header for a Java Class from its runtime annotations, and returns null
         * when the required annotation data is missing or incomplete.
         */
        @JvmStatic
        fun readKotlinClass(klass: Class<*>): j8.b_2? {
            val headerReader = w8.e()
            headerReader.a = null
            headerReader.b = null
            headerReader.c = 0
            headerReader.d = null
            headerReader.e = null
            headerReader.f = null
            headerReader.g = null
            headerReader.h = null
            // Each annotation is matched by its fully qualified name, and at most one visitor is
            // chosen for it. The chosen visitor is handed to J2.c_2.F together with the
            // annotation.
            for (annotation in klass.declaredAnnotations) {
                val annotationType = annotation.annotationClass.java
                val classId = ReflectClassUtilKt.getClassId(annotationType)
                val fqName = classId.asSingleFqName()
                val argumentVisitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor? = if (fqName == JvmAnnotationNames.METADATA_FQ_NAME) {
                    w8.c_2(headerReader, 0)
                } else if (fqName == JvmAnnotationNames.SERIALIZED_IR_FQ_NAME) {
                    j8.c_2(headerReader, 24)
                } else if (!w8.e.i && headerReader.g == null) {
                    val kind = w8.e.j[classId]
                    if (kind != null) {
                        headerReader.g = kind
                        w8.c_2(headerReader, 1)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (argumentVisitor != null) {
                    J2.c_2.F(argumentVisitor, annotation, annotationType)
                }
            }
            var header: U6.c0_2? = null
            val versionArray = headerReader.a
            // A header can be built only when g and a were both set by the annotations seen above;
            // otherwise the result is null.
            if (headerReader.g != null && versionArray != null) {
                // Bit 8 of c is the second argument of the MetadataVersion constructor. For
                // example, c = 8 passes true and c = 2 passes false.
                val metadataVersion = MetadataVersion(versionArray, (headerReader.c and 8) != 0)
                var missingData = false
                // For an incompatible version, d is moved to f and d is cleared. missingData stays
                // false, so a header is still built.
                if (!metadataVersion.isCompatible(MetadataVersion.INSTANCE)) {
                    headerReader.f = headerReader.d
                    headerReader.d = null
                } else {
                    val kind = headerReader.g
                    // With a compatible version, a CLASS, FILE_FACADE or MULTIFILE_CLASS_PART kind
                    // that has no d counts as missing data, and no header is built.
                    missingData = (kind == KotlinClassHeader.Kind.CLASS || kind == KotlinClassHeader.Kind.FILE_FACADE ||
                        kind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) && headerReader.d == null
                }
                if (!missingData) {
                    val serializedFields = headerReader.h
                    if (serializedFields != null) {
                        BitEncoding.decodeBytes(serializedFields)
                    }
                    header = U6.c0_2(
                        headerReader.g,
                        metadataVersion,
                        headerReader.d,
                        headerReader.f,
                        headerReader.e,
                        headerReader.b,
                        headerReader.c
                    )
                }
            }
            // A null header means no usable annotation data, so callers get null instead of a
            // wrapper.
            if (header == null) {
                return null
            }
            return j8.b_2(klass, header)
        }

        /** Approximate cube root: a bit-level first guess refined by two Newton steps. */
        @JvmStatic
        fun cbrt(value: Float): Float {
            val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each step applies Newton's update x − (x − v/x²)/3, with 0.33333334f as the Float
            // for one third. For v = 8 and a guess of 2.1, it gives 2.1 − (2.1 − 1.814)/3 ≈ 2.005.
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        /**
         * The count is the size of whatever list items() returns at the moment of the call.
         */
        @JvmStatic
        fun ItemSource.itemCount(): Int {
            return items().size
        }

        /**
         * Lazily builds a 24dp search vector icon, filled black, on a 24×24 viewport. The icon is
         * stored in searchIcon so later calls skip the path building.
         */
        @JvmStatic
        fun getSearchIcon(): ImageVector {
            val cached = searchIcon
            if (cached != null) {
                return cached
            }
            // The path has two closed subpaths; reflectiveCurveTo mirrors the previous control
            // point, which keeps the joins smooth.
            val icon = ImageVector.Builder(
                name = "Rounded.Search",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).path(fill = SolidColor(Color.Black)) {
                moveTo(15.5f, 14.0f)
                horizontalLineToRelative(-0.79f)
                lineToRelative(-0.28f, -0.27f)
                curveToRelative(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f)
                curveToRelative(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f)
                curveToRelative(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f)
                curveToRelative(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f)
                curveToRelative(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f)
                lineToRelative(0.27f, 0.28f)
                verticalLineToRelative(0.79f)
                lineToRelative(4.25f, 4.25f)
                curveToRelative(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f)
                curveToRelative(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f)
                lineTo(15.5f, 14.0f)
                close()
                moveTo(9.5f, 14.0f)
                curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                close()
            }.build()
            searchIcon = icon
            return icon
        }

        @JvmStatic
        fun selectedText(value: TextFieldValue): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            // min and max make the result independent of selection direction: a selection from 5
            // back to 2 yields characters 2 to 5. A collapsed selection yields an empty string.
            return text.subSequence(selection.min, selection.max)
        }

        @JvmStatic
        @Composable
        fun getStringRes(id: Int): String {
            // Read so the string is resolved again when the configuration changes.
            LocalConfiguration.current
            return LocalContext.current.resources.getString(id)
        }

        /**
         * Returns up to maxChars characters that follow the selection, stopping at the end of the
         * text.
         */
        @JvmStatic
        fun textAfterSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            // The end is capped at the text length. For example, length 10, selection end 8 and
            // maxChars 5 give the range 8 to 10.
            return text.subSequence(selection.max, Math.min(selection.max + maxChars, value.annotatedString.text.length))
        }

        /**
         * Returns up to maxChars characters that come before the selection, stopping at the start
         * of the text.
         */
        @JvmStatic
        fun textBeforeSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            // The start is floored at zero. For example, selection start 3 and maxChars 5 give the
            // range 0 to 3.
            return text.subSequence(Math.max(0, selection.min - maxChars), selection.min)
        }

        /**
         * Returns true only when every change in the event comes from a mouse. An event with no
         * changes also returns true.
         */
        @JvmStatic
        fun allChangesFromMouse(event: PointerEvent): Boolean {
            val changes = event.changes
            for (index in changes.indices) {
                if (changes[index].type != PointerType.Mouse) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Implemented by each subclass; nothing in the companion calls it.
     */
    abstract fun setSelectedValue(value: Int)

    /**
     * Implemented by each subclass together with setSelectedValue; it takes the typeface plus a
     * selected flag.
     */
    abstract fun setTypeface(value: Typeface, selected: Boolean)
}
