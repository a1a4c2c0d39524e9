package core;

import app.di7.ServiceModules;
import app.model2.DefinitionCallbacks;

import definitions.IndexedLambda;

import app.model2.FeedbackScreens;

import helpers.HashCombiner;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import app.common.util.d_2;

import org.koin.core.qualifier.Qualifier;

/**
 * Core module for dependency injection.
 */
public abstract class CoreModule {
    public static final org.koin.core.module.Module module;

    static {
        org.koin.core.module.Module definitions = new org.koin.core.module.Module(false);
        ServiceModules callback = new ServiceModules(1);
        IndexedLambda screensFactory = new IndexedLambda(23);
        Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Registers FeedbackScreens with the Singleton kind and no secondary types; the returned
        // instance factory is what the callback below attaches to.
        d_2 instanceFactory = HashCombiner.registerSingle(
            new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FeedbackScreens.class), null, screensFactory, kind, secondaryTypes),
            definitions
        );
        // Must run after registration, because it wraps the factory returned above.
        DefinitionCallbacks.attach(new org.koin.core.definition.KoinDefinition(definitions, instanceFactory), callback);
        Unit unit = Unit.INSTANCE;
        module = definitions;
    }
}
