package app.chips

import androidx.annotation.StringRes

/*
 * The view options a list page offers (FilterState.availableFilters, set by FolderViewModel by
 * page type), each by its label; leading, basic and trailing name its place in the row of options.
 * Written from FolderViewModel's calls.
 */

data class LeadingFilterOption(@StringRes val label: Int)

data class BasicFilterOption(@StringRes val label: Int)

data class TrailingFilterOption(@StringRes val label: Int)
