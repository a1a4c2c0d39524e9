/*
 * Builds, once in the static initializer, a Koin module holding a single factory definition for
 * SearchViewModel in the root scope, and exposes it through a static field.
 */
package app.di2;

import app.address.SearchViewModel;

import app.setup.DefinitionFactory;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import helper.HashCombiner;

import org.koin.core.module.Module;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import scope.RootScope;

public abstract class AppModules {
    /**
     * Assigned only after registration, so any reader sees the module with its definition already
     * in place.
     */
    public static final Module modules;

    static {
        Module module = new Module(false);
        DefinitionFactory factory = new DefinitionFactory(5);
        Qualifier rootQualifier = RootScope.rootQualifier;
        // Factory kind makes Koin create a new SearchViewModel for each request instead of reusing
        // one.
        Kind kind = Kind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Registers SearchViewModel as a factory definition in the root scope.
        HashCombiner.registerDefinition(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, factory, kind, secondaryTypes), module);
        modules = module;
    }
}
