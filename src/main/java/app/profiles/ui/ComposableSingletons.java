/*
 * Creates three ComposableLambdaImpl wrappers once at class load, each with a fixed integer key
 * and false: titleLambda around PreviewLambda.textInstance, subtitleLambda around boxInstance,
 * footerLambda around ScreenContent.INSTANCE.
 */
package app.profiles.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
   public static final ComposableLambdaImpl titleLambda;
   public static final ComposableLambdaImpl subtitleLambda;
   public static final ComposableLambdaImpl footerLambda;

   static {
      titleLambda = new ComposableLambdaImpl(-126916784, false, PreviewLambda.textInstance);
      subtitleLambda = new ComposableLambdaImpl(443912976, false, PreviewLambda.boxInstance);
      footerLambda = new ComposableLambdaImpl(-1093396968, false, ScreenContent.INSTANCE);
   }
}
