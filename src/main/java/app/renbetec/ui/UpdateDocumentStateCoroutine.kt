package app.renbetec.ui

import app.comments.CommentListLoaded
import app.comments.LoadCommentsEmpty
import kotlinx.coroutines.flow.update

/**
 * An empty result leaves the current commentList untouched and only emits an error message.
 */
internal suspend fun updateDocumentStateCoroutine(viewModel: DocumentWorkflowViewModel) {
    when (val result = viewModel.notifier.loadComments.execute(viewModel.documentId)) {
        is CommentListLoaded -> viewModel.uiStateFlow.update { it.copy(commentList = result.comments) }
        is LoadCommentsEmpty -> viewModel.sideEffects.emit(
            ResMessage(R.string.comment_load_error)
        )
    }
}
