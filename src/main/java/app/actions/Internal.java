/*
 * Singleton ActionTarget for the internal case. It prints a fixed name, uses a fixed hash, treats
 * every Internal as equal, and lazily creates an ObjectSerializer whose decode returns INSTANCE.
 */
package app.actions;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class Internal implements ActionTarget {
   public static final Internal INSTANCE;
   public static final Lazy lazySerializer;

   @Override
   public String toString() {
      return "Internal";
   }

   @Override
   public int hashCode() {
      return -2034980481;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // The type test alone decides equality, since the class has no fields.
         if (!(other instanceof Internal)) {
            return false;
         }
      }

      return true;
   }

   public final KSerializer serializer() {
      return (KSerializer) lazySerializer.getValue();
   }

   static {
      INSTANCE = new Internal();
      // The serializer is created on the first serializer() call. In PUBLICATION mode a race may
      // build extras, but all callers receive the same published one.
      lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("kz.talvalin.feature.main.impl.screen.tabs.component.DefaultMainTabsComponent.Config.Internal", INSTANCE));
   }
}
