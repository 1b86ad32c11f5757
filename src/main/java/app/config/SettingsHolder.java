package app.config;

import app.di.DiModuleBlock;

import Dc.a_2;

public abstract class SettingsHolder {
   public static final a_2 settings;

   static {
      // Filled once during class initialization by module block 13, then shared.
      DiModuleBlock module = new DiModuleBlock(13);
      a_2 definitions = new a_2(false);
      module.invoke(definitions);
      settings = definitions;
   }
}
