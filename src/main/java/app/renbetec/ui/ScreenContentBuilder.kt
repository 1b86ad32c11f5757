/*
 * Fills lazy lists for several screens and handles a picked file, choosing a branch by kind and
 * casting the four untyped constructor slots to what that branch needs. Kinds 0 to 2 get a
 * LazyListScope and add items built with composableLambdaInstance. Kind 2 reads the users UI
 * state, search query and paging items on each call, so the rows it emits follow loading,
 * emptiness and the query. Any other kind gets a file string, checks permissions on older Android
 * versions and then starts the file action on the view model's scope.
 */
package app.renbetec.ui

import android.os.Build
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.bootstrap.DispatchingFunctionAdapter
import app.filters.model.DateChip
import app.filters.model.StatusChip
import app.filters.UserFilter
import app.lists.KeyFunction
import app.model.PlaceholderSpec
import app.ui.screen.ScreenLambda2
import app.users.EmptyUsersContent
import app.users.UserRowContent
import app.ui3.UsersDialogComponent
import app.users.loadingItem
import app.users.state.UsersUiState
import kotlinx.coroutines.launch

// Содержимое ленивых списков экрана и обработка выбранного файла; вариант задаёт kind
internal class ScreenContentBuilder(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
): (Any?) -> Unit {
     override fun invoke(argument: Any?) {
        when (kind) {
            // Adds a header row from third, then one row per element of first with fourth as its
            // handler, then placeholder rows.
            0 -> {
                val scope = argument as LazyListScope
                scope.item(key = null, contentType = null, content = composableLambdaInstance(-721656009, true,
                    ItemContentWrapper(third as ComposableLambda, 1))
                )
                val items = first as List<Any>
                // IndexAccessor serves as the contentType lambda: it reads items[index], which
                // throws for an index out of range, and returns null.
                scope.items(items.size, null, IndexAccessor(0, items), composableLambdaInstance(-632812321, true,
                    ListItemContent(items, fourth as Function1<*, *>, 0))
                )
                val placeholderCount = (second as PlaceholderSpec).count
                // A zero or negative count adds no placeholder rows; a count of 3 appends three
                // placeholderItem rows after the real items.
                if (placeholderCount > 0) {
                    scope.items(count = placeholderCount, itemContent = ListComposables.placeholderItem)
                }
            }
            // Adds the status, date and user filter rows in that order, each of which may hold a
            // null chip or filter and all of which share one callback.
            1 -> {
                val scope = argument as LazyListScope
                val callback = second as DispatchingFunctionAdapter
                scope.item(key = null, contentType = null, content = composableLambdaInstance(-102398858, true,
                    ScreenLambda2(first as StatusChip?, 9, callback))
                )
                scope.item(key = null, contentType = null, content = composableLambdaInstance(-1564287329, true,
                    ScreenLambda2(third as DateChip?, 10, callback))
                )
                scope.item(key = null, contentType = null, content = composableLambdaInstance(1350894654, true,
                    ScreenLambda2(fourth as UserFilter?, 11, callback))
                )
            }
            2 -> {
                val scope = argument as LazyListScope
                val modifier = Modifier
                val viewModel = first as UsersDialogComponent
                scope.item(key = null, contentType = null, content = composableLambdaInstance(1814511856, true,
                    ScreenLambda2(modifier, 16, viewModel))
                )
                val uiState = third as State<UsersUiState>
                val query = fourth as State<String>
                // While loading, a loading row takes the place of the search field.
                if (uiState.value.isLoading) {
                    scope.loadingItem()
                } else {
                    scope.item(key = "search", contentType = null, content = composableLambdaInstance(74053710, true,
                        ScreenLambda2(viewModel, 15, query))
                    )
                }
                val pagingItems = second as LazyPagingItems<*>
                // The empty-users row with variant 1 shows only when nothing is loading, no items
                // are loaded and the query is empty; an empty snapshot with the query "a" goes to
                // the else branch instead.
                if (!uiState.value.isLoading && pagingItems.itemSnapshotList.isEmpty() && query.value.length == 0) {
                    val pageType = viewModel.pageType
                    scope.item(key = null, contentType = null, content = composableLambdaInstance(528644368, true,
                        EmptyUsersContent(modifier, pageType, 1))
                    )
                } else {
                    val onUserClick = viewModel::onUserClick
                    // User rows are read from pagingItems, and a tap goes to the view model's
                    // onUserClick.
                    scope.items(
                        count = pagingItems.itemCount,
                        key = KeyFunction(6),
                        itemContent = composableLambdaInstance(801338661, true,
                            UserRowContent(pagingItems, modifier, onUserClick))
                    )
                    // An empty result for a non-empty query adds an "empty user list" row with
                    // variant 0 after the user rows, of which there are none.
                    if (!uiState.value.isLoading && pagingItems.itemSnapshotList.isEmpty() && query.value.length > 0) {
                        val pageType = viewModel.pageType
                        scope.item(key = "empty user list", contentType = null, content = composableLambdaInstance(1559053696, true,
                            EmptyUsersContent(modifier, pageType, 0))
                        )
                    } else {
                        // Otherwise one loading row is added for an append in progress and another
                        // for a refresh in progress, so both can appear in one pass.
                        if (pagingItems.loadState.append is LoadState.Loading) {
                            scope.loadingItem()
                        }
                        if (pagingItems.loadState.refresh is LoadState.Loading) {
                            scope.loadingItem()
                        }
                    }
                }
            }
            else -> {
                val file = argument as String
                val viewModel = first as DocumentPreviewViewModel
                // Below Android 13 the first two permissions must both be granted, so the array
                // needs at least two entries. The first missing one launches a request for the
                // whole array and returns without starting the file action.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    val permissions = second as Array<String>
                    for (index in 0 until 2) {
                        val permission = permissions[index]
                        if (ContextCompat.checkSelfPermission(fourth as Context, permission) != PackageManager.PERMISSION_GRANTED) {
                            (third as ActivityResultLauncher<Array<String>>).launch(permissions)
                            return
                        }
                    }
                }
                // On Android 13 and above, or once both permissions are granted, the file action
                // runs as a coroutine on the view model's scope.
                viewModel.coroutineScope.launch(block = FileActionSuspend(viewModel, file))
            }
        }
    }
}
