package app.modules;

import core.CoreComponent;

import di.DefinitionFactory;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import util.HashCombiner;

import org.koin.core.qualifier.Qualifier;

public abstract class CoreModuleDefinitions {

    public static final org.koin.core.module.Module module;

    static {
        org.koin.core.module.Module definitions = new org.koin.core.module.Module(false);
        DefinitionFactory factory = new DefinitionFactory(13);
        Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        HashCombiner.addDefinition(new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CoreComponent.class), null, factory, org.koin.core.definition.Kind.Factory, EmptyList.INSTANCE), definitions);
        module = definitions;
    }
}
