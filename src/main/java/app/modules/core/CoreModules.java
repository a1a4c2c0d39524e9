/*
 * Creates the Koin module once, at class load, by letting a DiModuleDefinitions built with 13 fill
 * an empty module, then publishes it.
 */
package app.modules.core;

import app.di5.DiModuleDefinitions;

import org.koin.core.module.Module;

public abstract class CoreModules {
    public static final Module module;

    static {
        Module definitions = new Module(false);
        new DiModuleDefinitions( 13)
                .invoke(definitions);
        module = definitions;
    }
}
