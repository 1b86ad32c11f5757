package json.core;

import kotlinx.serialization.json.internal.JsonDecodingException;

import u9.M;
import u9.Z_2;
import u9.x_2;

public abstract class JsonLiterals {
   public static final x_2 unquotedLiteralDescriptor = M.a("kotlinx.serialization.json.JsonUnquotedLiteral", Z_2.a);

   public static final int toInt(JsonPrimitiveBase primitive) {

      long value;
      try {
         value = (new w9.D_2(primitive.content())).h();
      } catch (JsonDecodingException e) {
         // Every parse failure reaches callers as NumberFormatException.
         throw new NumberFormatException(e.getMessage());
      }

      int result = (int) value;
      // 3000000000 narrows to -1294967296, which differs from the long value, so it is rejected.
      if ((long)result != value) {
         throw new NumberFormatException(primitive.content() + " is not an Int");
      } else {
         return result;
      }
   }
}
