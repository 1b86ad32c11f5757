package contracts

/** The type app.lazyitems.KoinLambdas kind 10 binds [components.BoundComponent] to; it has no member that is called. */
interface BoundComponentContract

