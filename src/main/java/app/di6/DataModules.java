/*
 * Builds the Koin module that declares DataService as a root-scope singleton created through
 * DefinitionFactories. Once the definition is declared, its KoinDefinition is passed with a
 * DiModuleDefinitions object to q5.x0_2.j. The module is then published in the static field.
 */
package app.di6;

import app.data.DataService;
import app.di.DefinitionFactories;
import app.di5.DiModuleDefinitions;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import util.HashCombiner;

public abstract class DataModules {
    public static final org.koin.core.module.Module module;

    static {
        org.koin.core.module.Module declarations = new org.koin.core.module.Module(false);
        DiModuleDefinitions diModuleDefinitions = new DiModuleDefinitions(28);
        DefinitionFactories definitionFactories = new DefinitionFactories(20);
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Singleton makes Koin keep one DataService instance and hand that same instance to
        // every caller.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        EmptyList emptyList = EmptyList.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory instanceFactory = HashCombiner.declare(new org.koin.core.definition.BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DataService.class), null, definitionFactories, kind, emptyList), declarations);
        // Pairs the module with the instance factory returned by HashCombiner.declare, so the call
        // that follows receives both.
        q5.x0_2.j(new org.koin.core.definition.KoinDefinition(declarations, instanceFactory), diModuleDefinitions);
        Unit unit = Unit.INSTANCE;
        module = declarations;
    }
}
