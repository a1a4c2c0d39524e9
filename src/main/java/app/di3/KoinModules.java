package app.di3;

import app.defaults.ModuleLambda;

import app.factories.ModuleFunction;

import app.prefs.PreferenceWatcher;

import f.f_2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import pj.c_2;

import app.model2.x0_2;

import app.common.util.d_2;

import wj.b_2;

public abstract class KoinModules {

    public static final tj.a_2 koinModule;


    static {
        // Built once in the static initializer. PreferenceWatcher is declared with kind Singleton,
        // the xj.a_2.c qualifier and no secondary types. koinModule is assigned only after the
        // definition is added.
        tj.a_2 module = new tj.a_2();
        ModuleLambda options = new ModuleLambda(7);
        ModuleFunction definition = new ModuleFunction(2);
        b_2 scopeQualifier = xj.a_2.c;
        pj.b_2 kind = pj.b_2.Singleton;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        d_2 factory = f_2.p(new pj.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(PreferenceWatcher.class), null, definition, kind, secondaryTypes), module);
        x0_2.j(new c_2(module, factory), options);
        koinModule = module;
    }
}
