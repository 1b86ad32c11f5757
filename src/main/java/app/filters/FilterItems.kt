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

/** An active person filter as its chip (ScreenLambda2 kind 11) shows it; the chip's removal clears it (DispatchingFunctionAdapter kind 21). */
data class UserFilter(val source: model.PersonSource, val name: String) : model.TertiaryChoice
