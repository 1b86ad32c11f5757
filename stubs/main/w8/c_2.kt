// Adapter: w8.c_2 stands for kotlin-reflect's private argument visitors of a header reader
// (ReadKotlinClassHeaderAnnotationVisitor, see w8.e), by kind: 0 KotlinMetadataArgumentVisitor,
// 1 OldDeprecatedAnnotationArgumentVisitor. The real visitor is made by reflection and takes every
// call.
package w8

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor

class c_2(reader: e, kind: Int) : KotlinJvmBinaryClass.AnnotationArgumentVisitor by innerVisitor(
    reader,
    if (kind == 0) "KotlinMetadataArgumentVisitor" else "OldDeprecatedAnnotationArgumentVisitor",
)

/** The header reader's inner argument visitor of the given simple name, made by reflection. */
fun innerVisitor(reader: e, name: String): KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    val outer = ReadKotlinClassHeaderAnnotationVisitor::class.java
    return Class.forName(outer.name + "$" + name).getDeclaredConstructor(outer)
        .apply { isAccessible = true }
        .newInstance(reader.visitor) as KotlinJvmBinaryClass.AnnotationArgumentVisitor
}
