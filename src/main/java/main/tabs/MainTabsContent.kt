package main.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.actions.ActionRequire
import app.actions.ActionsRequireComponent
import app.actions.External
import app.actions.ExternalComponent
import app.actions.Internal
import app.actions.InternalComponent
import app.actions.Profile
import app.actions.ProfileComponent
import app.actions.TabModel
import app.focus.FocusCallback
import common.render
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kz.talvalin.feature.main.impl.screen.profile.ui.ProfileContent
import kz.talvalin.idocs.R

/** The tab bar's entries, in order, each with its unfocused and focused icon (placeholder art). */
private val tabs = listOf(
    ActionRequire.INSTANCE to TabModel(R.string.tab_action_require, R.drawable.ic_tab_action_require, R.drawable.ic_tab_action_require_focused),
    External.INSTANCE to TabModel(R.string.tab_external, R.drawable.ic_tab_external, R.drawable.ic_tab_external_focused),
    Internal.INSTANCE to TabModel(R.string.tab_internal, R.drawable.ic_tab_internal, R.drawable.ic_tab_internal_focused),
    Profile.INSTANCE to TabModel(R.string.tab_profile, R.drawable.ic_tab_profile, R.drawable.ic_tab_profile_focused),
)

/**
 * The main tabs (ScreenContent's document list child): the active tab's content above the tab bar
 * (one render per tab, the item ActionInvoker replays). The ActionRequire,
 * External and Internal tabs show their documents (a row's click opens its preview); the Profile
 * tab its account.
 */
@Composable
fun MainTabsContent(component: DefaultMainTabsComponent, modifier: Modifier = Modifier, onDocumentClick: (String) -> Unit = {}) {
    val stack by component.childStack.subscribeAsState()
    val active = stack.active.configuration
    Column(modifier = modifier) {
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            when (val child = stack.active.instance) {
                is ProfileComponent -> ProfileContent(child.component)
                is ActionsRequireComponent -> child.component.Content(onDocumentClick)
                is ExternalComponent -> child.component.Content(onDocumentClick)
                is InternalComponent -> child.component.Content(onDocumentClick)
                else -> {}
            }
        }
        NavigationBar {
            // A tab's click is FocusCallback kind 18 + its place: bringToFront of its configuration.
            tabs.forEachIndexed { index, (config, tab) ->
                render(active == config, tab, FocusCallback(18 + index, component)::invoke, Modifier.weight(1f))
            }
        }
    }
}
