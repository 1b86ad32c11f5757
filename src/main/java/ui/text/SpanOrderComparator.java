package ui.text;

import approval.ApprovalState;
import java.util.Comparator;

// Orders ranges by their start.
public final class SpanOrderComparator implements Comparator {
   /**
    * Ranges with equal starts compare as 0; end is not considered.
    */
   @Override
   public final int compare(Object first, Object second) {
      return ApprovalState.compareValues(((Range) first).start, ((Range) second).start);
   }
}
