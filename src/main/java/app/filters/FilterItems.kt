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

/** Where a person filter's person comes from (model's, as ScreenLambda2 names it). */
typealias PersonSource = model.PersonSource

typealias UserSource = model.UserSource

typealias EmployeeSource = model.EmployeeSource

/** An active person filter as its chip (ScreenLambda2 kind 11) shows it; the chip's removal clears it (DispatchingFunctionAdapter kind 21). */
data class UserFilter(val source: PersonSource, val name: String) : model.TertiaryChoice

/** A date filter's chip, as ScreenLambda2 names it. */
typealias DateFilter = app.filters.model.DateChip

/** A status filter's chip, as ScreenLambda2 names it. */
typealias LinearAlignment = app.filters.model.StatusChip
