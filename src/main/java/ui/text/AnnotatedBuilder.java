/*
 * Accumulates plain text in buffer and keeps three lists of mutable ranges (styles, links, string
 * annotations) whose positions are absolute offsets into that buffer. Every append that brings an
 * AnnotatedString shifts its ranges by the buffer length measured just before the text is added,
 * and a partial append also clips them to the chosen slice. pushStyle and popTo open and close
 * nested styles through styleStack, which shares its range objects with styleRanges, so closing
 * one shows in both. toAnnotatedString freezes the text and each list, turning empty lists into
 * null.
 */
package ui.text;

import helpers.ActionRowHelper;
import java.util.ArrayList;
import java.util.List;

// Builds an AnnotatedString from text plus style, link and string-annotation ranges.
public final class AnnotatedBuilder implements Appendable {
   public final StringBuilder buffer;
   /**
    * Holds every style range: closed ones from addStyle or appends, and the open ones pushed by
    * pushStyle.
    */
   public final ArrayList styleRanges;
   public final ArrayList linkRanges;
   public final ArrayList stringAnnotations;
   /**
    * Only the ranges still open; popTo removes from the end, so they close in reverse push order.
    */
   public final ArrayList styleStack;

   public AnnotatedBuilder() {
      this.buffer = new StringBuilder(16);
      this.styleRanges = new ArrayList();
      this.linkRanges = new ArrayList();
      this.stringAnnotations = new ArrayList();
      this.styleStack = new ArrayList();
   }

   public AnnotatedBuilder(AnnotatedString annotatedString) {
      this();
      // The buffer is empty at this point, so the given string's ranges keep their own offsets.
      appendAnnotated(annotatedString);
   }

   @Override
   public final Appendable append(CharSequence sequence) {
      // Plain sequences add text only; a null sequence is not an AnnotatedString, and
      // StringBuilder appends the four characters null.
      if (sequence instanceof AnnotatedString) {
         appendAnnotated((AnnotatedString) sequence);
      } else {
         this.buffer.append(sequence);
      }
      return this;
   }

   @Override
   public final Appendable append(CharSequence sequence, int start, int end) {
      StringBuilder buffer = this.buffer;
      if (sequence instanceof AnnotatedString) {
         AnnotatedString annotatedString = (AnnotatedString) sequence;
         // Offset of the slice in the result; every copied range is shifted by it after being made
         // relative to start.
         int length = buffer.length();
         buffer.append(annotatedString.text, start, end);
         // Style ranges for the slice come from AnnotatedRanges.localSpanStyles and may be null
         // when there are none; each one is then shifted by length.
         List styles = AnnotatedRanges.localSpanStyles(annotatedString, start, end);
         if (styles != null) {
            int size = styles.size();
            for (int index = 0; index < size; index++) {
               Range range = (Range) styles.get(index);
               addStyle((SpanStyle) range.item, range.start + length, range.end + length);
            }
         }

         String text = annotatedString.text;
         List links = null;
         // An empty slice (start == end) leaves links null, so no link is copied at all.
         if (start != end) {
            links = annotatedString.links;
            // Only a part of the string is appended: keep the ranges it touches, clipped and shifted to its start.
            if (links != null && (start != 0 || end < text.length())) {
               ArrayList touched = new ArrayList(links.size());
               int size = links.size();
               for (int index = 0; index < size; index++) {
                  Object item = links.get(index);
                  Range range = (Range) item;
                  if (AnnotatedRanges.intersect(start, end, range.start, range.end)) {
                     touched.add(item);
                  }
               }

               ArrayList clipped = new ArrayList(touched.size());
               int touchedSize = touched.size();
               for (int index = 0; index < touchedSize; index++) {
                  Range range = (Range) touched.get(index);
                  Object item = range.item;
                  // Worked case: the buffer holds 3 chars and the slice is 6..11; a link at 4..9
                  // clips to 6..9, becomes 0..3 after subtracting start, and lands at 3..6 after
                  // adding length.
                  int rangeStart = ActionRowHelper.coerceIn(range.start, start, end) - start;
                  int rangeEnd = ActionRowHelper.coerceIn(range.end, start, end) - start;
                  clipped.add(new Range(rangeStart, rangeEnd, item));
               }
               links = clipped;
            }
         }

         // When the whole string is appended, the original link ranges are used unclipped and only
         // shifted by length.
         if (links != null) {
            int size = links.size();
            for (int index = 0; index < size; index++) {
               Range range = (Range) links.get(index);
               Annotation annotation = (Annotation) range.item;
               int rangeStart = range.start + length;
               int rangeEnd = range.end + length;
               this.linkRanges.add(new MutableRange(annotation, rangeStart, rangeEnd, 8));
            }
         }

         List annotations = null;
         // Annotations follow the same clip-and-shift rule as links, but each clipped range keeps
         // its tag.
         if (start != end) {
            annotations = annotatedString.annotations;
            if (annotations != null && (start != 0 || end < text.length())) {
               ArrayList touched = new ArrayList(annotations.size());
               int size = annotations.size();
               for (int index = 0; index < size; index++) {
                  Object item = annotations.get(index);
                  Range range = (Range) item;
                  if (AnnotatedRanges.intersect(start, end, range.start, range.end)) {
                     touched.add(item);
                  }
               }

               ArrayList clipped = new ArrayList(touched.size());
               int touchedSize = touched.size();
               for (int index = 0; index < touchedSize; index++) {
                  Range range = (Range) touched.get(index);
                  String tag = range.tag;
                  int rangeStart = ActionRowHelper.coerceIn(range.start, start, end) - start;
                  int rangeEnd = ActionRowHelper.coerceIn(range.end, start, end) - start;
                  Object item = range.item;
                  clipped.add(new Range(item, rangeStart, rangeEnd, tag));
               }
               annotations = clipped;
            }
         }

         if (annotations != null) {
            int size = annotations.size();
            for (int index = 0; index < size; index++) {
               Range range = (Range) annotations.get(index);
               ArrayList target = this.stringAnnotations;
               Object item = range.item;
               int rangeStart = range.start + length;
               int rangeEnd = range.end + length;
               String tag = range.tag;
               target.add(new MutableRange(item, rangeStart, rangeEnd, tag));
            }
         }
      } else {
         // Non-annotated text: only characters start to end are copied, with no ranges.
         buffer.append(sequence, start, end);
      }
      return this;
   }

   /**
    * start and end are positions in the whole buffer, not relative to any append; the range is
    * complete at once and never enters styleStack.
    */
   public final void addStyle(SpanStyle style, int start, int end) {
      ArrayList ranges = this.styleRanges;
      ranges.add(new MutableRange(style, start, end, 8));
   }

   @Override
   public final Appendable append(char c) {
      // Adds one character with no range; a style still open on the stack will cover it once popTo
      // sets that style's end.
      this.buffer.append(c);
      return (Appendable)this;
   }

   public final void appendAnnotated(AnnotatedString annotatedString) {
      StringBuilder buffer = this.buffer;
      // Offset for every incoming range: with 5 chars already present, a style at 0..2 is stored
      // at 5..7.
      int length = buffer.length();
      buffer.append(annotatedString.text);
      List ranges = annotatedString.spanStyles;
      if (ranges != null) {
         int size = ranges.size();

         for (int index = 0; index < size; index++) {
            Range range = (Range)ranges.get(index);
            ArrayList target = this.styleRanges;
            SpanStyle style = (SpanStyle)range.item;
            target.add(new MutableRange(style, range.start + length, range.end + length, 8));
         }
      }

      ranges = annotatedString.links;
      if (ranges != null) {
         int size = ranges.size();

         for (int index = 0; index < size; index++) {
            Range range = (Range)ranges.get(index);
            Annotation annotation = (Annotation)range.item;
            int rangeStart = length + range.start;
            int rangeEnd = length + range.end;
            this.linkRanges.add(new MutableRange(annotation, rangeStart, rangeEnd, 8));
         }
      }

      ranges = annotatedString.annotations;
      if (ranges != null) {
         int size = ranges.size();

         for (int index = 0; index < size; index++) {
            Range range = (Range)ranges.get(index);
            ArrayList target = this.stringAnnotations;
            int rangeStart = length + range.start;
            int rangeEnd = length + range.end;
            String tag = range.tag;
            Object item = range.item;
            target.add(new MutableRange(item, rangeStart, rangeEnd, tag));
         }
      }
   }

   /**
    * Closes every open style at stack position index or above, setting each end to the current
    * text length; with three open styles, popTo(1) closes positions 2 then 1 and leaves one open.
    * index must be below the stack size, else the call throws with a message such as 3 should be
    * less than 3; a negative index closes every entry and then throws Nothing to pop.
    */
   public final void popTo(int index) {
      ArrayList stack = this.styleStack;
      if (index < stack.size()) {
         while (stack.size() - 1 >= index) {
            if (stack.isEmpty()) {
               throw new IllegalStateException("Nothing to pop.");
            }

            MutableRange range = (MutableRange)stack.remove(stack.size() - 1);
            range.end = this.buffer.length();
         }
      } else {
         StringBuilder message = new StringBuilder();
         message.append(index);
         message.append(" should be less than ");
         message.append(stack.size());
         throw new IllegalStateException(message.toString());
      }
   }

   public final int pushStyle(SpanStyle style) {
      // The range starts at the current length, with end 0 as a placeholder until popTo sets it;
      // the same object goes into both lists.
      MutableRange range = new MutableRange(style, this.buffer.length(), 0, 12);
      ArrayList stack = this.styleStack;
      stack.add(range);
      this.styleRanges.add(range);
      // The returned position is what popTo needs to close this style and any pushed after it; the
      // first push on an empty stack returns 0.
      return stack.size() - 1;
   }

   public final AnnotatedString toAnnotatedString() {
      StringBuilder buffer = this.buffer;
      String text = buffer.toString();
      ArrayList ranges = this.styleRanges;
      ArrayList styles = new ArrayList(ranges.size());
      int size = ranges.size();

      for (int index = 0; index < size; index++) {
         // Each range is converted with the final text length; the link and annotation lists below
         // are built the same way.
         styles.add(((MutableRange)ranges.get(index)).toRange(buffer.length()));
      }

      // An empty list becomes null, so a builder with no ranges yields a string whose style, link
      // and annotation lists are all null.
      if (styles.isEmpty()) {
         styles = null;
      }

      ranges = this.linkRanges;
      ArrayList links = new ArrayList(ranges.size());
      int linkCount = ranges.size();

      for (int index = 0; index < linkCount; index++) {
         links.add(((MutableRange)ranges.get(index)).toRange(buffer.length()));
      }

      if (links.isEmpty()) {
         links = null;
      }

      ranges = this.stringAnnotations;
      ArrayList annotations = new ArrayList(ranges.size());
      int annotationCount = ranges.size();

      for (int index = 0; index < annotationCount; index++) {
         annotations.add(((MutableRange)ranges.get(index)).toRange(buffer.length()));
      }

      if (annotations.isEmpty()) {
         annotations = null;
      }

      return new AnnotatedString(text, styles, links, annotations);
   }
}
