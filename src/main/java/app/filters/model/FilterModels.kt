package app.filters.model

import model.PickedOption
import model.PrimaryChoice
import model.SecondaryChoice
import model.TertiaryChoice
import model.UserEntry

/** The kinds of filter the filters dialog offers; SlotEventHandler opens the dialog of the chosen kind. */
sealed interface FilterType

object DateFilterType : FilterType

object StatusFilterType : FilterType

object UserFilterType : FilterType

/** A person picked in the person dialog; [filterKey] is what the list is filtered by (AuthorId). */
data class UserOption(val id: String, val displayName: String) : UserEntry {
    val filterKey: String get() = id
}

/** A sort order: the list's OrderBy field and OrderType, with its label. */
data class SortingOption(val field: String, val order: String, val title: Int) : PickedOption

/* The active filters' chips; a chip's removal is its filter's kind (DispatchingFunctionAdapter kind 21). */

data class DateChip(val start: String?, val end: String?) : PrimaryChoice

data class StatusChip(val name: String) : SecondaryChoice

data class UserChip(val id: String, val name: String) : TertiaryChoice
