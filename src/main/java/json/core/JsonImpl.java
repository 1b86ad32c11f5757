package json.core;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Adds nothing to Json; only the runtime type differs from DefaultJson.
 */
public final class JsonImpl extends Json {
   public JsonImpl(JsonConfiguration configuration, SerializersModule module) {
      super(configuration, module);
   }
}
