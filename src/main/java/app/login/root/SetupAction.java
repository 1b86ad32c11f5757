package app.login.root;

import com.arkivanov.decompose.router.stack.StackNavigation;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
      StackNavigation<Step2> navigator;
      Function2 onComplete;
      int mode;
      switch (this.action) {
         case 0:
            navigator = component.navigator;
            mode = 2;
            onComplete = ListChangeCallbackKt.getIgnoreListChangeCallback();
            navigator.navigate(StackTrimmerKt.pushNew(Profiles.INSTANCE), onComplete);
            break;
         case 1:
            navigator = component.navigator;
            onComplete = ListChangeCallbackKt.getIgnoreListChangeCallback();
            mode = 3;
            navigator.navigate(StackTrimmerKt.pushNew(Instruction.INSTANCE), onComplete);
            break;
         case 2:
            navigator = component.navigator;
            onComplete = ListChangeCallbackKt.getIgnoreListChangeCallback();
            mode = 4;
            navigator.navigate(StackTrimmerKt.pushNew(Tools.INSTANCE), onComplete);
            break;
         case 3:
            navigator = component.navigator;
            // Login gets a fresh LoginConfig(null) wrapped in a one-element array.
            Step2[] configs = new Step2[]{new LoginConfig(null)};
            onComplete = ListChangeCallbackKt.getIgnoreListChangeCallback();
            mode = 5;
            navigator.navigate(StackTrimmerKt.replaceStack(Arrays.asList(configs)), onComplete);
            break;
         case 4:
            navigator = component.navigator;
            onComplete = ListChangeCallbackKt.getDefaultListChangeCallback();
            // Branch 4 and the default pass a prebuilt StackTrimmer function instead of wrapping a
            // configuration.
            navigator.navigate(StackTrimmerKt.getDropTopChild(), onComplete);
            break;
         default:
            navigator = component.navigator;
            onComplete = ListChangeCallbackKt.getDefaultListChangeCallback();
            navigator.navigate(StackTrimmerKt.getDropTopChild(), onComplete);
      }

      return unit;
   }
}
