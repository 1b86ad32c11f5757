package model

/** A document as the grid card (app.ui.filters.DocumentCard) shows it: title, number, date and status. */
data class DocumentItem(
    val title: String,
    val number: String,
    val date: String,
    val status: DocumentItemStatus,
)

/** A card's status line: its kind picks the prefix shown before [value]. */
data class DocumentItemStatus(val type: DocumentItemStatusType, val value: String)

/** The card status' two kinds (DocumentCard's prefixes 2131820677 and 2131820678). */
enum class DocumentItemStatusType { STATUS, STAGE }
