package app.defaults;

import app.setup.AppConfigurator;

public abstract class DefaultsHolder {
    public static final tj.a_2 defaultSettings;

    static {
        // Runs once at class load: the configurator fills a fresh settings object before it is
        // published.
        AppConfigurator configurator = new AppConfigurator(17);
        tj.a_2 settings = new tj.a_2();
        configurator.invoke(settings);
        defaultSettings = settings;
    }
}
