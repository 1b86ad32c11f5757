package app.login.root;

import app.info.PackageInfoProvider;
import app.ui.util.ConfigNavigator;
import app.update.ActivityCallback;
import com.arkivanov.essenty.statekeeper.h_2;
import components.ChildStackState;
import components.ComponentContext;
import components.RouterDeps;
import context.ContextDeps;
import nav.NavDeps;
import session.SessionHolder;
import state.StateKeeperDeps;
import util.ErrorHandlerKt;

// Root of the login flow: starts at the profiles when a session exists, otherwise at login.
public final class RootComponent implements ComponentContext {
   public final SessionHolder deps;
   public final PackageInfoProvider componentContext;
   public final ActivityCallback storeFactory;

   public final ActivityCallback backHandler;
   public final ConfigNavigator navigator;
   public final ChildStackState stateHolder;

   /**
    * hasSession picks the first configuration: Profiles.INSTANCE when true, otherwise a new
    * LoginConfig(null).
    */
   public RootComponent(SessionHolder deps, PackageInfoProvider componentContext, boolean hasSession, ActivityCallback storeFactory, ActivityCallback backHandler) {
      this.deps = deps;
      this.componentContext = componentContext;
      this.storeFactory = storeFactory;
      this.backHandler = backHandler;
      // Must be set before childStack is called, since this.navigator is passed to it and would
      // still be null otherwise.
      this.navigator = new ConfigNavigator();
      ChildStackState stack = ErrorHandlerKt.childStack(
         this, this.navigator, Step2.Companion.serializer(), hasSession ? Profiles.INSTANCE : new LoginConfig(null), true, new LoginRootChildFactory(this, 0), 8
      );
      this.stateHolder = stack;
   }

   /**
    * These accessors cast fields of deps to the interface types; a field of another type fails
    * with ClassCastException on first call.
    */
   @Override
   public final StateKeeperDeps stateKeeperDeps() {
      return ((StateKeeperDeps)this.deps.stateKeeperDeps);
   }

   @Override
   public final h_2 stateKeeper() {
      return ((h_2)this.deps.stateKeeper);
   }

   @Override
   public final NavDeps navDeps() {
      return ((NavDeps)this.deps.navDeps);
   }

   @Override
   public final ContextDeps contextDeps() {
      return ((ContextDeps)this.deps.contextDeps);
   }

   @Override
   public final RouterDeps routerDeps() {
      return ((RouterDeps)this.deps.routerDeps);
   }
}
