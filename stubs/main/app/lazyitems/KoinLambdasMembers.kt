@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

// Adapters for compiled-form members that KoinLambdas calls: a module's a is its created-at-start
// flag, a(factory) indexes a factory under its primary type and c is its eager queue (as Dc.a_2);
// ComposeUtils.spanOf(scope) is a grid span scope's maxLineSpan as GridItemSpan packs it
// (GridItemSpan(maxLineSpan)); Hc.a_2.c is the root scope's qualifier (as Hc.c).
package app.lazyitems

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.ui.emails.ComposeUtils
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

val Module.a: Boolean get() = _createdAtStart

fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

val Module.c get() = eagerInstances

fun ComposeUtils.Companion.spanOf(scope: LazyGridItemSpanScope): Long = scope.maxLineSpan.toLong()

val ScopeRegistry.Companion.c get() = rootScopeQualifier
