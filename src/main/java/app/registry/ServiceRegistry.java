package app.registry;

import app.camera2.CameraViewModel;

import app.common.HashCombiner;

import app.definition.ProviderDefinition;
import app.definition.ProviderKind;

import app.di.ModuleDefinition;

import app.inject.SettingsBundle;

import app.scope.RootScope;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

/**
 * Class initialization builds a bundle holding one factory definition for CameraViewModel under
 * the root scope qualifier, then publishes it as registry.
 */
public abstract class ServiceRegistry {
    static {
        SettingsBundle bundle = new SettingsBundle();
        ProviderDefinition descriptor = new ProviderDefinition(
                RootScope.qualifier,
                Reflection.getOrCreateKotlinClass(CameraViewModel.class),
                null,
                new ModuleDefinition(4),
                ProviderKind.Factory,
                EmptyList.INSTANCE);
        HashCombiner.addDefinition(descriptor, bundle);
        Unit unit = Unit.INSTANCE;
        registry = bundle;
    }

    public static final SettingsBundle registry;
}
