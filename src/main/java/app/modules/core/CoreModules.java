package app.modules.core;

import app.di5.DiModuleDefinitions;

import app.injection.SettingsBundle;

public abstract class CoreModules {
    public static final SettingsBundle module;

    static {
        // Filled once at class load; module is assigned only after invoke has populated the
        // definitions.
        SettingsBundle definitions = new SettingsBundle();
        new DiModuleDefinitions( 13)
                .invoke(definitions);
        module = definitions;
    }
}
