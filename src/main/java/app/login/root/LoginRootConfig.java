package app.login.root;

// Configuration of the root navigation stack.
public interface LoginRootConfig {
   /**
    * Shared serializer source; RootComponent passes LoginRootConfig.Companion.serializer() when building its
    * child stack.
    */
   ConfigSerializers Companion = ConfigSerializers.INSTANCE;
}
