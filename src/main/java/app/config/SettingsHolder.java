/*
 * At class load, fills a new Koin Module via DiModuleBlock(13).invoke and publishes it as
 * settings.
 */
package app.config;

import app.di.DiModuleBlock;

import org.koin.core.module.Module;

public abstract class SettingsHolder {
   public static final Module settings;

   static {
      DiModuleBlock module = new DiModuleBlock(13);
      Module definitions = new Module(false);
      module.invoke(definitions);
      settings = definitions;
   }
}
