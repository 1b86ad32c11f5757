@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

// Adapter for compiled-form names: Dc.a_2 is a Koin module; its a is the created-at-start flag and
// a(factory) indexes a factory under its primary type, c is its eager instances and f its included
// modules (NetworkModule).
package Dc

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

typealias a_2 = Module

val Module.a: Boolean get() = _createdAtStart

fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

val Module.c get() = eagerInstances

val Module.f get() = includedModules
