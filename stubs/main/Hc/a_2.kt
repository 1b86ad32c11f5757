@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Adapter for compiled-form names: Hc.a_2 is Koin's scope registry, Hc.a_2.c its root scope's
// qualifier (NetworkModule).
package Hc

import org.koin.core.registry.ScopeRegistry

typealias a_2 = ScopeRegistry

val ScopeRegistry.Companion.c get() = rootScopeQualifier
