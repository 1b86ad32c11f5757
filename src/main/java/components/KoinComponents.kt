package components

import contracts.BoundComponentContract

/** Registered by app.lazyitems.KoinLambdas kind 8 as a Koin factory; nothing reads a member of it. */
class FactoryComponent

/** Registered by app.lazyitems.KoinLambdas kind 8 as a Koin factory bound to its contract. */
class BoundComponent : BoundComponentContract
