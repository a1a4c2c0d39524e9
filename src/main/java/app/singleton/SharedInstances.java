/*
 * Builds one Koin Module when the class loads, fills it by running SwitchFunction(13) on it, and
 * exposes that module as a static field.
 */
package app.singleton;

import app.config4.SwitchFunction;

import org.koin.core.module.Module;

public abstract class SharedInstances {
    public static final Module instance;

    static {
        SwitchFunction config = new SwitchFunction(13);
        Module bundle = new Module(false);
        config.invoke(bundle);
        instance = bundle;
    }
}
