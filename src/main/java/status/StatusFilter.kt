package status

/** The list request's order when the filters are reset (ServiceFactory kind 15): no OrderBy and OrderType, as a new page starts (FilterParams' defaults). */
enum class StatusFilter(val code: String, val label: String) {
    DEFAULT("", ""),
}
