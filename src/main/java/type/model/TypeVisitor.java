/*
 * Callback interface for walking a type's contents. visitMember returns a TypeWriter, and
 * TypeWriter.beginObject returns a TypeVisitor, so the two interfaces nest inside each other.
 */
package type.model;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface TypeVisitor {
   void visitType(ClassLiteralValue type);

   TypeWriter visitMember(ClassId member);

   void visitValue(Object value);

   void visitField(ClassId member, Name name);

   void end();
}
