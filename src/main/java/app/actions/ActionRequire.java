/*
 * Singleton ActionTarget with a constant name, a constant hash and type-based equality. It hands
 * out a kotlinx ObjectSerializer that is built on first use.
 */
package app.actions;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ActionRequire implements ActionTarget {
   public static final ActionRequire INSTANCE;
   public static final Lazy lazySerializer;

   @Override
   public String toString() {
      return "ActionRequire";
   }

   @Override
   public int hashCode() {
      return -232630067;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits. Otherwise any ActionRequire counts as equal, which keeps equals
      // consistent with the constant hashCode.
      if (this != other) {
         if (!(other instanceof ActionRequire)) {
            return false;
         }
      }

      return true;
   }

   public final KSerializer serializer() {
      return (KSerializer) lazySerializer.getValue();
   }

   static {
      INSTANCE = new ActionRequire();
      // In PUBLICATION mode, racing threads may each build a serializer, but every caller then
      // sees the one that was published first. Decoding yields INSTANCE.
      lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("kz.talvalin.feature.main.impl.screen.tabs.component.DefaultMainTabsComponent.Config.ActionRequire", INSTANCE));
   }
}
