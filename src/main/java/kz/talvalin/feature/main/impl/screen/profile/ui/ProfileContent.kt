/*
 * Draws the Profile tab by switching on the configuration of the component's active stack child.
 * The Profile page shows the current account and a list of action entries; each tap is mapped back
 * to a component method by comparing it with this file's ActionItem values. The Notification page
 * takes its NotificationComponent from the stack child.
 */
package kz.talvalin.feature.main.impl.screen.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import actionitems.ActionItem
import app.instructionlist.InstructionScreen
import app.profile.actionItemContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kz.talvalin.feature.main.impl.screen.profile.component.DefaultProfileComponent
import kz.talvalin.feature.main.impl.screen.profile.notification.component.NotificationComponent
import kz.talvalin.feature.main.impl.screen.profile.notification.ui.NotificationContent

/** The Profile tab: its active page, the Profile, the Notification or the Instruction page. */
@Composable
fun ProfileContent(component: DefaultProfileComponent, modifier: Modifier = Modifier) {
    val stack by component.childStack.subscribeAsState()
    when (stack.active.configuration) {
        DefaultProfileComponent.Config.Profile -> ProfilePage(component, modifier)
        // The cast holds because the component's child factory builds a NotificationComponent for
        // this configuration alone.
        DefaultProfileComponent.Config.Notification -> NotificationContent(stack.active.instance as NotificationComponent, modifier)
        DefaultProfileComponent.Config.Instruction -> InstructionScreen(component::onBackClick)
    }
}

/**
 * The current profile (name as the profile list builds it: first, last and given name; company;
 * position), the notifications, switching profile and logging out.
 */
@Composable
private fun ProfilePage(component: DefaultProfileComponent, modifier: Modifier) {
    // account is read on each composition; when it is null the header item is skipped and only the
    // entries show.
    val account = component.account
    // Entries are matched against the values below; the fourth entry, Выйти, has no branch and
    // falls to else, so any entry not listed here logs out.
    fun onEntryClick(entry: ActionItem) = when (entry) {
        notifications -> component.onNotificationsClick()
        instructions -> component.onInstructionClick()
        switchProfile -> component.onSwitchProfileClick()
        else -> component.onLogoutClick()
    }
    val entry = actionItemContent(entries, ::onEntryClick)
    LazyColumn(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (account != null) item {
            // Null and empty parts are dropped before joining, so first name "A", a null last name
            // and given name "C" give "A C" with a single space.
            val name = listOfNotNull(account.firstName, account.lastName, account.givenName)
                .filter { it.isNotEmpty() }
                .joinToString(" ")
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(text = name, style = MaterialTheme.typography.titleLarge)
                account.companyName?.let { Text(text = it) }
                account.positionName?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
            }
        }
        // One item per entry; each index goes to the lambda that actionItemContent built from
        // entries and onEntryClick.
        items(entries.size) { entry(this, it) }
    }
}

private val notifications = ActionItem("Уведомления")
private val instructions = ActionItem("Инструкция")
private val switchProfile = ActionItem("Сменить профиль")
/**
 * This list fixes the on-screen order; the last entry is matched by no branch, which is what
 * routes it to log out.
 */
private val entries = listOf(notifications, instructions, switchProfile, ActionItem("Выйти"))
