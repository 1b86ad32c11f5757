/*
 * Builds kotlinx.serialization's SealedClassSerializer, passing every argument through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

// Adapter for a compiled-form call: q9.c_2(serialName, baseClass, subclasses, subclassSerializers,
// classAnnotations) is kotlinx.serialization's SealedClassSerializer.
package q9

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

fun <T : Any> c_2(
    serialName: String,
    baseClass: KClass<T>,
    subclasses: Array<KClass<out T>>,
    subclassSerializers: Array<KSerializer<out T>>,
    classAnnotations: Array<Annotation>,
): KSerializer<T> = SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers, classAnnotations)
