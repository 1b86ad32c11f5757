/*
 * Always returns LoginConfigSerializer.INSTANCE and holds no state, so any instance serves.
 */
package app.login.root;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
   public final KSerializer serializer() {
      return LoginConfigSerializer.INSTANCE;
   }
}
