/*
 * Singleton ActionTarget for the external case. Its text and hash are fixed, any External equals
 * any other, and serializer() builds a kotlinx ObjectSerializer for INSTANCE on first use.
 */
package app.actions;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class External implements ActionTarget {
   public static final External INSTANCE;
   public static final Lazy lazySerializer;


   @Override
   public int hashCode() {
      return -131185011;
   }

   @Override
   public boolean equals(Object other) {
      // Only the type is checked, matching the fixed hashCode.
      if (this != other) {
         if (!(other instanceof External)) {
            return false;
         }
      }

      return true;
   }

   public final KSerializer serializer() {
      return (KSerializer) lazySerializer.getValue();
   }

   static {
      INSTANCE = new External();
      // In PUBLICATION mode, concurrent first calls may both construct a serializer, but only one
      // is kept and returned.
      lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("kz.talvalin.feature.main.impl.screen.tabs.component.DefaultMainTabsComponent.Config.External", INSTANCE));
   }

   @Override
   public String toString() {
      return "External";
   }
}
