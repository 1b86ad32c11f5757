package app.model

/** A document's route as the preview shows it: InternalOldRoute, ExternalRoute or InternalZupRoute. */
interface Route
