package app.documents.model

/** A document's status as a list shows it: the server's description and the status itself. */
data class DocumentItem2(
    val name: String,
    val status: DocumentStatus,
)
