package app.renbetec.ui

/**
 * The kind of the preview's status banner (State.status; ProfileScreenSlots' statusBannerContent).
 * Six kinds; the banner's text follows the ordinal (0, 1, 2 and 5 have one, 3 and 4 none).
 */
enum class StatusBannerKind { FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH }
