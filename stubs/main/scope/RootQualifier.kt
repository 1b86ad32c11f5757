@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Adapter: the root scope's qualifier of Koin's scope registry (internal), as compiled modules
// (app.di.DiModuleBlock) read it.
package scope

import org.koin.core.registry.ScopeRegistry

val ScopeRegistry.Companion.rootQualifier get() = rootScopeQualifier
