/*
 * Builds one static key per text style property, all created once in the static initializer, plus
 * a save helper. For each property the initializer takes the PageIndicatorLambda and
 * PageButtonLambda members of the same name and combines them: 19 keys are H1_2 objects built as
 * indicator, 27, button, and the three for lineHeightStyle, strike and underline are
 * PageSwipeLambda objects built as button, indicator.
 */
package ui.text;

import com.google.android.gms.internal.measurement.H1_2;
import saveable.SaveScope;
import saveable.SaverDefaults;
import saveable.ValueSaver;

public abstract class TextStyleKeys {
   /**
    * Each of these fields is final and is set exactly once in the static block below.
    */
   public static final H1_2 textColorKey;
   public static final H1_2 fontSizeKey;
   public static final H1_2 fontFamilyKey;
   public static final H1_2 letterSpacingKey;
   public static final H1_2 lineHeightKey;
   public static final H1_2 textAlignKey;
   public static final H1_2 textDirectionKey;
   public static final H1_2 baselineShiftKey;
   public static final H1_2 textDecorationKey;
   public static final H1_2 shadowKey;
   public static final H1_2 brushKey;
   public static final H1_2 fontStyleKey;
   public static final H1_2 fontWeightKey;
   public static final H1_2 fontFeatureKey;
   public static final H1_2 localeKey;
   public static final H1_2 backgroundKey;
   public static final H1_2 textIndentKey;
   /**
    * The only three keys of type PageSwipeLambda; every other key field is an H1_2.
    */
   public static final PageSwipeLambda lineHeightStyleKey;
   public static final PageSwipeLambda strikeKey;
   public static final PageSwipeLambda underlineKey;
   public static final H1_2 surfaceKey;
   public static final H1_2 outlineKey;

   static {
      // indicator and button are reused for every pair; both must be reloaded from the same-named
      // member of each class before the next constructor call, or a key would mix two properties.
      PageIndicatorLambda indicator = PageIndicatorLambda.textColor;
      PageButtonLambda button = PageButtonLambda.textColor;
      // Read only so that SaverDefaults is initialized first.
      H1_2 defaults = SaverDefaults.DEFAULT;
      textColorKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.fontSize;
      button = PageButtonLambda.fontSize;
      fontSizeKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.fontFamily;
      button = PageButtonLambda.fontFamily;
      fontFamilyKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.letterSpacing;
      button = PageButtonLambda.letterSpacing;
      letterSpacingKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.lineHeight;
      button = PageButtonLambda.lineHeight;
      lineHeightKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.textAlign;
      button = PageButtonLambda.textAlign;
      textAlignKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.textDirection;
      button = PageButtonLambda.textDirection;
      textDirectionKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.baselineShift;
      button = PageButtonLambda.baselineShift;
      baselineShiftKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.textDecoration;
      button = PageButtonLambda.textDecoration;
      textDecorationKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.shadow;
      button = PageButtonLambda.shadow;
      shadowKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.brush;
      button = PageButtonLambda.brush;
      brushKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.fontStyle;
      button = PageButtonLambda.fontStyle;
      fontStyleKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.fontWeight;
      button = PageButtonLambda.fontWeight;
      fontWeightKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.fontFeature;
      button = PageButtonLambda.fontFeature;
      fontFeatureKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.locale;
      button = PageButtonLambda.locale;
      localeKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.background;
      button = PageButtonLambda.background;
      backgroundKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.textIndent;
      button = PageButtonLambda.textIndent;
      textIndentKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.lineHeightStyle;
      button = PageButtonLambda.lineHeightStyle;
      // PageSwipeLambda takes button before indicator, the reverse of the H1_2 order, so swapping
      // the arguments here would exchange their roles.
      lineHeightStyleKey = new PageSwipeLambda(button, indicator);
      indicator = PageIndicatorLambda.strike;
      button = PageButtonLambda.strike;
      strikeKey = new PageSwipeLambda(button, indicator);
      indicator = PageIndicatorLambda.underline;
      button = PageButtonLambda.underline;
      underlineKey = new PageSwipeLambda(button, indicator);
      indicator = PageIndicatorLambda.surface;
      button = PageButtonLambda.surface;
      // surface and outline return to the H1_2 form after the three PageSwipeLambda keys.
      surfaceKey = new H1_2(indicator, 27, button);
      indicator = PageIndicatorLambda.outline;
      button = PageButtonLambda.outline;
      outlineKey = new H1_2(indicator, 27, button);
   }

   // Saves a non-null value with the given saver; null values and null results become false.
   public static final Object save(Object value, ValueSaver saver, SaveScope scope) {
      // Worked cases: a null value skips the saver and returns Boolean.FALSE; a value whose saver
      // returns null also yields FALSE; any other result is returned unchanged, so a saver that
      // itself returns FALSE looks the same as the null cases.
      Object saved;
      if (value != null) {
         saved = saver.save(scope, value);
         if (saved != null) {
            return saved;
         }
      }

      saved = Boolean.FALSE;
      return saved;
   }
}
