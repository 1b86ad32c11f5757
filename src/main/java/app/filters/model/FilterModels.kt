package app.filters.model

import model.PickedEntry
import model.UserEntry

/** The kinds of filter the filters dialog offers; SlotEventHandler opens the dialog of the chosen kind. */
sealed interface FilterType

object DateFilterType : FilterType

object StatusFilterType : FilterType

object UserFilterType : FilterType

/** A date range picked in the date dialog, as the list API takes it (yyyy-MM-dd). */
data class DateSelection(val start: String?, val end: String?)

/** A document status offered by GET /api/Filters/get-document-statuses: its flag and its name. */
data class StatusOption(val id: String, val title: String) : PickedEntry

/** A person picked in the person dialog; [filterKey] is what the list is filtered by (AuthorId). */
data class UserOption(val id: String, val displayName: String) : UserEntry {
    val filterKey: String get() = id
}

/** A sort order: the list's OrderBy field and OrderType, with its label. */
data class SortingOption(val field: String, val order: String, val title: Int)

data class DateChip(val start: String?, val end: String?)

data class StatusChip(val id: String)

data class UserChip(val id: String, val name: String)

/** The list's request: search text, the three filters and the sort order. */
data class FilterParams(
    val query: String = "",
    val date: DateSelection? = null,
    val status: StatusOption? = null,
    val user: String? = null,
    val sortField: String = "",
    val sortOrder: String = "",
)

/** The removable chips of the active filters. */
data class FilterChips(
    val dateChip: DateChip? = null,
    val statusChip: StatusChip? = null,
    val userChip: UserChip? = null,
)
