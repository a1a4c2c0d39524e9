/*
 * Builds a Koin module once, during class initialization, that declares FeatureFlagsViewModel as a
 * factory definition in the root scope. Each resolution therefore gets a new instance from the
 * DefinitionFactory.
 */
package app.features;

import app.viewmodel.FeatureFlagsViewModel;

import di.DefinitionFactory;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import util.HashCombiner;

import org.koin.core.qualifier.Qualifier;

public abstract class FeatureModuleDefinitions {

    public static final org.koin.core.module.Module module;

    static {
        // false leaves createdAtStart off, which only affects single definitions and not this
        // factory.
        org.koin.core.module.Module definitions = new org.koin.core.module.Module(false);
        DefinitionFactory factory = new DefinitionFactory(14);
        Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // The null qualifier and empty secondary-type list mean the definition is found only by
        // the FeatureFlagsViewModel class itself.
        HashCombiner.addDefinition(new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FeatureFlagsViewModel.class), null, factory, org.koin.core.definition.Kind.Factory, EmptyList.INSTANCE), definitions);
        module = definitions;
    }
}
