package app.model

import app.filters.model.SortingOption
import kz.talvalin.idocs.R

/** The sort orders the sorting dialog offers (the list API's OrderBy and OrderType). */
object SortOptions {
    @JvmField
    var items: List<Any?> = listOf(
        SortingOption("date", "DESC", R.string.sort_date_desc),
        SortingOption("date", "ASC", R.string.sort_date_asc),
        SortingOption("name", "ASC", R.string.sort_name_asc),
        SortingOption("name", "DESC", R.string.sort_name_desc),
    )
}
