/*
 * Returns the library's shared JsonArraySerializer as the serializer for JSON arrays.
 */
package json.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArraySerializer;

public final class ArraySerializerHolder {
   public final KSerializer serializer() {
      return JsonArraySerializer.INSTANCE;
   }
}
