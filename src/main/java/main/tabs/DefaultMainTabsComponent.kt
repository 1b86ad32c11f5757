package main.tabs

import app.actions.ActionComponent
import app.actions.ActionRequire
import app.actions.ActionTarget
import app.actions.ActionsRequireComponent
import app.actions.External
import app.actions.ExternalComponent
import app.actions.Internal
import app.actions.InternalComponent
import app.actions.Profile
import app.actions.ProfileComponent
import app.model2.ComponentHolder
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import kz.talvalin.feature.main.impl.screen.profile.component.DefaultProfileComponent
import pages.PageType
import session.ListTabComponent

/**
 * The main screen's tabs (the main root's DocumentList child): ActionRequire, External, Internal
 * and Profile. A tab is opened by bringing its configuration to the front of the stack (through
 * FocusCallback), so each tab keeps its component while another is shown.
 */
class DefaultMainTabsComponent(
    componentContext: ComponentContext,
    private val onLogoutClick: (Boolean) -> Unit,
    val onDocumentClick: (String) -> Unit = {},
) : ComponentContext by componentContext {
    val navigation = StackNavigation<ActionTarget>()

    val childStack: Value<ChildStack<ActionTarget, ActionComponent>> = childStack(
        source = navigation,
        serializer = ActionTarget.Companion.serializer(),
        initialConfiguration = ActionRequire.INSTANCE,
        childFactory = ::child,
    )

    private fun child(config: ActionTarget, componentContext: ComponentContext): ActionComponent = when (config) {
        is ActionRequire -> ActionsRequireComponent(ListTabComponent(componentContext, PageType.INBOX))
        is External -> ExternalComponent(ListTabComponent(componentContext, PageType.COMPLETED_DOCUMENTS))
        is Internal -> InternalComponent(ComponentHolder(componentContext, withFolders = true))
        is Profile -> ProfileComponent(DefaultProfileComponent(componentContext, onLogoutClick))
        else -> throw IllegalArgumentException("Unknown tab: $config")
    }
}
