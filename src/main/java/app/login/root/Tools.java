/*
 * A stateless LoginRootConfig entry with one shared INSTANCE; all Tools values are equal by type,
 * matching the fixed hashCode constant.
 */
package app.login.root;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import app.bootstrap.IndexedProvider;
import kotlinx.serialization.KSerializer;

public final class Tools implements LoginRootConfig {
   public static final Tools INSTANCE = new Tools();

   /**
    * Resolved on the first serializer() call; PUBLICATION mode may run the provider concurrently,
    * but only the first stored result is handed out.
    */
   public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedProvider(8));

   @Override
   public final boolean equals(Object other) {
      // No fields exist, so the type check alone decides.
      if (this != other) {
         return !(other instanceof Tools) ? false : true;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 547114321;
   }

   public final KSerializer serializer() {
      return (KSerializer) serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "Tools";
   }
}
