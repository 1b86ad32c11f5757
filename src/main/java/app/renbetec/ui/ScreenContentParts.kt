package app.renbetec.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.comments.DownloadFileSuccess
import kz.talvalin.idocs.R

// ScreenContentBuilder's pieces.

/** Kind 0's header item: the given content. */
class ItemContentWrapper(val content: ComposableLambda, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}

/** Kind 0's placeholder rows: the preview's placeholder row (rowContent). */
object ListComposables {
    val placeholderItem: @Composable LazyItemScope.(Int) -> Unit get() = rowContent
}

/**
 * Kind 3's work once the storage permissions stand: saves the comment file [fileId] of the open
 * document to Downloads (DownloadFileAction); a failure leaves its message in commentError.
 */
class FileActionSuspend(val viewModel: DocumentPreviewViewModel, val fileId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = viewModel.uiStateFlow.value.commentList.flatMap { it.files }.firstOrNull { it.id == fileId } ?: return
        val result = withContext(Dispatchers.IO) { viewModel.commentActions.downloadFile.downloadFile(file) }
        viewModel.commentError.value = if (result is DownloadFileSuccess) null else R.string.error_download_file
    }
}

/** The builder's items as compiled code adds them: the content is a ComposableLambda. */
fun LazyListScope.item(key: Any?, contentType: Any?, content: ComposableLambda) =
    item(key, contentType, composable<@Composable LazyItemScope.() -> Unit>(content))

fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType, composable<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, itemContent: ComposableLambda) =
    items(count, key, itemContent = composable<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

@Suppress("UNCHECKED_CAST")
private fun <T> composable(block: Any?): T = block as T
