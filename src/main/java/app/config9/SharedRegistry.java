package app.config9;

import album3.KoinModuleLambda;

public abstract class SharedRegistry {

    public static final org.koin.core.module.Module REGISTRY;

    static {
        // Build the instance and let the declaration lambda fill it in.
        KoinModuleLambda declaration = new KoinModuleLambda(16);
        org.koin.core.module.Module registry = new org.koin.core.module.Module(false);
        declaration.invoke(registry);
        // Assigned only after the lambda has run, so this field never holds a half-filled
        // registry.
        REGISTRY = registry;
    }
}
