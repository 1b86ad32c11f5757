/*
 * Fetches the filter statuses for the view model's folder type and writes them into
 * viewModel.statuses. The endpoint is chosen by folderType, and other page types produce an
 * ApiException without any request. API errors and exceptions are only logged, so the current
 * statuses stay as they were. On success, each item's flag is mapped to a DocumentStatus, and the
 * resulting list is filtered according to the page type before it replaces the stored value.
 */
package app.documentview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kz.talvalin.documentPreview.documentList.DocumentFilterStatusItem
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiResult
import kz.talvalin.idocs.core.network.common.ApiSuccess
import app.log.LogHolder
import pages.PageType
import app.documents.model.DocumentStatus
import app.documents.model.DocumentStatusItem

class FilterStatusLoader(
    val viewModel: FolderViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Get status list
        val api = viewModel.repository.api
        val filterStatusList: ApiResult<List<DocumentFilterStatusItem>> = when (viewModel.folderType) {
            PageType.INBOX -> api.getInboxStatuses()
            PageType.COMPLETED_DOCUMENTS -> api.getCompletedStatuses()
            PageType.ALL_DOCUMENTS -> api.getAllStatuses()
            else -> ApiException(Exception("Page type don't have a filter statuses"))
        }

        when (filterStatusList) {
            is ApiError -> {
                LogHolder.error("Load status list error: " + filterStatusList.message)
            }
            is ApiException -> {
                LogHolder.error("Load status list exception: " + filterStatusList.exception)
            }
            is ApiSuccess -> {
                viewModel.statuses.update {
                    val pageType = viewModel.folderType
                    val response = filterStatusList.data
                    // Any flag not listed here maps to DRAFT, and a null name becomes an empty
                    // string.
                    val items = response.map { item ->
                        val status = when (item.flag) {
                            "ON_PROCESSING_BY_RECIPIENT" -> DocumentStatus.ON_PROCESSING_BY_RECIPIENT
                            "REJECTED_BY_EMPLOYEE" -> DocumentStatus.REJECTED_BY_EMPLOYEE
                            "ON_PROCESSING_BY_SENDER" -> DocumentStatus.ON_PROCESSING_BY_SENDER
                            "REJECTED_BY_RECIPIENT" -> DocumentStatus.REJECTED_BY_RECIPIENT
                            "SENT" -> DocumentStatus.SENT
                            "RECALLED_BY_SENDER" -> DocumentStatus.RECALLED_BY_SENDER
                            "COMPLETED" -> DocumentStatus.COMPLETED
                            else -> DocumentStatus.DRAFT
                        }
                        DocumentStatusItem(item.name ?: "", status)
                    }
                    // The filter relies on the declaration order of DocumentStatus. If its entries
                    // are reordered, ordinals 4..7 pick different statuses for the inbox. The
                    // update replaces the whole list rather than merging it with the previous one.
                    when (pageType) {
                        // The inbox keeps only the statuses declared fifth to eighth
                        PageType.INBOX -> items.filter { it.status.ordinal in 4..7 }
                        // Dropping DRAFT also drops every item whose flag was not recognised,
                        // because those items were mapped to DRAFT above.
                        PageType.COMPLETED_DOCUMENTS, PageType.ALL_DOCUMENTS -> items.filter {
                            when (it.status) {
                                DocumentStatus.DRAFT -> false
                                else -> true
                            }
                        }
                        else -> emptyList()
                    }
                }
            }
        }
    }
}
