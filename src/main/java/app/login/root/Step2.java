package app.login.root;

// Configuration of the root navigation stack.
public interface Step2 {
   /**
    * Shared serializer source; RootComponent passes Step2.Companion.serializer() when building its
    * child stack.
    */
   ConfigSerializers Companion = ConfigSerializers.INSTANCE;
}
