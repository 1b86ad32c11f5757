/*
 * Acts as its own ComponentContext by forwarding every context getter to the wrapped
 * componentContext, and owns one StackNavigation plus the Value-backed child stack built from it.
 * RootNavigationAction pushes or replaces configurations through navigator, and the stack turns
 * each LoginRootConfig into a LoginRootChild through childFactory. The constructor sets every
 * field before building the stack, since the factory receives this and may read them.
 */
package app.login.root;

import app.info.PackageInfoProvider;
import com.arkivanov.decompose.router.stack.StackNavigation;
import com.arkivanov.decompose.router.stack.StackNavigationKt;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.decompose.router.stack.ChildStack;
import com.arkivanov.decompose.value.Value;
import com.arkivanov.decompose.ComponentContext;
import com.arkivanov.decompose.ComponentContextFactory;
import com.arkivanov.essenty.backhandler.BackHandler;
import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.lifecycle.Lifecycle;
import com.arkivanov.decompose.router.stack.ChildStackFactoryKt;

// Root of the login flow: starts at the profiles when a session exists, otherwise at login.
public final class RootComponent implements ComponentContext {
   public final ComponentContext componentContext;
   public final PackageInfoProvider packageInfoProvider;
   public final ActivityCallback openMain;

   public final ActivityCallback finish;
   /**
    * Single source of stack changes; RootNavigationAction reads it from this field for every
    * action, so all steps act on this one stack.
    */
   public final StackNavigation<LoginRootConfig> navigator;
   public final Value<ChildStack<LoginRootConfig, LoginRootChild>> stack;

   public RootComponent(ComponentContext componentContext, PackageInfoProvider packageInfoProvider, boolean hasSession, ActivityCallback openMain, ActivityCallback finish) {
      this.componentContext = componentContext;
      this.packageInfoProvider = packageInfoProvider;
      this.openMain = openMain;
      this.finish = finish;
      // Must exist before childStack is called, because the stack subscribes to this navigator.
      this.navigator = StackNavigationKt.StackNavigation();
      // Passing this as the context makes the stack use the forwarded lifecycle and state keeper;
      // the serializer lets configurations be saved and restored, and the initial configuration
      // applies only when nothing is restored. The true argument lets the stack handle back
      // presses.
      this.stack = ChildStackFactoryKt.childStack(
         this, this.navigator, LoginRootConfig.Companion.serializer(), hasSession ? Profiles.INSTANCE : new LoginConfig(null), "DefaultChildStack", true, (config, context) -> LoginRootChildFactoryKt.childFactory(this, config, context)
      );
   }

   // The context's parts come from the componentContext passed in.
   @Override
   public final Lifecycle getLifecycle() {
      return this.componentContext.getLifecycle();
   }

   @Override
   public final StateKeeper getStateKeeper() {
      return this.componentContext.getStateKeeper();
   }

   @Override
   public final InstanceKeeper getInstanceKeeper() {
      return this.componentContext.getInstanceKeeper();
   }

   @Override
   public final BackHandler getBackHandler() {
      return this.componentContext.getBackHandler();
   }

   @Override
   public final ComponentContextFactory<ComponentContext> getComponentContextFactory() {
      return this.componentContext.getComponentContextFactory();
   }
}
