package app.model2

import androidx.paging.PagingSource
import app.common.ScreenParams
import app.documents.model.DocumentItem
import app.documents.model.FolderItem
import app.documents.paging.DocumentListParams
import app.documents.paging.DocumentPagingSource
import app.documents.repository.DocumentRepository
import app.documentview.TotalCountCallback
import app.ui.filters.DefaultPageScreenComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import pages.PageType

/**
 * A list tab: the first commit's list page (DefaultPageScreenComponent) for the tab's list. On the
 * Internal tab ([withFolders]) each opened folder is a page of its own (its folderId), stacked
 * over its parent; back returns to the parent. The code's own folder navigation (InternalPage,
 * FolderPage) needs IndexedProvider and is not in the build yet. The ActionRequire and External
 * tabs (session.SessionHolder) have one page with their own [pageType] and paging source.
 */
open class ComponentHolder(
    componentContext: ComponentContext,
    pageType: PageType = PageType.ALL_DOCUMENTS,
    pagingSourceFactory: (DocumentRepository, TotalCountCallback, DocumentListParams) -> PagingSource<Int, DocumentItem> =
        ::DocumentPagingSource,
    withFolders: Boolean = false,
) : ComponentContext by componentContext {

    private val navigation = StackNavigation<FolderItem>()

    /** The open folders' pages, the tab's top level (folder "") first. */
    val pages: Value<ChildStack<FolderItem, DefaultPageScreenComponent>> = childStack(
        source = navigation,
        serializer = null,
        initialConfiguration = FolderItem("", ""),
        handleBackButton = true,
        childFactory = { folder, context ->
            DefaultPageScreenComponent(context, pageType, ScreenParams(pagingSourceFactory, withFolders), folder.id)
        },
    )

    fun onFolderClick(folder: FolderItem) = navigation.pushNew(folder)

    /** Back to the parent folder. */
    fun onBack() = navigation.pop()
}
