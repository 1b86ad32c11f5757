/*
 * Wraps a ProfileComponent as one LoginRootChild, with equals, hashCode and toString all
 * delegating to that component, so wrappers of equal components are treated as the same child.
 */
package app.login.root;

import app.profiles.ProfileComponent;

public final class ProfilesChild extends LoginRootChild {
   public final ProfileComponent component;

   public ProfilesChild(ProfileComponent component) {
      this.component = component;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ProfilesChild)) {
            return false;
         } else {
            ProfilesChild child = (ProfilesChild)other;
            // component is used without a null check, so a child built with null throws here and
            // in hashCode.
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
      return "Profiles(component=" + this.component + ')';
   }
}
