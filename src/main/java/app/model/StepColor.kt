package app.model

/** A route step's state: GREEN accepted, RED canceled, YELLOW waiting. */
enum class StepColor {
    GREEN,
    RED,
    YELLOW,
}
