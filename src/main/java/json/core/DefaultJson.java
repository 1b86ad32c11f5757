package json.core;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Adds no behaviour; all state lives in Json.
 */
public final class DefaultJson extends Json {
   public DefaultJson(JsonConfiguration configuration, SerializersModule module) {
      super(configuration, module);
   }
}
