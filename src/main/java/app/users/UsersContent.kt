package app.users

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import kz.talvalin.idocs.R
import model.PersonItem
import pages.PageType

// The person list's rows (ScreenContentBuilder kind 2).

/** The list's message when it has no one: kind 1 with no search text, kind 0 when the search found no one. */
@Suppress("UNUSED_PARAMETER")
class EmptyUsersContent(val modifier: Modifier, val pageType: PageType, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        composableLambdaInstance(kind, true) @androidx.compose.runtime.Composable {
            Text(stringResource(if (kind == 1) R.string.users_empty else R.string.users_not_found), modifier.padding(16.dp))
        }.invoke(composer, 0)
    }
}

/** A person's row: the name; a tap hands the person to [onUserClick]. */
class UserRowContent(val pagingItems: LazyPagingItems<*>, val modifier: Modifier, val onUserClick: (PersonItem) -> Unit) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val person = pagingItems[index] as PersonItem? ?: return
        composableLambdaInstance(index, true) @androidx.compose.runtime.Composable {
            Text(person.name, modifier.fillMaxWidth().clickable { onUserClick(person) }.padding(vertical = 12.dp))
        }.invoke(composer, 0)
    }
}

/** A row with a progress indicator while the list loads. */
fun LazyListScope.loadingItem() {
    item { CircularProgressIndicator(Modifier.padding(16.dp)) }
}
