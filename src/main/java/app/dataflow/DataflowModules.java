/*
 * Builds, once in a static initializer, the Koin module that declares DetailViewModel and
 * HomeViewModel as factory definitions in the root scope. Each definition pairs its class with a
 * DefinitionFactories object that supplies the instances. The finished module is published in the
 * static module field.
 */
package app.dataflow;

import app.di.DefinitionFactories;
import app.mediaedit.DetailViewModel;
import app.mediaedit.HomeViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import util.HashCombiner;

public abstract class DataflowModules {
    public static final org.koin.core.module.Module module;

    static {
        org.koin.core.module.Module declarations = new org.koin.core.module.Module(false);
        DefinitionFactories detailFactory = new DefinitionFactories(23);
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory makes Koin create a new instance on every request instead of sharing one.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The null qualifier and empty secondary-type list mean this definition is looked up only
        // by its primary class.
        org.koin.core.definition.BeanDefinition detailDefinition = new org.koin.core.definition.BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DetailViewModel.class), null, detailFactory, kind, emptyList);
        // The detail definition is indexed here directly, while the home definition below is added
        // through HashCombiner.register instead.
        declarations.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory(detailDefinition));
        DefinitionFactories homeFactory = new DefinitionFactories(24);
        HashCombiner.register(new org.koin.core.definition.BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeFactory, kind, emptyList), declarations);
        Unit unit = Unit.INSTANCE;
        module = declarations;
    }
}
