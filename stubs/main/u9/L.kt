@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Adapter for a compiled-form call: u9.L(serialName, instance, classAnnotations) is
// kotlinx.serialization's ObjectSerializer for a Kotlin object.
package u9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

fun <T : Any> L(serialName: String, instance: T, classAnnotations: Array<Annotation>): KSerializer<T> =
    ObjectSerializer(serialName, instance, classAnnotations)
