package app.koin;

import app.di5.DiModuleDefinitions;

public abstract class CoreModules {
    public static final tj.a_2 module;

    static {
        tj.a_2 declarations = new tj.a_2();
        // Definitions from DiModuleDefinitions(29) are applied once, when the class loads, before
        // module is published.
        new DiModuleDefinitions(29).invoke(declarations);
        module = declarations;
    }
}
