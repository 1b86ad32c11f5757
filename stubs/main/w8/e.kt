// Adapter for ComposeUtils.readKotlinClass's header reader: w8.e stands for kotlin-reflect's
// ReadKotlinClassHeaderAnnotationVisitor, whose state is private; a to h read and write the real
// visitor's fields by reflection (a metadataVersionArray, b extraString, c extraInt, d data,
// e strings, f incompatibleData, g headerKind, h serializedIrFields), i and j are its private
// statics IGNORE_OLD_METADATA and HEADER_KINDS.
package w8

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import reflection.field
import reflection.privateField
import reflection.setPrivateField

class e {
    @JvmField
    val visitor = ReadKotlinClassHeaderAnnotationVisitor()

    var a: IntArray? by Field("metadataVersionArray")
    var b: String? by Field("extraString")
    var c: Int by Field("extraInt")
    var d: Array<String>? by Field("data")
    var e: Array<String>? by Field("strings")
    var f: Array<String>? by Field("incompatibleData")
    var g: KotlinClassHeader.Kind? by Field("headerKind")
    var h: Array<String>? by Field("serializedIrFields")

    private class Field<T>(private val name: String) {
        operator fun getValue(owner: e, property: KProperty<*>): T = owner.visitor.privateField(name)

        operator fun setValue(owner: e, property: KProperty<*>, value: T) = owner.visitor.setPrivateField(name, value)
    }

    companion object {
        val i: Boolean
            get() = field(ReadKotlinClassHeaderAnnotationVisitor::class.java, "IGNORE_OLD_METADATA").getBoolean(null)

        @Suppress("UNCHECKED_CAST")
        val j: Map<ClassId, KotlinClassHeader.Kind>
            get() = field(ReadKotlinClassHeaderAnnotationVisitor::class.java, "HEADER_KINDS").get(null) as Map<ClassId, KotlinClassHeader.Kind>
    }
}
