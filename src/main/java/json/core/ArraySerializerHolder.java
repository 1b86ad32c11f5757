package json.core;

import kotlinx.serialization.KSerializer;

public final class ArraySerializerHolder {
   public final KSerializer serializer() {
      return ArraySerializer.INSTANCE;
   }
}
