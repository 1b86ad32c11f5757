@file:OptIn(KoinInternalApi::class)

// Alias and adapter for compiled-form reads: Hc.a_2 is Koin's ScopeRegistry; b is its rootScope.
package Hc

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

typealias a_2 = ScopeRegistry

val ScopeRegistry.b: Scope get() = rootScope
