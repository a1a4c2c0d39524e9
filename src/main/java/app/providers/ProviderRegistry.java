package app.providers;

import app.common.HashCombiner;

import app.definition.ProviderDefinition;
import app.definition.ProviderKind;

import app.factory.DefinitionFactory;

import app.inject.SettingsBundle;

import app.lambdas.DefinitionLambda;

import app.profile2.ProfileSource;
import app.profile2.ProfileUpdater;

import app.scope.RootScope;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

/**
 * Builds one bundle with factory definitions for ProfileSource and ProfileUpdater, both under the
 * root scope qualifier.
 */
public abstract class ProviderRegistry {
    static {
        SettingsBundle settings = new SettingsBundle();

        DefinitionLambda modA = new DefinitionLambda(3);
        ProviderDefinition providerA = new ProviderDefinition(
                RootScope.qualifier,
                Reflection.getOrCreateKotlinClass(ProfileSource.class),
                null,
                modA,
                ProviderKind.Factory,
                EmptyList.INSTANCE);
        // ProfileSource goes in through a DefinitionFactory, while ProfileUpdater below goes
        // through HashCombiner.addDefinition.
        settings.register(new DefinitionFactory(providerA));

        DefinitionLambda modB = new DefinitionLambda(4);
        ProviderDefinition providerB = new ProviderDefinition(
                RootScope.qualifier,
                Reflection.getOrCreateKotlinClass(ProfileUpdater.class),
                null,
                modB,
                ProviderKind.Factory,
                EmptyList.INSTANCE);
        HashCombiner.addDefinition(providerB, settings);

        Unit unit = Unit.INSTANCE;
        // Assigned only after both definitions are added, so readers of registry see both.
        registry = settings;
    }

    public static final SettingsBundle registry;
}
