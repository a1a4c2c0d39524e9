package app.di2;

import app.address.SearchViewModel;

import app.setup.DefinitionFactory;

import definition.Definition;
import definition.DefinitionKind;

import helper.HashCombiner;

import injection.SettingsBundle;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import qualifier.ScopeQualifier;

import scope.RootScope;

public abstract class AppModules {
    /**
     * Filled once by the static block; assigned only after registration, so any reader sees the
     * bundle already holding the SearchViewModel definition.
     */
    public static final SettingsBundle modules;

    static {
        SettingsBundle module = new SettingsBundle();
        DefinitionFactory factory = new DefinitionFactory(5);
        ScopeQualifier rootQualifier = RootScope.rootQualifier;
        DefinitionKind kind = DefinitionKind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Registers SearchViewModel as a factory definition in the root scope.
        HashCombiner.registerDefinition(new Definition(rootQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, factory, kind, secondaryTypes), module);
        modules = module;
    }
}
