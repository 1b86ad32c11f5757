package app.filters.model

/** The kinds of filter the filters dialog offers; SlotEventHandler opens the dialog of the chosen kind. */
sealed interface FilterType

object DateFilterType : FilterType

object StatusFilterType : FilterType

object UserFilterType : FilterType

/** A person picked in the person dialog; [filterKey] is what the list is filtered by (AuthorId). */
data class UserOption(val id: String, val displayName: String) {
    val filterKey: String get() = id
}

/** A sort order: the list's OrderBy field and OrderType, with its label. */
data class SortingOption(val field: String, val order: String, val title: Int)

data class DateChip(val start: String?, val end: String?)

data class StatusChip(val name: String)

data class UserChip(val id: String, val name: String)
