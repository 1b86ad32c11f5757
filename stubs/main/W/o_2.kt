// Adapter for a compiled-form type: W.o_2 is Compose runtime's Composer; its members are called by
// their compiled names: T(key) startReplaceGroup, q(isNode) endNode or endReplaceGroup, X()
// startReusableNode, O inserting, l(factory) createNode, g0() useNode, I() rememberedValue,
// d0(value) updateRememberedValue, z() skipping, N() skipToGroupEnd, k(local) consume,
// f(value) changed, d(value) changed (an Int), h(value) changedInstance, P_2 compoundKeyHash, m() currentCompositionLocalMap.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package W

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer

typealias o_2 = Composer

fun Composer.T(key: Int) = startReplaceGroup(key)

fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.X() = startReusableNode()

val Composer.O: Boolean get() = inserting

fun <T> Composer.l(factory: () -> T) = createNode(factory)

fun Composer.g0() = useNode()

fun Composer.I(): Any? = rememberedValue()

fun Composer.d0(value: Any?) = updateRememberedValue(value)

fun Composer.z(): Boolean = skipping

fun Composer.N() = skipToGroupEnd()

fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

val Composer.P_2: Int get() = compoundKeyHash

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
