/*
 * Name-keyed counterpart of TypeVisitor. Each write or begin call takes a Name, and beginMember
 * and beginObject hand out nested writers or visitors for deeper structure.
 */
package type.model;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface TypeWriter {
   void finish();

   void writeValue(Name name, Object value);

   void writeMember(Name name, ClassId member, Name valueName);

   /**
    * The returned TypeVisitor receives the contents of the object named here.
    */
   TypeVisitor beginObject(Name name);

   void writeType(Name name, ClassLiteralValue type);

   TypeWriter beginMember(ClassId member, Name name);
}
