/*
 * When the class is first initialised, builds one Koin module holding a single AlbumViewModel
 * definition and publishes it through the static serializersModule field.
 */
package app.serializers;

import app.album.sync2.AlbumViewModel;

import app.lambdas.LambdaFunction;

import app.util.HashCombiner;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public abstract class ApiSerializersModule {
    public static final org.koin.core.module.Module serializersModule;

    static {
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        // The definition is a Factory in the root scope, with no qualifier and no secondary types,
        // so each request for AlbumViewModel runs LambdaFunction(29) for a new instance.
        HashCombiner.register(
                new org.koin.core.definition.BeanDefinition(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(AlbumViewModel.class),
                        null,
                        new LambdaFunction(29),
                        org.koin.core.definition.Kind.Factory,
                        EmptyList.INSTANCE
                ),
                module
        );
        // Assigned only after registration, so readers see the complete module.
        serializersModule = module;
    }
}
