package json.core;

import data.UpdateInfo;
import kotlinx.serialization.modules.SerializersModule;

public abstract class JsonConfig {
   public final JsonConfiguration configuration;
   public final SerializersModule serializersModule;
   public final UpdateInfo cache;
   /**
    * Created once, when JsonConfig is first loaded.
    */
   public static final DefaultJson DEFAULT = new DefaultJson(new JsonConfiguration(false, false, false, false, false, true, "    ", false, false, "type", false, true, false, false, ClassDiscriminatorMode.POLYMORPHIC), x9.a_2.a);

   public JsonConfig(JsonConfiguration configuration, SerializersModule module) {
      super();
      this.configuration = configuration;
      this.serializersModule = module;
      // Each instance gets its own UpdateInfo(25) cache, not shared between configs.
      this.cache = new UpdateInfo(25);
   }

}
