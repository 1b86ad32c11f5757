@file:OptIn(KoinInternalApi::class)

// Alias and adapter for compiled-form calls: xc.a_2 is Koin's KoinApplication (a its Koin, a(module)
// modules(module)); on a Koin, e is its logger, b its ScopeRegistry and b(modules, allowOverride,
// createEagerInstances) loadModules.
package xc

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Logger
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

typealias a_2 = KoinApplication

val KoinApplication.a: Koin get() = koin

fun KoinApplication.a(module: Module): KoinApplication = modules(module)

val Koin.e: Logger get() = logger

val Koin.b: ScopeRegistry get() = scopeRegistry

fun Koin.b(modules: List<Module>, allowOverride: Boolean, createEagerInstances: Boolean) =
    loadModules(modules, allowOverride, createEagerInstances)
