package composite

import providers.Provider

/** The providers that ServiceFactory kind 0 joins (the app's default one and the one Koin holds), with its kind. */
class CompositeProvider(
    val providers: List<Provider>,
    val kind: Int,
) : Provider
