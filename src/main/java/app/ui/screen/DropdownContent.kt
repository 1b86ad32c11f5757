/*
 * Renders one of three small Compose fragments, chosen by the kind given at construction: a pair
 * of dropdown menu items, a page list or plain column, or a clear-or-search trailing icon. The
 * stored fields change type with kind, so invoke casts payload, action and state to whatever its
 * branch expects. A mismatched combination fails with a ClassCastException during composition. The
 * secondary constructor fixes kind to 2 and swaps its first two arguments into payload and action
 * order.
 */
package app.ui.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.model.PdfContent
import app.ui.components.ComponentColors
import app.ui.components.ComponentComposables
import app.ui.emails.ComposeUtils
import app.ui2.ScreenHelper

// Composable content for several call sites; [kind] selects which one is shown.
internal class DropdownContent(
    private val payload: Any?,
    private val action: Function<*>,
    private val state: Any?,
    private val kind: Int,
) {

    /**
     * Builds the search-field icon variant: state is the flag that picks the clear button over the
     * search icon, payload runs on clear, and action receives the new text.
     */
    constructor(
        action: (Any?) -> Unit,
        payload: () -> Unit,
        state: MutableState<Boolean>,
    ) : this(payload, action, state, 2)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(argument: Any?) {
        when (kind) {
            // Both items write false to the shared flag before running their own callback, so the
            // menu is already closed when the callback runs; the first item runs payload and the
            // second runs action.
            0 -> {
                val onSelect = payload as () -> Unit
                val selectedModel = state as MutableState<Boolean>
                DropdownMenuItem(
                    text = ScreenComposables.firstMenuItemText,
                    onClick = {
                        selectedModel.value = false
                        onSelect()
                    },
                )
                val onDismiss = action as () -> Unit
                DropdownMenuItem(
                    text = ScreenComposables.secondMenuItemText,
                    onClick = {
                        selectedModel.value = false
                        onDismiss()
                    },
                )
            }

            // Here argument is the expanded flag, and state is the PageListState handed to
            // ScreenHelper.Content in both layouts.
            1 -> {
                val expanded = argument as Boolean
                val selectedModel = state as PageListState
                if (expanded) {
                    val model = payload as PdfContent?
                    if (model != null) {
                        showPageList(
                            action as (Any?) -> Unit,
                            model,
                            { ScreenHelper.Content(selectedModel, null) },
                            Modifier
                                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                                .fillMaxSize()
                                .animateContentSize(),
                            null,
                        )
                    }
                } else {
                    // In the collapsed layout the content sits at the top and the weighted spacer
                    // takes the remaining height.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp, vertical = 24.dp)
                            .animateContentSize(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        ScreenHelper.Content(selectedModel, null)
                        Spacer(modifier = Modifier.fillMaxSize().weight(1f))
                    }
                }
            }

            else -> {
                // When the flag is true a clear button is shown; clicking it runs the clear
                // callback and then reports an empty string, so listeners see the text reset after
                // the clear side effect.
                if ((state as MutableState<Boolean>).value) {
                    val onValueChange = action as (String) -> Unit
                    val onClear = payload as () -> Unit
                    IconButton(
                        onClick = {
                            onClear()
                            onValueChange("")
                        },
                        content = ComponentComposables.iconButtonContent,
                    )
                } else {
                    // When the flag is false only a search icon is shown, with no click handling
                    // and no content description.
                    Icon(
                        imageVector = ComposeUtils.getSearchIcon(),
                        contentDescription = null,
                        tint = ComponentColors.iconTint,
                    )
                }
            }
        }
    }
}
