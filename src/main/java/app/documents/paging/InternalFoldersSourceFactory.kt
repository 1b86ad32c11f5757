package app.documents.paging

import app.documents.repository.DocumentRepository

/** Holds the repository from which ServiceFactory kind 12 builds the top level's InternalFoldersPagingSource. */
class InternalFoldersSourceFactory(val repository: DocumentRepository)
