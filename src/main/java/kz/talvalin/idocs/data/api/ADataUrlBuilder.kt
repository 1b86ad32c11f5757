/*
 * Builds the relative OData URL for a document list. The section and type become the entity key in
 * the path, and a fixed first page of 30 with a total count is requested. Optional time, status
 * and search filters are joined into one $filter expression.
 */
package kz.talvalin.idocs.data.api

import android.net.Uri
import filter.CounterpartyFilter

class ADataUrlBuilder {
    private fun getFilterList(
        statusFilter: String?,
        timeFilter: Pair<String, String>?,
        counterpartyFilter: CounterpartyFilter?,
        searchFilter: String?,
    ): List<String> {
        // Filters are added in a fixed order: time first, then status, then search.
        val filterList: MutableList<String> = mutableListOf()
        timeFilter?.let {
            filterList.add(" Date ge ${timeFilter.first} and Date le  ${timeFilter.second}")
        }

        // The status text is wrapped in parentheses so that any or-terms inside it bind before the
        // joining "and".
        statusFilter?.let { statusList ->
            filterList.add("($statusFilter)")
        }
        searchFilter?.let {
            // A quote inside an OData string literal is escaped by doubling it; the text is then
            // percent-encoded, so "&" or "#" stays inside the query value.
            filterList.add(" contains(tolower(concat(Name, Number)), tolower('${Uri.encode(searchFilter.replace("'", "''"))}')) ")
        }
        return filterList
    }

    fun buildDocListUrl(
        section: String,
        type: String,
        orderBy: String,
        statusFilter: String? = null,
        timeFilter: Pair<String, String>? = null,
        counterpartyFilter: CounterpartyFilter?,
        searchFilter: String? = null,
        internalFolder: String = "",
    ): String {
        val filterList = getFilterList(statusFilter, timeFilter, counterpartyFilter, searchFilter)

        var url = "/api/v2/reference/explorer-updated/$section(type='$type'"
        // internalFolder is written right after type's closing quote, inside the key parentheses.
        // With the default empty value, section "inbox" and type "in" give
        // ".../explorer-updated/inbox(type='in')".
        url += "$internalFolder)"
        url += "?$DEFAULT_PARAMS"
        url += "&\$orderby=$orderBy"

        if (filterList.isNotEmpty()) {
            url += "&\$filter="

            // Filters are joined with " and ", the last one gets no separator
            filterList.forEach {
                when (it) {
                    filterList.last() -> url += it
                    else -> url += "$it and "
                }
            }
        }

        return url
    }

    companion object {
        private const val DEFAULT_PARAMS = "\$top=30&\$skip=0&\$count=true"
    }
}
