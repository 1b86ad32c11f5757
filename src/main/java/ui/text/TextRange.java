/*
 * A value wrapper around one packed long, with static helpers that read start and end straight
 * from a raw long, so callers can work without creating objects. Instances compare and hash by the
 * packed value alone, and toString renders both ends.
 */
package ui.text;

import androidx.compose.ui.text.TextRangeKt;

// Start and end packed into one long: start in the high 32 bits, end in the low 32 bits.
public final class TextRange {
   public static final int ZeroLength;
   public static final long Zero;
   public final long packed;

   static {
      ZeroLength = 0;
      Zero = TextRangeKt.TextRange(0, 0);
   }

   public TextRange(long packed) {
      this.packed = packed;
   }

   /**
    * Same result as comparing the two longs with ==, so it agrees with equals on the wrapped
    * values.
    */
   public static final boolean equalsPacked(long first, long second) {
      boolean equal;
      if (first == second) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public static final boolean isCollapsed(long range) {
      int start = (int)(range >> 32);
      // The mask keeps only the low 32 bits, which the int cast then reads as a signed end value.
      int end = (int)(range & 4294967295L);
      boolean collapsed;
      if (start == end) {
         collapsed = true;
      } else {
         collapsed = false;
      }

      return collapsed;
   }

   /**
    * Reversed means start after end, as with start 7 and end 3; a collapsed range (start == end)
    * is not reversed.
    */
   public static final boolean isReversed(long range) {
      int start = (int)(range >> 32);
      int end = (int)(range & 4294967295L);
      boolean reversed;
      if (start > end) {
         reversed = true;
      } else {
         reversed = false;
      }

      return reversed;
   }

   /**
    * Uses min and max, so direction does not matter: start 7 and end 3 give 7 - 3 = 4, the same as
    * start 3 and end 7.
    */
   public static final int length(long range) {
      return maxOf(range) - minOf(range);
   }

   public static final int maxOf(long range) {
      int start = (int)(range >> 32);
      int end = (int)(range & 4294967295L);
      int max;
      if (start > end) {
         max = start;
      } else {
         max = end;
      }

      return max;
   }

   public static final int minOf(long range) {
      int start = (int)(range >> 32);
      int end = (int)(range & 4294967295L);
      int min;
      if (start <= end) {
         min = start;
      } else {
         min = end;
      }

      return min;
   }

   /**
    * Prints start then end in stored order, so a reversed range shows as TextRange(7, 3).
    */
   public static String toText(long range) {
      int start = (int)(range >> 32);
      StringBuilder builder = new StringBuilder();
      builder.append("TextRange(");
      builder.append(start);
      builder.append(", ");
      return builder.append((int)(range & 4294967295L)).append(')').toString();
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      // Only another TextRange with the same packed long is equal; a Long holding that value is
      // not.
      if (other instanceof TextRange && this.packed == ((TextRange) other).packed) {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public final String toString() {
      return toText(this.packed);
   }
}
