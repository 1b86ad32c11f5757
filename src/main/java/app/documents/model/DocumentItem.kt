package app.documents.model

/** One row of a document list. */
data class DocumentItem(
    val date: String,
    val number: String,
    val id: String,
    val isPackage: Boolean,
    val authorName: Author,
    val status: DocumentStatusItem,
    val title: String,
    val truncatedDate: String,
)
