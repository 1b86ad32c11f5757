package json.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class ObjectSerializerHolder {
   /**
    * Always returns the shared JsonObjectSerializer.INSTANCE, never a new serializer.
    */
   public final KSerializer serializer() {
      return JsonObjectSerializer.INSTANCE;
   }
}
