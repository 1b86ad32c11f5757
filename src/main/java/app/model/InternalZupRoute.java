/*
 * A Route variant that is nothing but a list of RouteZupItem; equals, hashCode and toString all
 * delegate to that list, so routes with equal lists are equal even when the list classes differ.
 */
package app.model;

import java.util.List;

public final class InternalZupRoute implements Route {
   public final List<RouteZupItem> routeList;

   public InternalZupRoute(List<RouteZupItem> routeList) {
      this.routeList = routeList;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof InternalZupRoute)) {
            return false;
         } else {
            InternalZupRoute zupRoute = (InternalZupRoute)other;
            // A null routeList throws NullPointerException here and in hashCode.
            if (!this.routeList.equals(zupRoute.routeList)) {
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
      return this.routeList.hashCode();
   }

   @Override
   public final String toString() {
      return "InternalZupRoute(routeList=" + this.routeList + ')';
   }
}
