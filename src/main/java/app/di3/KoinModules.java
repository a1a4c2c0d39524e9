package app.di3;

import app.defaults.ModuleLambda;

import app.factories.ModuleFunction;

import app.prefs.PreferenceWatcher;

import f.f_2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.KoinDefinition;

import app.model2.x0_2;

import app.common.util.d_2;

import org.koin.core.qualifier.Qualifier;

public abstract class KoinModules {

    public static final org.koin.core.module.Module koinModule;


    static {
        // Built once in the static initializer. PreferenceWatcher is declared with kind Singleton,
        // the xj.a_2.c qualifier and no secondary types. koinModule is assigned only after the
        // definition is added.
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        ModuleLambda options = new ModuleLambda(7);
        ModuleFunction definition = new ModuleFunction(2);
        Qualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        d_2 factory = f_2.p(new org.koin.core.definition.BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PreferenceWatcher.class), null, definition, kind, secondaryTypes), module);
        x0_2.j(new KoinDefinition(module, factory), options);
        koinModule = module;
    }
}
