package app.renbetec.ui

import kotlinx.coroutines.flow.update
import kz.talvalin.documentPreview.SimpleProfileUiData
import kz.talvalin.idocs.core.network.common.ApiSuccess

/**
 * Загрузка списка сотрудников с правами доступа к комментарию
 */
suspend fun DocumentPreviewViewModel.loadCommentAccess(documentId: String) {
    // Any non-success result is ignored and leaves the UI state unchanged.
    val result = documentRepository.getCommentAccess(documentId)

    if (result is ApiSuccess) {
        val list = result.data.accessPersonList.map {
            // Missing ids and positions become empty strings, missing name parts are left out;
            // avatarUrl is always empty.
            SimpleProfileUiData(
                id = it.employeeId ?: "",
                fullName = listOfNotNull(it.lastName, it.firstName, it.middleName).joinToString(" "),
                position = it.positionName ?: "",
                avatarUrl = ""
            )
        }

        uiStateFlow.update { it.copy(commentProfileAccessList = ArrayList(list)) }
    }
}
