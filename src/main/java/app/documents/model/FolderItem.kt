package app.documents.model

/**
 * A folder of the Internal tab, as InternalFoldersPagingSource builds it from
 * GET /api/v1/document-list/folders: its name and id ("" where the server sent none). The same
 * folder is spelled folders.FolderItem and app.lazyitems.FolderItem by callers outside the build.
 */
data class FolderItem(val name: String, val id: String)
