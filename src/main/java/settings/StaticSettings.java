/*
 * Koin module created once at class load, filled by invoking DiModuleDefinitions(11) on it, and
 * published as bundle.
 */
package settings;

import app.di5.DiModuleDefinitions;
import org.koin.core.module.Module;

public abstract class StaticSettings {
   public static final Module bundle;

   static {
      DiModuleDefinitions definitions = new DiModuleDefinitions(11);
      Module settings = new Module(false);
      definitions.invoke(settings);
      bundle = settings;
   }
}
