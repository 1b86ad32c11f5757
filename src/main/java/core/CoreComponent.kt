package core

/** Registered by app.lazyitems.KoinLambdas kind 8 as a Koin single; nothing reads a member of it. */
class CoreComponent
