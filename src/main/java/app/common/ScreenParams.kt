package app.common

import app.documents.model.FolderItem

/**
 * Whether a list page shows folders (Internal tab), and where its clicks go: a document opens its
 * preview, a folder its own page.
 */
class ScreenParams(
    val withFolders: Boolean = false,
    val onDocumentClick: (String) -> Unit = {},
    val onFolderClick: (FolderItem) -> Unit = {},
)
