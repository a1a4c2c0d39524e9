package extra;

import app.di7.ServiceModules;

/**
 * Extra module for dependency injection.
 */
public abstract class ExtraModule {
    public static final tj.a_2 module;

    static {
        // Same pattern as ModuleRegistry, with argument 2 instead of 0.
        ServiceModules moduleDefinitions = new ServiceModules(2);
        tj.a_2 definitions = new tj.a_2();
        moduleDefinitions.invoke(definitions);
        module = definitions;
    }
}
