/*
 * Builds one Koin module at class load by handing a fresh, empty module to a SwitchFunction that
 * fills it.
 */
package app.module;

public abstract class ModuleHolder {
    public static final org.koin.core.module.Module module;

    static {
        app.config4.SwitchFunction switchFunction = new app.config4.SwitchFunction(3);
        org.koin.core.module.Module settings = new org.koin.core.module.Module(false);
        switchFunction.invoke(settings);
        module = settings;
    }
}
