// Adapter for compiled-form calls: e0.b_2 is Compose runtime's ComposableLambda; g(...) on it (and on
// a skippable update, a Function3) is its invoke.
package e0

import androidx.compose.runtime.internal.ComposableLambda

typealias b_2 = ComposableLambda

fun <A, B, C, R> Function3<A, B, C, R>.g(a: A, b: B, c: C): R = invoke(a, b, c)
