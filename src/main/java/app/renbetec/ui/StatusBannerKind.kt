package app.renbetec.ui

/**
 * The kind of the preview's status banner (State.status; ProfileScreenSlots' statusBannerContent).
 * The first commit gives only their number and order: six, the banner's text follows the ordinal
 * (0, 1, 2 and 5 have one, 3 and 4 none). Their names are in no file.
 */
enum class StatusBannerKind { FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH }
