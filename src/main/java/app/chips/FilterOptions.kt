package app.chips

import androidx.annotation.StringRes
import model.PrimaryChoice
import model.SecondaryChoice
import model.TertiaryChoice

/*
 * The filters a list page offers (FilterState.availableFilters, set by FolderViewModel by page
 * type), each by its label. The page's filter row hands each
 * on to onRemoveFilter (DispatchingFunctionAdapter kind 21), whose kinds they are: leading the date,
 * basic the status, trailing the person (FolderViewModel offers the person only where
 * PersonPagingSource lists someone, ordinals 3..7).
 */

data class LeadingFilterOption(@StringRes val label: Int) : PrimaryChoice

data class BasicFilterOption(@StringRes val label: Int) : SecondaryChoice

data class TrailingFilterOption(@StringRes val label: Int) : TertiaryChoice
