package json.core;

import kotlinx.serialization.KSerializer;

public final class PrimitiveSerializerHolder {
   /**
    * Always returns the shared PrimitiveSerializer.INSTANCE, never a new serializer.
    */
   public final KSerializer serializer() {
      return PrimitiveSerializer.INSTANCE;
   }
}
