/*
 * A Function0 that, when invoked, applies one fixed navigation step to the root's navigator,
 * chosen by the index given at construction. Index 0, 1 and 2 push the Profiles, Instruction and
 * Tools configurations, 3 resets the stack to one fresh LoginConfig, and 4 or any other value
 * drops the top child.
 */
package app.login.root;

import com.arkivanov.decompose.router.stack.StackNavigation;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Runs one of the root navigation actions, chosen by index.
public final class RootNavigationAction implements Function0 {
   /**
    * Read on every invoke; only 0 to 3 select distinct steps, so for example 7 or -1 behave
    * exactly like 4.
    */
   public final int action;
   public final RootComponent root;

   public RootNavigationAction(RootComponent root, int action) {
      this.action = action;
      this.root = root;
   }

   /**
    * Always returns Unit. Pushing or replacing ignores the stack change; dropping the top child
    * passes DefaultListChangeCallback.
    */
   @Override
   public final Object invoke() {
      // Each case reads navigator from this same root, so every action changes the stack
      // RootComponent built.
      RootComponent component = this.root;
      StackNavigation<LoginRootConfig> navigator;
      Function2 onComplete;
      switch (this.action) {
         case 0:
            navigator = component.navigator;
            onComplete = ListChangeCallbackKt.getIgnoreListChangeCallback();
            navigator.navigate(StackTrimmerKt.pushNew(Profiles.INSTANCE), onComplete);
            break;
         case 1:
            navigator = component.navigator;
            onComplete = ListChangeCallbackKt.getIgnoreListChangeCallback();
            navigator.navigate(StackTrimmerKt.pushNew(Instruction.INSTANCE), onComplete);
            break;
         case 2:
            navigator = component.navigator;
            onComplete = ListChangeCallbackKt.getIgnoreListChangeCallback();
            navigator.navigate(StackTrimmerKt.pushNew(Tools.INSTANCE), onComplete);
            break;
         case 3:
            navigator = component.navigator;
            // A one-element array wrapped by Arrays.asList hands replaceStack a list holding only
            // the login configuration as the requested stack.
            LoginRootConfig[] configs = new LoginRootConfig[]{new LoginConfig(null)};
            onComplete = ListChangeCallbackKt.getIgnoreListChangeCallback();
            navigator.navigate(StackTrimmerKt.replaceStack(Arrays.asList(configs)), onComplete);
            break;
         case 4:
            navigator = component.navigator;
            onComplete = ListChangeCallbackKt.getDefaultListChangeCallback();
            navigator.navigate(StackTrimmerKt.getDropTopChild(), onComplete);
            break;
         default:
            navigator = component.navigator;
            onComplete = ListChangeCallbackKt.getDefaultListChangeCallback();
            navigator.navigate(StackTrimmerKt.getDropTopChild(), onComplete);
      }

      return Unit.INSTANCE;
   }
}
