package app.viewmodel2;

import app.modules.ModuleDefinitions;

/**
 * DI module whose declarations are added by {@link ModuleDefinitions}.
 */
public abstract class ViewModelModule {
    public static final tj.a_2 viewModelModule;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(4);
        tj.a_2 module = new tj.a_2();
        // The module is filled before the static field is assigned, so the field never holds an
        // empty module.
        definitions.invoke(module);
        viewModelModule = module;
    }
}
