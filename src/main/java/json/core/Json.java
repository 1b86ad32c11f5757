/*
 * Base of the JSON format objects: it pairs a configuration with a serializers module, and DEFAULT
 * is the shared instance built from fixed settings.
 */
package json.core;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.internal.DescriptorSchemaCache;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public abstract class Json {
   /**
    * The reference is final and is set once by the constructor.
    */
   public final JsonConfiguration configuration;
   /**
    * DEFAULT passes the empty module, so it has no contextual or polymorphic registrations.
    */
   public final SerializersModule serializersModule;
   public final DescriptorSchemaCache cache;
   /**
    * Created once, when Json is first loaded.
    */
   public static final DefaultJson DEFAULT = new DefaultJson(new JsonConfiguration(false, false, false, false, false, true, "    ", false, false, "type", false, true, null, false, false, false, ClassDiscriminatorMode.POLYMORPHIC), SerializersModuleKt.getEmptySerializersModule());

   /**
    * Both arguments are stored as given, with no checks.
    */
   public Json(JsonConfiguration configuration, SerializersModule module) {
      super();
      this.configuration = configuration;
      this.serializersModule = module;
      // Each instance gets its own DescriptorSchemaCache, not shared between configs.
      this.cache = new DescriptorSchemaCache();
   }

}
