package app.login.root;

import serialization.Serializer;

public final class SerializerHolder {
   /**
    * Returns the LoginConfig serializer directly, with no lazy step.
    */
   public final Serializer serializer() {
      return LoginConfigSerializer.INSTANCE;
   }
}
