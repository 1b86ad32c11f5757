/*
 * Returns the library's shared JsonPrimitiveSerializer. JsonPrimitiveBase exposes it as its
 * Companion.
 */
package json.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class SerializerCompanion {
   public final KSerializer serializer() {
      return JsonPrimitiveSerializer.INSTANCE;
   }
}
