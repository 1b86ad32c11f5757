/*
 * Converts a JsonPrimitive's text to an int using the library's numeric lexer. Lexer failures and
 * out-of-range values both surface as NumberFormatException. The class also defines a descriptor
 * for unquoted string literals.
 */
package json.core;

import kotlinx.serialization.json.internal.JsonDecodingException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.StringJsonLexer;

public abstract class JsonLiterals {
   public static final SerialDescriptor unquotedLiteralDescriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlinx.serialization.json.JsonUnquotedLiteral", StringSerializer.INSTANCE);

   public static final int toInt(JsonPrimitive primitive) {

      long value;
      try {
         value = (new StringJsonLexer(primitive.getContent())).consumeNumericLiteral();
      } catch (JsonDecodingException e) {
         // Callers see only NumberFormatException, keeping the lexer's own exception type out of
         // their way.
         throw new NumberFormatException(e.getMessage());
      }

      int result = (int) value;
      // Narrowing and widening back detects overflow. For example, 3000000000 casts to
      // -1294967296, which differs from the original, so the method throws.
      if ((long)result != value) {
         throw new NumberFormatException(primitive.getContent() + " is not an Int");
      } else {
         return result;
      }
   }
}
