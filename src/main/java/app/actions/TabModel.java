/*
 * Immutable value of three ints: a name id, an unfocused icon id and a focused icon id. Equality
 * and hash cover all three.
 */
package app.actions;

public final class TabModel {
   public final int name;
   public final int unfocusedIcon;
   public final int focusedIcon;

   public TabModel(int name, int unfocusedIcon, int focusedIcon) {
      this.name = name;
      this.unfocusedIcon = unfocusedIcon;
      this.focusedIcon = focusedIcon;
   }

   @Override
   public String toString() {
      return "TabModel(name=" + this.name + ", unfocusedIcon=" + this.unfocusedIcon + ", focusedIcon=" + this.focusedIcon + ")";
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier combine. For name=1, unfocusedIcon=2 and focusedIcon=3, the result
      // is (1*31+2)*31+3 = 1026.
      int result = Integer.hashCode(this.name);
      result = result * 31 + Integer.hashCode(this.unfocusedIcon);
      result = result * 31 + Integer.hashCode(this.focusedIcon);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TabModel)) {
         return false;
      } else {
         TabModel that = (TabModel)other;
         // Fields are compared in declaration order, and the comparison stops at the first
         // difference.
         if (this.name != that.name) {
            return false;
         } else if (this.unfocusedIcon != that.unfocusedIcon) {
            return false;
         } else {
            return this.focusedIcon == that.focusedIcon;
         }
      }
   }
}
