package json.core;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializerHolder {
   /**
    * Always returns the shared ObjectSerializer.INSTANCE, never a new serializer.
    */
   public final KSerializer serializer() {
      return ObjectSerializer.INSTANCE;
   }
}
