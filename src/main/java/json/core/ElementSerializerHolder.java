package json.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class ElementSerializerHolder {
   /**
    * Always returns the shared JsonElementSerializer.INSTANCE, never a new serializer.
    */
   public final KSerializer serializer() {
      return JsonElementSerializer.INSTANCE;
   }
}
