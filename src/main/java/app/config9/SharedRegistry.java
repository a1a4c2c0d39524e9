package app.config9;

import album3.KoinModuleLambda;

public abstract class SharedRegistry {

    public static final tj.a_2 REGISTRY;

    static {
        // Build the instance and let the declaration lambda fill it in.
        KoinModuleLambda declaration = new KoinModuleLambda(16);
        tj.a_2 registry = new tj.a_2();
        declaration.invoke(registry);
        // Assigned only after the lambda has run, so this field never holds a half-filled
        // registry.
        REGISTRY = registry;
    }
}
