package type.model;

import naming.ClassName;
import naming.MemberName;
import refs.TypeRef;

/**
 * visitMember returns a TypeWriter, so visitors and writers nest alternately.
 */
public interface TypeVisitor {
   void visitType(TypeRef type);

   TypeWriter visitMember(MemberName member);

   void visitValue(Object value);

   void visitField(MemberName member, ClassName name);

   void end();
}
