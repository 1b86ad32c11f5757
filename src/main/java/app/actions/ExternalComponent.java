/*
 * ActionComponent holding one ListTabComponent. Its text, hash and equality all come from that
 * component, and a null component makes hashCode and equals throw.
 */
package app.actions;

import session.ListTabComponent;

public final class ExternalComponent extends ActionComponent {
   public final ListTabComponent component;

   @Override
   public String toString() {
      return "External(component=" + this.component + ")";
   }

   @Override
   public int hashCode() {
      return this.component.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExternalComponent)) {
         return false;
      } else {
         ExternalComponent that = (ExternalComponent)other;
         return this.component.equals(that.component);
      }
   }

   public ExternalComponent(ListTabComponent component) {
      this.component = component;
   }
}
