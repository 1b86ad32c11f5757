/*
 * Compares two Range objects by their integer start, ascending; ranges with equal starts compare
 * as 0, so a stable sort keeps their input order.
 */
package ui.text;

import androidx.compose.ui.text.AnnotatedString.Range;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

// Orders ranges by their start.
public final class SpanOrderComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((Range) first).getStart(), ((Range) second).getStart());
   }
}
