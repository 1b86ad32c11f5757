/*
 * Loads the comments of the view model's document, then either stores the list in the UI state or
 * emits the comment_load_error message as a side effect.
 */
package app.renbetec.ui

import app.comments.CommentListLoaded
import app.comments.LoadCommentsEmpty
import kotlinx.coroutines.flow.update
import kz.talvalin.idocs.R

internal suspend fun loadCommentsCoroutine(viewModel: DocumentPreviewViewModel) {
    when (val result = viewModel.commentActions.loadComments.loadComments(viewModel.documentId)) {
        is CommentListLoaded -> viewModel.uiStateFlow.update { it.copy(commentList = result.commentList) }
        is LoadCommentsEmpty -> viewModel.sideEffects.emit(
            ResMessage(R.string.comment_load_error)
        )
    }
}
