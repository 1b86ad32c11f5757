package bindings

/** The type app.lazyitems.KoinLambdas kind 7 binds a definition to; nothing starts kind 7. */
interface FactoryBinding
