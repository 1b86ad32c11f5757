/*
 * Singleton JSON null primitive whose content, and therefore its toString through
 * JsonPrimitiveBase, is the text null. The library's JsonNullSerializer is supplied lazily through
 * serializer().
 */
package json.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonNullSerializer;

public final class JsonNull extends JsonPrimitiveBase {
   public static final JsonNull INSTANCE;
   public static final Lazy lazySerializer;

   @Override
   public String content() {
      return "null";
   }

   public final KSerializer serializer() {
      return (KSerializer)lazySerializer.getValue();
   }

   static {
      INSTANCE = new JsonNull();
      // The lambda returns an existing shared object, so a PUBLICATION race still yields the same
      // serializer.
      lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> JsonNullSerializer.INSTANCE);
   }
}
