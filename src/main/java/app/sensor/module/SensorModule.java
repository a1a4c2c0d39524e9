/*
 * Builds, once at class load, the Koin module declaring a factory definition for
 * SettingsViewModel; the static initializer fills the module before publishing it through
 * instance.
 */
package app.sensor.module;

import app.common.HashCombiner;

import app.di.Capacity;

import app.locale.SettingsViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public abstract class SensorModule {
    public static final Module instance;

    static {
        final Module bundle = new Module();
        final Capacity options = new Capacity(5);
        final StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();

        // Registers SettingsViewModel as a factory definition in the root scope.
        final Kind kind = Kind.Factory;
        // The definition sits in the root scope, has no qualifier of its own so it is looked up by
        // type alone, and declares no secondary types.
        final BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                null,
                options,
                kind,
                EmptyList.INSTANCE
        );

        HashCombiner.registerFactory(beanDefinition, bundle);
        Unit unit = Unit.INSTANCE;

        // instance is assigned only after registration, so anyone reading it gets a module that
        // already holds the definition.
        instance = bundle;
    }
}
