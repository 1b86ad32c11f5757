package app.profile

import actionitems.ActionItem
import actions.ActionRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.profiles.ProfileComponent
import app.documents.model.FolderItem
import androidx.paging.compose.LazyPagingItems
import profile.model.ProfileModel
import kotlin.reflect.KFunction1

/** Lazy list item: a full-width card for the profile at the given index. */
internal fun profileItemContent(
    items: List<ProfileModel>,
    component: ProfileComponent
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    ProfileCard(item, component::onProfileClick, Modifier.fillMaxWidth())
}

/** Lazy list item: an action row for the entry at the given index. */
internal fun actionItemContent(
    items: List<ActionItem>,
    onItemClick: KFunction1<ActionItem, Unit>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    ActionRow(item, onItemClick, null)
}

/** Lazy list item: a folder entry; placeholders that are not loaded yet render nothing. */
internal fun folderItemContent(
    items: LazyPagingItems<FolderItem>,
    onFolderClick: (FolderItem, String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val folder = items[index]
    if (folder != null) {
        // The lambda captures this non-null folder, so a later click reports this folder with its
        // name.
        FolderRow({ onFolderClick(folder, folder.name) }, null, folder.name)
    }
}
