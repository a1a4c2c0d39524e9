/*
 * Builds a Koin module once, at class initialization, and publishes it as registry. The module
 * holds two factory definitions under the root qualifier, one for ProfileSource and one for
 * ProfileUpdater, and each is produced by its own DefinitionLambda variant.
 */
package app.providers;

import app.common.HashCombiner;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.module.Module;

import app.lambdas.DefinitionLambda;

import app.profile2.ProfileSource;
import app.profile2.ProfileUpdater;

import app.scope.RootScope;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public abstract class ProviderRegistry {
    static {
        // Passing false leaves Koin's create-at-start flag off for the whole module.
        Module settings = new Module(false);

        DefinitionLambda modA = new DefinitionLambda(3);
        // Kind.Factory means every resolution runs the lambda again and yields a new instance; the
        // empty list binds no secondary types.
        BeanDefinition providerA = new BeanDefinition(
                RootScope.qualifier,
                Reflection.getOrCreateKotlinClass(ProfileSource.class),
                null,
                modA,
                Kind.Factory,
                EmptyList.INSTANCE);
        // ProfileSource goes in through a FactoryInstanceFactory, while ProfileUpdater below goes
        // through HashCombiner.addDefinition.
        settings.indexPrimaryType(new FactoryInstanceFactory(providerA));

        DefinitionLambda modB = new DefinitionLambda(4);
        BeanDefinition providerB = new BeanDefinition(
                RootScope.qualifier,
                Reflection.getOrCreateKotlinClass(ProfileUpdater.class),
                null,
                modB,
                Kind.Factory,
                EmptyList.INSTANCE);
        HashCombiner.addDefinition(providerB, settings);

        Unit unit = Unit.INSTANCE;
        // Assigned only after both definitions are added, so once class initialization completes
        // registry holds the full module.
        registry = settings;
    }

    public static final Module registry;
}
