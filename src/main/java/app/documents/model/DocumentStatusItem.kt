package app.documents.model

import model.PickedEntry

/** A document's status as a list shows it: the server's description and the status itself. */
data class DocumentStatusItem(
    val name: String,
    val status: DocumentStatus,
) : PickedEntry
