package app.model

/** The bottom sheet that asks for the reason of a reject (or of a ZUP cancel). */
data object SheetTarget

/** The bottom sheet that offers signing through the eGov app. */
data object SignTarget
