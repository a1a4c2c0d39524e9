/*
 * Builds a Koin module at class initialization and exposes it as registry. It holds one factory
 * definition for CameraViewModel under the root qualifier, produced by ModuleDefinition variant 4
 * and added through HashCombiner.addDefinition.
 */
package app.registry;

import app.camera2.CameraViewModel;

import app.common.HashCombiner;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import app.di.ModuleDefinition;

import org.koin.core.module.Module;

import app.scope.RootScope;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public abstract class ServiceRegistry {
    static {
        Module bundle = new Module(false);
        // Factory kind, so each lookup runs the definition and builds a fresh CameraViewModel.
        BeanDefinition descriptor = new BeanDefinition(
                RootScope.qualifier,
                Reflection.getOrCreateKotlinClass(CameraViewModel.class),
                null,
                new ModuleDefinition(4),
                Kind.Factory,
                EmptyList.INSTANCE);
        HashCombiner.addDefinition(descriptor, bundle);
        Unit unit = Unit.INSTANCE;
        registry = bundle;
    }

    public static final Module registry;
}
