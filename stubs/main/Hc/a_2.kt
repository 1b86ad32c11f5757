@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

// Adapter for compiled-form names: Hc.a_2 is Koin's scope registry, b its root scope.
package Hc

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

typealias a_2 = ScopeRegistry

val ScopeRegistry.b: Scope get() = rootScope
