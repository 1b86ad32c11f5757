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
   public final ComponentContext deps;
   public final PackageInfoProvider componentContext;
   public final ActivityCallback storeFactory;

   public final ActivityCallback backHandler;
   public final StackNavigation<Step2> navigator;
   public final Value<ChildStack<Step2, LoginRootChild>> stateHolder;

   /**
    * hasSession picks the first configuration: Profiles.INSTANCE when true, otherwise a new
    * LoginConfig(null).
    */
   public RootComponent(ComponentContext deps, PackageInfoProvider componentContext, boolean hasSession, ActivityCallback storeFactory, ActivityCallback backHandler) {
      this.deps = deps;
      this.componentContext = componentContext;
      this.storeFactory = storeFactory;
      this.backHandler = backHandler;
      // Must be set before childStack is called, since this.navigator is passed to it and would
      // still be null otherwise.
      this.navigator = StackNavigationKt.StackNavigation();
      Value<ChildStack<Step2, LoginRootChild>> stack = ChildStackFactoryKt.childStack(
         this, this.navigator, Step2.Companion.serializer(), hasSession ? Profiles.INSTANCE : new LoginConfig(null), "DefaultChildStack", true, (config, context) -> LoginRootChildFactoryKt.childFactory(this, config, context)
      );
      this.stateHolder = stack;
   }

   /**
    * These accessors cast fields of deps to the interface types; a field of another type fails
    * with ClassCastException on first call.
    */
   @Override
   public final Lifecycle getLifecycle() {
      return ((Lifecycle)this.deps.getLifecycle());
   }

   @Override
   public final StateKeeper getStateKeeper() {
      return ((StateKeeper)this.deps.getStateKeeper());
   }

   @Override
   public final InstanceKeeper getInstanceKeeper() {
      return ((InstanceKeeper)this.deps.getInstanceKeeper());
   }

   @Override
   public final BackHandler getBackHandler() {
      return ((BackHandler)this.deps.getBackHandler());
   }

   @Override
   public final ComponentContextFactory<ComponentContext> getComponentContextFactory() {
      return ((ComponentContextFactory<ComponentContext>)this.deps.getComponentContextFactory());
   }
}
