/*
 * A static initializer passes a fresh Module to ServiceModules(2).invoke and then stores that same
 * instance in module.
 */
package extra;

import app.di7.ServiceModules;

/**
 * Extra module for dependency injection.
 */
public abstract class ExtraModule {
    public static final org.koin.core.module.Module module;

    static {
        ServiceModules moduleDefinitions = new ServiceModules(2);
        org.koin.core.module.Module definitions = new org.koin.core.module.Module(false);
        moduleDefinitions.invoke(definitions);
        module = definitions;
    }
}
