@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

// Adapter: the internal Koin module members that compiled modules (app.di.DiModuleBlock, KoinLambdas) call: its
// created-at-start flag and the indexing of a factory under its primary type.
package registry

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

val Module.createdAtStart: Boolean get() = _createdAtStart

fun Module.register(factory: InstanceFactory<*>) = indexPrimaryType(factory)
