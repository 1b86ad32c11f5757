package app.documents.model

import model.PickedItem

/** A list's date filter, sent as DateFrom and DateTo. */
data class DateRange(
    val from: String?,
    val to: String?,
) : PickedItem
