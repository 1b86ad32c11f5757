package app.login.root;

import adapters.FunctionReferenceAdapter;
import app.ui.util.ConfigNavigator;
import functions.Function0;
import kotlin.Unit;

// Runs one of the root navigation actions, chosen by index.
public final class SetupAction implements Function0 {
   /**
    * Index 0 to 4 picks a fixed navigation; any other value, negatives included, takes the default
    * branch.
    */
   public final int action;
   public final RootComponent root;

   public SetupAction(RootComponent root, int action) {
      this.action = action;
      this.root = root;
   }

   /**
    * Always returns Unit. Each branch passes a PageNavLambda tagged with its own branch index, 0
    * to 5, as the completion callback.
    */
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      RootComponent component = this.root;
      ConfigNavigator navigator;
      PageNavLambda onComplete;
      int mode;
      switch (this.action) {
         case 0:
            navigator = component.navigator;
            mode = 2;
            onComplete = new PageNavLambda(0);
            navigator.navigate(new FunctionReferenceAdapter(Profiles.INSTANCE, mode), onComplete);
            break;
         case 1:
            navigator = component.navigator;
            onComplete = new PageNavLambda(1);
            mode = 3;
            navigator.navigate(new FunctionReferenceAdapter(Instruction.INSTANCE, mode), onComplete);
            break;
         case 2:
            navigator = component.navigator;
            onComplete = new PageNavLambda(2);
            mode = 4;
            navigator.navigate(new FunctionReferenceAdapter(Tools.INSTANCE, mode), onComplete);
            break;
         case 3:
            navigator = component.navigator;
            // Login gets a fresh LoginConfig(null) wrapped in a one-element array.
            Step2[] configs = new Step2[]{new LoginConfig(null)};
            onComplete = new PageNavLambda(3);
            mode = 5;
            navigator.navigate(new FunctionReferenceAdapter(configs, mode), onComplete);
            break;
         case 4:
            navigator = component.navigator;
            onComplete = new PageNavLambda(4);
            // Branch 4 and the default pass a prebuilt StackTrimmer function instead of wrapping a
            // configuration.
            navigator.navigate(StackTrimmer.trimOld, onComplete);
            break;
         default:
            navigator = component.navigator;
            onComplete = new PageNavLambda(5);
            navigator.navigate(StackTrimmer.trimNew, onComplete);
      }

      return unit;
   }
}
