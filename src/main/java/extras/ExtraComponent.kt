package extras

/** Registered by app.lazyitems.KoinLambdas kind 8 as a Koin factory; nothing reads a member of it. */
class ExtraComponent
