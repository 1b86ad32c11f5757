/*
 * Creates two shared SaverLambda instances once, when the class is first loaded, each built from
 * its own integer.
 */
package ui.text;

import savers.SaverLambda;

public final class TextSaverKeys {
   public static final SaverLambda textMotionSaver;
   public static final SaverLambda textRangeSaver;

   static {
      textMotionSaver = new SaverLambda(22);
      textRangeSaver = new SaverLambda(23);
   }
}
