package contracts

/** The type app.lazyitems.KoinLambdas kind 10 binds [components.BoundComponent] to; it has no member that is called. */
interface BoundComponentContract

/** The type KoinLambdas kind 9 binds za.ViewModelFactory to: the view-model factory it is. */
typealias ViewModelFactoryContract = androidx.lifecycle.ViewModelProvider.Factory
