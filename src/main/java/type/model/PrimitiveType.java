/*
 * Holds one shared TypeConstant per primitive kind, from boolean through double, as static
 * constants. Every subclass gets a toString that hands itself to TypeFormatter.format.
 */
package type.model;

import app.descriptors.PrimitiveKind;

public abstract class PrimitiveType {
   public static final TypeConstant booleanType = new TypeConstant(PrimitiveKind.BOOLEAN);
   public static final TypeConstant charType = new TypeConstant(PrimitiveKind.CHAR);
   public static final TypeConstant byteType = new TypeConstant(PrimitiveKind.BYTE);
   public static final TypeConstant shortType = new TypeConstant(PrimitiveKind.SHORT);
   public static final TypeConstant intType = new TypeConstant(PrimitiveKind.INT);
   public static final TypeConstant floatType = new TypeConstant(PrimitiveKind.FLOAT);
   public static final TypeConstant longType = new TypeConstant(PrimitiveKind.LONG);
   public static final TypeConstant doubleType = new TypeConstant(PrimitiveKind.DOUBLE);

   /**
    * Marked final, so subclasses cannot change how they print, and the text always comes from
    * TypeFormatter.
    */
   @Override
   public final String toString() {
      return TypeFormatter.format(this);
   }
}
