@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Adapter: Koin's scope registry and its root scope's qualifier under the names compiled modules
// give them (app.di.DiModuleBlock).
package scope

import org.koin.core.registry.ScopeRegistry

typealias TypeRegistryHolder = ScopeRegistry

val ScopeRegistry.Companion.rootQualifier get() = rootScopeQualifier
