package json.core;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Adds nothing to JsonConfig; only the runtime type differs from DefaultJson.
 */
public final class StreamJson extends JsonConfig {
   public StreamJson(JsonConfiguration configuration, SerializersModule module) {
      super(configuration, module);
   }
}
