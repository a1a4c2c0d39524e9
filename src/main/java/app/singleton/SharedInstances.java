package app.singleton;

import app.config4.SwitchFunction;

import settings.SettingsBundle;

public abstract class SharedInstances {
    public static final SettingsBundle instance;

    static {
        // Kept as a local so configuration can run before the bundle is published.
        SwitchFunction config = new SwitchFunction(13);
        SettingsBundle bundle = new SettingsBundle();
        // Configured before assignment, so readers of instance never see an unconfigured bundle.
        config.invoke(bundle);
        instance = bundle;
    }
}
