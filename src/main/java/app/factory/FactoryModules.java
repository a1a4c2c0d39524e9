/*
 * Creates, in a static initializer, a Koin module with one root-scope factory definition for
 * AlbumNameHandler, whose instances come from DefinitionFactories. HashCombiner.register adds the
 * definition to the module before the module field is set.
 */
package app.factory;

import app.di.DefinitionFactories;
import app.rating.AlbumNameHandler;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import util.HashCombiner;

public abstract class FactoryModules {
    public static final org.koin.core.module.Module module;

    static {
        org.koin.core.module.Module declarations = new org.koin.core.module.Module(false);
        DefinitionFactories definitionFactories = new DefinitionFactories(22);
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory yields a fresh AlbumNameHandler on each request.
        HashCombiner.register(new org.koin.core.definition.BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AlbumNameHandler.class), null, definitionFactories, org.koin.core.definition.Kind.Factory, EmptyList.INSTANCE), declarations);
        Unit unit = Unit.INSTANCE;
        module = declarations;
    }
}
