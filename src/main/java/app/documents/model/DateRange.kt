package app.documents.model

/** A list's date filter, sent as DateFrom and DateTo. */
data class DateRange(
    val from: String?,
    val to: String?,
)
