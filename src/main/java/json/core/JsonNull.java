package json.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonNullSerializer;

public final class JsonNull extends JsonPrimitiveBase {
   public static final JsonNull INSTANCE;
   public static final Object lazySerializer$delegate;

   @Override
   public String content() {
      return "null";
   }

   public final KSerializer serializer() {
      Lazy delegate = (Lazy) lazySerializer$delegate;
      return (KSerializer)delegate.getValue();
   }

   static {
      INSTANCE = new JsonNull();
      // In PUBLICATION mode, concurrent first calls may each build a serializer, but only one
      // value is kept.
      lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> JsonNullSerializer.INSTANCE);
   }
}
