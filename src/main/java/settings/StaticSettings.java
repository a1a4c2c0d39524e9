package settings;

import app.di5.DiModuleDefinitions;
import di.SettingsBundle;

public abstract class StaticSettings {
   public static final SettingsBundle bundle;

   static {
      DiModuleDefinitions definitions = new DiModuleDefinitions(11);
      SettingsBundle settings = new SettingsBundle();
      definitions.invoke(settings);
      bundle = settings;
   }
}
