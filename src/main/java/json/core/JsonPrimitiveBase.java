/*
 * Base for primitive JSON elements. Subclasses supply content(), which toString returns as-is, and
 * Companion provides the primitive serializer.
 */
package json.core;

import kotlinx.serialization.json.JsonElement;

public abstract class JsonPrimitiveBase extends JsonElement {
   public static final SerializerCompanion Companion = new SerializerCompanion();

   public abstract String content();

   @Override
   public String toString() {
      return this.content();
   }
}
