/*
 * Wraps a Payload as a StabilityMarker. The constructor passes abiStability and its label to
 * v2_2.r, but only the payload is kept as a field.
 */
package type.model;

import com.google.android.gms.internal.measurement.v2_2;

import data.Payload;
import source.StabilityMarker;

public final class StabilityWrapper implements StabilityMarker {
   public final Payload wrapped;

   public StabilityWrapper(Payload wrapped, int abiStability) {
      v2_2.r(abiStability, "abiStability");
      this.wrapped = wrapped;
   }

   @Override
   public String toString() {
      // Prints the simple class name, a colon and the payload's own text.
      return StabilityWrapper.class.getSimpleName() + ": " + this.wrapped;
   }
}
