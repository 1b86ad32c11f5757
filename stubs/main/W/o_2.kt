// Alias and adapter for compiled-form calls: W.o_2 is Compose runtime's Composer, and these are
// its members as compiled code names them: V startRestartGroup, s endRestartGroup, h
// changedInstance, f changed, z skipping, N skipToGroupEnd, P_2 compoundKeyHash, m
// currentCompositionLocalMap, X startReusableNode, O inserting, l createNode, g0 useNode, I
// rememberedValue, q(true) endNode (q(false) ends a group), k consume.
@file:OptIn(InternalComposeApi::class)

package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias o_2 = Composer

fun Composer.V(key: Int): Composer = startRestartGroup(key)

fun Composer.s(): ScopeUpdateScope? = endRestartGroup()

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.z(): Boolean = skipping

fun Composer.N() = skipToGroupEnd()

val Composer.P_2: Int get() = compoundKeyHash

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.X() = startReusableNode()

val Composer.O: Boolean get() = inserting

fun <T> Composer.l(factory: () -> T) = createNode(factory)

fun Composer.g0() = useNode()

fun Composer.I(): Any? = rememberedValue()

fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

@Suppress("UNCHECKED_CAST")
fun Composer.k(local: CompositionLocal<*>): Any? = consume(local as CompositionLocal<Any?>)
