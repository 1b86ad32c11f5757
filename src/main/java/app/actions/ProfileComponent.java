/*
 * ActionComponent carrying a DefaultProfileComponent. toString, hashCode and equals all defer to
 * that component, so wrapper equality matches component equality.
 */
package app.actions;

import kz.talvalin.feature.main.impl.screen.profile.component.DefaultProfileComponent;

public final class ProfileComponent extends ActionComponent {
   public final DefaultProfileComponent component;

   @Override
   public String toString() {
      return "Profile(component=" + this.component + ")";
   }

   @Override
   public int hashCode() {
      return this.component.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileComponent)) {
         return false;
      } else {
         ProfileComponent that = (ProfileComponent)other;
         // If component is null, this call and hashCode throw NullPointerException, so the
         // constructor expects a non-null argument.
         return this.component.equals(that.component);
      }
   }

   public ProfileComponent(DefaultProfileComponent component) {
      this.component = component;
   }
}
