/*
 * Draws the profile list of the login flow from a ProfileComponent's state flow. Errors reach the
 * snackbar through collectProfileErrors, run in an effect tied to the component, while loading and
 * the list error are shown inline from the state. The rows come from profileListItem and sit in a
 * one-item horizontal list that fills the space left, and the log-out button calls the component
 * directly.
 */
package kz.talvalin.feature.login.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.collectProfileErrors
import app.profile.dismissibleSnackbar
import app.common.ProfileListConfig
import app.profiles.ProfileComponent
import app.profiles.list.ProfileSelection
import app.profiles.ui.profileListItem

/** The profile list: pick a profile to enter the app, or log out back to the login screen. */
@Composable
internal fun ProfilesScreen(component: ProfileComponent) {
    // The delegate reads the flow's latest value, and collecting it makes the screen recompose on
    // each new state.
    val state by component.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the host state, the snackbar builder is made once and rebuilt only if that host
    // state changes.
    val snackbar = remember(snackbarHostState) { dismissibleSnackbar(snackbarHostState) }
    // collectProfileErrors gets the effect's own scope, so its work stops when the screen leaves
    // composition or the component changes.
    LaunchedEffect(component) { collectProfileErrors(component, this, snackbarHostState) }
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = snackbar) },
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = "Профили", style = MaterialTheme.typography.headlineMedium)
            // Either flag shows the spinner; with both true there is still only one.
            if (state.isLoading || state.isShimmer) CircularProgressIndicator()
            if (state.profilesError) Text(text = "Не удалось загрузить профили")
            // profileListItem, a lazy item, draws the rows in its own list, given the size left here
            // (a one-item row, so the list is held by no other vertical one).
            val profileList = profileListItem(state, ProfileListConfig(), ProfileSelection(), component)
            // weight(1f) gives the row all the height not taken by the title, the messages and the
            // button, which keeps the log-out button at the bottom.
            LazyRow(modifier = Modifier.weight(1f)) {
                // fillParentMaxSize makes the single item as large as the row, so the profile list
                // gets the whole leftover area.
                item { Box(modifier = Modifier.fillParentMaxSize()) { profileList() } }
            }
            TextButton(onClick = { component.logout() }) {
                Text(text = "Выйти")
            }
        }
    }
}
