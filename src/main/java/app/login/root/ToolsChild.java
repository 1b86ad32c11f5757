/*
 * Wraps an EnvironmentComponent as one LoginRootChild; equals, hashCode and toString all delegate
 * to that component, so wrappers of equal components count as the same child.
 */
package app.login.root;

import app.environment.EnvironmentComponent;

public final class ToolsChild extends LoginRootChild {
   public final EnvironmentComponent component;

   public ToolsChild(EnvironmentComponent component) {
      this.component = component;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ToolsChild)) {
            return false;
         } else {
            ToolsChild child = (ToolsChild)other;
            // component is dereferenced without a null check, so a child built with null throws
            // here and in hashCode too.
            if (!this.component.equals(child.component)) {
               return false;
            } else {
               return true;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.component.hashCode();
   }

   @Override
   public final String toString() {
      return "Tools(component=" + this.component + ')';
   }
}
