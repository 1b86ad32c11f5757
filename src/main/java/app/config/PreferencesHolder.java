package app.config;

import app.di.DiModuleBlock;

import Dc.a_2;

public abstract class PreferencesHolder {
   public static final a_2 preferences;

   static {
      // Filled once during class initialization by module block 18, then shared.
      DiModuleBlock module = new DiModuleBlock(18);
      a_2 definitions = new a_2(false);
      module.invoke(definitions);
      preferences = definitions;
   }
}
