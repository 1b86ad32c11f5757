/*
 * Wraps one ListTabComponent as an ActionComponent. toString, hashCode and equals all go through
 * the wrapped component, so two wrappers are equal exactly when their components are.
 */
package app.actions;

import session.ListTabComponent;

public final class ActionsRequireComponent extends ActionComponent {
   public final ListTabComponent component;

   @Override
   public String toString() {
      return "ActionsRequire(component=" + this.component + ")";
   }

   @Override
   public int hashCode() {
      return this.component.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionsRequireComponent)) {
         return false;
      } else {
         ActionsRequireComponent that = (ActionsRequireComponent)other;
         // A null component would throw here and in hashCode.
         return this.component.equals(that.component);
      }
   }

   public ActionsRequireComponent(ListTabComponent component) {
      this.component = component;
   }
}
