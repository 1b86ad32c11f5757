// Stand-in for a compiled-form class of the PDF library (not served; see PDFView) that
// DispatchLambda kind 3 builds by kind: 5 the view's page cache setting, 6 the document source
// whose uri b the view loads. The same merged class's kind 24 (ComposeUtils.readKotlinClass) is
// kotlin-reflect's KotlinSerializedIrArgumentVisitor of a header reader (see w8.e): made by
// reflection, it takes every visitor call.
package j8

import android.net.Uri
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

class c_2(@JvmField val kind: Int, @JvmField val flag: Boolean) : KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    @JvmField
    var b: Uri? = null

    private var visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

    constructor(reader: w8.e, kind: Int) : this(kind, false) {
        visitor = w8.innerVisitor(reader, "KotlinSerializedIrArgumentVisitor")
    }

    override fun visit(name: Name?, value: Any?) = visitor!!.visit(name, value)

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) = visitor!!.visitClassLiteral(name, value)

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) = visitor!!.visitEnum(name, enumClassId, enumEntryName)

    override fun visitAnnotation(name: Name?, classId: ClassId) = visitor!!.visitAnnotation(name, classId)

    override fun visitArray(name: Name?) = visitor!!.visitArray(name)

    override fun visitEnd() = visitor!!.visitEnd()
}
