/*
 * Immutable value holding a single boolean, compared and hashed by that flag alone.
 */
package app.model;

// E-mail is always active here; only the counterparty notification flag varies.
public final class CounterpartyEmailStatus {
   public final boolean notifyCounterpartyActive;

   public CounterpartyEmailStatus(boolean notifyCounterpartyActive) {
      this.notifyCounterpartyActive = notifyCounterpartyActive;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CounterpartyEmailStatus)) {
            return false;
         } else {
            CounterpartyEmailStatus status = (CounterpartyEmailStatus)other;
            if (this.notifyCounterpartyActive != status.notifyCounterpartyActive) {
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
      // Worked numbers: Boolean.hashCode(true) is 1231, so the fixed term is 1231 * 31 = 38161;
      // adding 1231 or 1237 gives 39392 when the flag is true and 39398 when it is false.
      return Boolean.hashCode(true) * 31 + Boolean.hashCode(this.notifyCounterpartyActive);
   }

   @Override
   public final String toString() {
      // emailActive is printed as true for every instance, since no field holds it.
      return "CounterpartyEmailStatus(emailActive=true, notifyCounterpartyActive=" + this.notifyCounterpartyActive + ')';
   }
}
