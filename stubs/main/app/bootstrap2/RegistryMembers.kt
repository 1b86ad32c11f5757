@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

// Adapter: the Koin members AppContainer and KoinLambdas call under their own names: a module's created-at-start
// flag and eager queue, and the root scope's qualifier.
package app.bootstrap2

import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

val Module.createdAtStart: Boolean get() = _createdAtStart

fun Module.addEagerInstance(factory: SingleInstanceFactory<*>) = eagerInstances.add(factory)

val ScopeRegistry.Companion.rootQualifier get() = rootScopeQualifier
