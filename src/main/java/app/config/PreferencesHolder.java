/*
 * At class load, fills a new Koin Module via DiModuleBlock(13+5).invoke and publishes it as
 * preferences.
 */
package app.config;

import app.di.DiModuleBlock;

import org.koin.core.module.Module;

public abstract class PreferencesHolder {
   public static final Module preferences;

   static {
      DiModuleBlock module = new DiModuleBlock(18);
      Module definitions = new Module(false);
      module.invoke(definitions);
      preferences = definitions;
   }
}
