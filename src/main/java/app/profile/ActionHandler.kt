package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.foundation.layout.fillMaxWidth
import app.environment.EnvironmentComponent
import app.environment.EnvironmentsState
import app.environment2.PredefinedUrl

/**
 * Two list/focus callbacks that ScreenLambda2 builds: kind 3 is the Tools screen's list content
 * (the saved logins, then each environment with its URLs, the current one marked; a URL is stored
 * for its environment, a login opens the login screen with it); kind 7 a field's focus change,
 * which clears the field's autofill request when it loses focus.
 */
class ActionHandler(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 3) {
            environmentItems(arg as LazyListScope, first as EnvironmentComponent, (second as State<*>).value as EnvironmentsState)
        } else if (kind == 7 && !(arg as FocusState).isFocused) {
            (first as? j0.c_2)?.cancel(second as j0.g)
        }
    }

    private fun environmentItems(scope: LazyListScope, component: EnvironmentComponent, state: EnvironmentsState) {
        scope.items(state.quickLoginList) { account ->
            Text(
                text = account.login,
                modifier = Modifier.fillMaxWidth().clickable { component.onQuickLoginSelected(account) },
            )
        }
        scope.items(state.environmentsList) { item ->
            Text(text = item.environment.title, style = MaterialTheme.typography.titleMedium)
            item.environment.endpoints.filterIsInstance<PredefinedUrl>().forEach { endpoint ->
                val mark = if (item.selectedUrl == endpoint.url + "/") "● " else "○ "
                Text(
                    text = mark + endpoint.name + ": " + endpoint.url,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { component.onUrlSelected(item.environment, endpoint.url) },
                )
            }
        }
    }
}
