package app.di7;

/**
 * Holds the module filled in by {@link ServiceModules}.
 */
public abstract class ModuleRegistry {
    /**
     * Built once during class initialisation; every reader shares this one module.
     */
    public static final org.koin.core.module.Module module;

    static {
        ServiceModules moduleDefinitions = new ServiceModules(0);
        org.koin.core.module.Module definitions = new org.koin.core.module.Module(false);
        moduleDefinitions.invoke(definitions);
        module = definitions;
    }
}
