package app.ui3

/* The names ScreenLambda2 gives the list page's sheet components. */

/** The filters sheet's component. */
typealias FiltersComponent = StatefulComponent

/** The status sheet's component. */
typealias RemovedReactionEvent = ActionComponent

/** The person sheet's component. */
typealias UserPublicationListOnTrackNumericPublicationEvent = UsersComponent

/** The sheets' header as ScreenLambda2 calls it (DialogKt.SheetHeader, compiled form). */
typealias DialogKt = dialogs.DialogKt
