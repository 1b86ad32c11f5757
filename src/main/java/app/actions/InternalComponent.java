/*
 * ActionComponent wrapping a ComponentHolder. Equality and hash follow the holder's own equals and
 * hashCode, and toString embeds the holder's text.
 */
package app.actions;

import app.model2.ComponentHolder;

public final class InternalComponent extends ActionComponent {
   public final ComponentHolder component;

   @Override
   public String toString() {
      return "Internal(component=" + this.component + ")";
   }

   @Override
   public int hashCode() {
      return this.component.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InternalComponent)) {
         return false;
      } else {
         InternalComponent that = (InternalComponent)other;
         // The holder's equals decides, so two wrappers of equal holders compare equal even when
         // they are distinct objects.
         return this.component.equals(that.component);
      }
   }

   public InternalComponent(ComponentHolder component) {
      this.component = component;
   }
}
