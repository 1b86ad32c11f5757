package status

/** The list request's order when the filters are reset (ServiceFactory kind 15): no OrderBy and OrderType, as FolderViewModel's header starts. */
enum class SortOrder(val orderBy: String, val orderType: String) {
    DEFAULT("", ""),
}
