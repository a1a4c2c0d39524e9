package app.di7;

/**
 * Holds the module filled in by {@link ServiceModules}.
 */
public abstract class ModuleRegistry {
    /**
     * Built once during class initialisation; every reader shares this one module.
     */
    public static final tj.a_2 module;

    static {
        ServiceModules moduleDefinitions = new ServiceModules(0);
        tj.a_2 definitions = new tj.a_2();
        moduleDefinitions.invoke(definitions);
        module = definitions;
    }
}
