package app.model

/** A ZUP route step: the string id of its action and its employee's item. */
data class RouteZupItem(
    val stepActionId: Int,
    val routeOldItem: RouteOldItem,
)
