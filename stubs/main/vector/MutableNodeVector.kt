// Adapter for FocusCallback kind 0 (a copy of Compose's focus invalidation): MutableNodeVector is
// Compose's MutableVector; its one-argument construction hands on to MutableVector(content, 0),
// the constructor that mutableVectorOf inlines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vector

import androidx.compose.runtime.collection.MutableVector

typealias MutableNodeVector<T> = MutableVector<T>

fun <T> MutableNodeVector(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
