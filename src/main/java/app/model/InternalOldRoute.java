/*
 * A Route variant holding an ordering flag and three RouteOldItem lists named approves, signing
 * and informs, with value equality and hashing over all four fields.
 */
package app.model;

import java.util.List;

/**
 * equals and hashCode call methods on each list, so none may be null.
 */
public final class InternalOldRoute implements Route {
   public final boolean isOrdered;
   public final List<RouteOldItem> approves;
   public final List<RouteOldItem> signing;
   public final List<RouteOldItem> informs;

   public InternalOldRoute(boolean isOrdered, List<RouteOldItem> approves, List<RouteOldItem> signing, List<RouteOldItem> informs) {
      this.isOrdered = isOrdered;
      this.approves = approves;
      this.signing = signing;
      this.informs = informs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof InternalOldRoute)) {
            return false;
         } else {
            InternalOldRoute oldRoute = (InternalOldRoute)other;
            // List.equals is positional, so the same items in a different order make two routes
            // unequal, while lists of different List classes with equal elements still match.
            if (this.isOrdered != oldRoute.isOrdered) {
               return false;
            } else if (!this.approves.equals(oldRoute.approves)) {
               return false;
            } else if (!this.signing.equals(oldRoute.signing)) {
               return false;
            } else if (!this.informs.equals(oldRoute.informs)) {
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
      // Folds the flag and the three list hashes with the multiply-by-31 scheme; with isOrdered
      // true the seed is 1231 * 31 = 38161.
      int hash = Boolean.hashCode(this.isOrdered) * 31;
      hash = (this.approves.hashCode() + hash) * 31;
      hash = (this.signing.hashCode() + hash) * 31;
      return this.informs.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "InternalOldRoute(isOrdered=" + this.isOrdered + ", approves=" + this.approves + ", signing=" + this.signing + ", informs=" + this.informs + ')';
   }
}
