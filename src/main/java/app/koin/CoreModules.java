/*
 * Creates an empty Koin module in a static initializer, lets DiModuleDefinitions(29).invoke fill
 * it, then publishes it.
 */
package app.koin;

import app.di5.DiModuleDefinitions;

public abstract class CoreModules {
    public static final org.koin.core.module.Module module;

    static {
        org.koin.core.module.Module declarations = new org.koin.core.module.Module(false);
        new DiModuleDefinitions(29).invoke(declarations);
        module = declarations;
    }
}
