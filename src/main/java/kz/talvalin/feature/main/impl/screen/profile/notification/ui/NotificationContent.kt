/*
 * Draws the notifications page from a NotificationComponent. The header buttons call the component
 * directly, the error line follows its state, and the tab row and the horizontal pager share one
 * pager state, so tapping a tab scrolls the pager and swiping the pager moves the selected tab.
 * Each page's body is the lambda SearchPagerContent builds for the component and state.
 */
package kz.talvalin.feature.main.impl.screen.profile.notification.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.search.NotificationTab
import app.search.SearchPagerContent
import app.search.tabs
import kotlinx.coroutines.launch
import kz.talvalin.feature.main.impl.screen.profile.notification.component.NotificationComponent
import kz.talvalin.idocs.R

/**
 * The notifications: back, read all, and the new and read tabs; each tab's page is
 * SearchPagerContent (its notification branch). Tapping a new notification marks it read.
 */
@Composable
fun NotificationContent(component: NotificationComponent, modifier: Modifier = Modifier) {
    val state = component.state.collectAsState()
    val tabs = component.tabs()
    // The pager's page count comes from tabs, so the tab row and the pager have the same number of
    // entries.
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()
    // Keyed on the State holder rather than its value, so a new notification list does not rebuild
    // the page lambda.
    val page = remember(component, state) { SearchPagerContent(component, 3, state) }
    Column(modifier = modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = component::onBackClick) { Text(text = "Назад") }
            Text(text = "Уведомления", style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            TextButton(onClick = component::onReadAllClick) { Text(text = "Прочитать все") }
        }
        // Shown only while the state carries an error; a successful load replaces the state and
        // clears it.
        state.value.error?.let { Text(text = it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
        TabRow(selectedTabIndex = pagerState.currentPage) {
            // Tapping a tab animates the pager in the remembered scope, and selection follows
            // currentPage, so a swipe updates the tabs too.
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(stringResource(if (tab == NotificationTab.NEW) R.string.list_tab_inbox_new else R.string.notification_tab_read)) },
                )
            }
        }
        // weight(1f) gives the pager the height left under the header, the error and the tabs.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index -> page(this, index, currentComposer, 0) }
    }
}
