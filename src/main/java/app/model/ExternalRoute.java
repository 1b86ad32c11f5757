/*
 * A Route variant that bundles an ordering flag, an owner Stage, a list of stages, the RouteSteps
 * and a counterparty flag, and gives them value semantics. equals checks the five fields in
 * declaration order and stops at the first mismatch; hashCode folds the same fields with the
 * multiply-by-31 scheme, so equal routes hash alike.
 */
package app.model;

import java.util.ArrayList;

import kz.talvalin.preview.data.dto.Stage;

public final class ExternalRoute implements Route {
   public final boolean isOrdered;
   public final Stage ownerStage;
   public final ArrayList<Stage> stageList;
   public final RouteSteps route;
   public final boolean isCounterparty;

   public ExternalRoute(boolean isOrdered, Stage ownerStage, ArrayList<Stage> stageList, RouteSteps route, boolean isCounterparty) {
      this.isOrdered = isOrdered;
      this.ownerStage = ownerStage;
      this.stageList = stageList;
      this.route = route;
      this.isCounterparty = isCounterparty;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ExternalRoute)) {
            return false;
         } else {
            ExternalRoute externalRoute = (ExternalRoute)other;
            // ownerStage, stageList and route are dereferenced without null checks, so none may be
            // null; stageList compares element by element in order.
            if (this.isOrdered != externalRoute.isOrdered) {
               return false;
            } else if (!this.ownerStage.equals(externalRoute.ownerStage)) {
               return false;
            } else if (!this.stageList.equals(externalRoute.stageList)) {
               return false;
            } else if (!this.route.equals(externalRoute.route)) {
               return false;
            } else {
               return this.isCounterparty == externalRoute.isCounterparty;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds the next field's hash and multiplies by 31; with isOrdered false the first
      // step gives 1237 * 31 = 38347.
      int hash = Boolean.hashCode(this.isOrdered) * 31;
      hash = (this.ownerStage.hashCode() + hash) * 31;
      hash = (this.stageList.hashCode() + hash) * 31;
      hash = (this.route.hashCode() + hash) * 31;
      return Boolean.hashCode(this.isCounterparty) + hash;
   }

   @Override
   public final String toString() {
      return "ExternalRoute(isOrdered=" + this.isOrdered + ", ownerStage=" + this.ownerStage + ", stageList=" + this.stageList + ", route=" + this.route + ", isCounterparty=" + this.isCounterparty + ')';
   }
}
