/*
 * Builds one Koin module at class initialization by letting an AppConfigurator fill a fresh
 * module, and exposes it as a static constant.
 */
package app.defaults;

import app.setup.AppConfigurator;

public abstract class DefaultsHolder {
    public static final org.koin.core.module.Module defaultSettings;

    static {
        AppConfigurator configurator = new AppConfigurator(17);
        org.koin.core.module.Module settings = new org.koin.core.module.Module(false);
        configurator.invoke(settings);
        defaultSettings = settings;
    }
}
