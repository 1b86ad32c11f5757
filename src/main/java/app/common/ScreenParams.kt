package app.common

import app.documents.model.FolderItem

/**
 * Whether a list page shows folders (Internal tab), and where its clicks go: a document opens its preview, a folder its own page,
 * [onBack] (with the open folder's name, [backTitle]) returns to the parent folder.
 */
class ScreenParams(
    val withFolders: Boolean = false,
    val onDocumentClick: (String) -> Unit = {},
    val onFolderClick: (FolderItem) -> Unit = {},
    val backTitle: String? = null,
    val onBack: () -> Unit = {},
)
