/*
 * Wraps a LoginComponent as one LoginRootChild; equals and hashCode both delegate to the
 * component, so two wrappers of equal components are interchangeable.
 */
package app.login.root;

import app.login.LoginComponent;

public final class LoginChild extends LoginRootChild {
   public final LoginComponent component;

   public LoginChild(LoginComponent component) {
      this.component = component;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof LoginChild)) {
            return false;
         } else {
            LoginChild child = (LoginChild)other;
            // component is dereferenced without a null check, so a child built with null throws
            // here and in hashCode.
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
      return "Login(component=" + this.component + ')';
   }
}
