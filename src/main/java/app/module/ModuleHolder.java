package app.module;

public abstract class ModuleHolder {
    public static final bundles.SettingsBundle module;

    static {
        // The switch function fills the empty bundle before it is published as module.
        app.config4.SwitchFunction switchFunction = new app.config4.SwitchFunction(3);
        bundles.SettingsBundle settings = new bundles.SettingsBundle();
        switchFunction.invoke(settings);
        module = settings;
    }
}
