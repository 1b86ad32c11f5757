package app.model

/** The steps of the user's own stage in an external route, by action (approve 1, agreement 0, inform 2). */
data class RouteSteps(
    val approveSteps: List<RouteOldItem>,
    val agreementSteps: List<RouteOldItem>,
    val informSteps: List<RouteOldItem>,
)
