/*
 * Builds a Koin module with two factory definitions in the root scope. MediaFeedbackUseCase comes
 * from IndexedLambda 25 and ResultHolder from IndexedLambda 26. Because the kind is Factory, each
 * resolution creates a new instance. The first definition is indexed directly on the module
 * through a FactoryInstanceFactory, and the second goes through HashCombiner.registerFactory. Both
 * share the same qualifier, kind and empty secondary type list.
 */
package factories;

import app.holder.MediaFeedbackUseCase;
import app.holder.ResultHolder;

import definitions.IndexedLambda;

import helpers.HashCombiner;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Factory module for dependency injection.
 */
public abstract class FactoryModule {
    public static final org.koin.core.module.Module module;

    static {
        org.koin.core.module.Module definitions = new org.koin.core.module.Module(false);
        IndexedLambda useCaseFactory = new IndexedLambda(25);
        Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition useCaseDefinition = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MediaFeedbackUseCase.class), null, useCaseFactory, kind, secondaryTypes);
        // indexPrimaryType binds this factory under MediaFeedbackUseCase only; with a null
        // qualifier and no secondary types, there is no other key to look it up by.
        definitions.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory(useCaseDefinition));
        IndexedLambda holderFactory = new IndexedLambda(26);
        HashCombiner.registerFactory(
            new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ResultHolder.class), null, holderFactory, kind, secondaryTypes),
            definitions
        );
        Unit unit = Unit.INSTANCE;
        module = definitions;
    }
}
