package app.model

/** One route step: its employee's name, position and image, and the step's state. */
data class RouteOldItem(
    val name: String?,
    val positionName: String,
    val imagePath: String,
    val status: StepColor,
)
