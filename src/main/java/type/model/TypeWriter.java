package type.model;

import naming.ClassName;
import naming.MemberName;
import refs.TypeRef;

/**
 * beginObject returns a TypeVisitor and beginMember a nested TypeWriter.
 */
public interface TypeWriter {
   void finish();

   void writeValue(ClassName name, Object value);

   void writeMember(ClassName name, MemberName member, ClassName valueName);

   TypeVisitor beginObject(ClassName name);

   void writeType(ClassName name, TypeRef type);

   TypeWriter beginMember(MemberName member, ClassName name);
}
