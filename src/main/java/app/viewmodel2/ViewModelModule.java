package app.viewmodel2;

import app.modules.ModuleDefinitions;

/**
 * DI module whose declarations are added by {@link ModuleDefinitions}.
 */
public abstract class ViewModelModule {
    public static final org.koin.core.module.Module viewModelModule;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(4);
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        // The module is filled before the static field is assigned, so the field never holds an
        // empty module.
        definitions.invoke(module);
        viewModelModule = module;
    }
}
