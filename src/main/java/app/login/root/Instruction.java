/*
 * A stateless LoginRootConfig entry with one shared INSTANCE, compared by type alone, so any
 * Instruction equals any other; hashCode returns a fixed constant that agrees with that equality.
 */
package app.login.root;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import app.bootstrap.IndexedProvider;
import kotlinx.serialization.KSerializer;

public final class Instruction implements LoginRootConfig {
   public static final Instruction INSTANCE = new Instruction();

   /**
    * Built on the first serializer() call; PUBLICATION mode lets racing threads each run the
    * provider, but all of them see the first stored result.
    */
   public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedProvider(6));

   @Override
   public final boolean equals(Object other) {
      // Identity is checked first, then type; there is no state to compare.
      if (this != other) {
         return !(other instanceof Instruction) ? false : true;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 112164740;
   }

   public final KSerializer serializer() {
      return (KSerializer) serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "Instruction";
   }
}
