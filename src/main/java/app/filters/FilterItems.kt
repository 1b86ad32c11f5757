package app.filters

import androidx.annotation.StringRes
import kz.talvalin.idocs.R

/** An entry of the filters dialog (ScreenLambda2 kind 12): its title; its click opens that filter's dialog. */
sealed class FilterFilterItem(@StringRes val titleRes: Int)

object DateFilterItem : FilterFilterItem(R.string.list_filter_date)

object StatusFilterItem : FilterFilterItem(R.string.list_filter_status)

object UserFilterItem : FilterFilterItem(R.string.list_filter_person)

/** A selector's title (ScreenLambda2 kind 13). */
class Spec(@StringRes val titleRes: Int)

/** Where a person filter's person comes from. */
sealed interface PersonSource

object UserSource : PersonSource

object EmployeeSource : PersonSource

/** An active person filter as its chip shows it. */
data class UserFilter(val source: PersonSource, val name: String)

/** A date filter's chip, as ScreenLambda2 names it. */
typealias DateFilter = app.filters.model.DateChip

/** A status filter's chip, as ScreenLambda2 names it. */
typealias LinearAlignment = app.filters.model.StatusChip
