package app.profiles.ui;

import e0.b_2;

public abstract class ComposableSingletons {
   public static final b_2 titleLambda;
   public static final b_2 subtitleLambda;
   public static final b_2 footerLambda;

   static {
      // Reading these instances runs PreviewLambda's static block first, so none of them is null
      // here.
      PreviewLambda text = PreviewLambda.textInstance;
      titleLambda = new b_2(-126916784, text, false);
      PreviewLambda box = PreviewLambda.boxInstance;
      subtitleLambda = new b_2(443912976, box, false);
      ScreenContent content = ScreenContent.INSTANCE;
      footerLambda = new b_2(-1093396968, content, false);
   }
}
