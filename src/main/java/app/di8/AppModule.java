package app.di8;

import albumdata.AlbumRepositoryHolder;
import app.definitions.DefinitionOptions;
import app.di.DefinitionSupport;
import app.factories.InstanceFactories;
import app.modules.ModuleDefinitions;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.KoinDefinition;

import app.common.util.d_2;

import org.koin.core.qualifier.Qualifier;

/**
 * DI module that declares the {@link AlbumRepositoryHolder} definition in the root scope.
 */
public abstract class AppModule {
    /**
     * Assigned once in the static initializer, only after the definition and its options have been
     * added.
     */
    public static final org.koin.core.module.Module module;

    static {
        org.koin.core.module.Module appModule = new org.koin.core.module.Module(false);
        ModuleDefinitions options = new ModuleDefinitions(3);
        InstanceFactories definition = new InstanceFactories(27);
        Qualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The holder is declared as a Singleton with an empty secondary-type list, under the scope
        // qualifier read above.
        d_2 factory = DefinitionSupport.registerFactory(new org.koin.core.definition.BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AlbumRepositoryHolder.class), null, definition, kind, secondaryTypes), appModule);
        // Needs the value returned by the registration call, so it must run after it.
        DefinitionOptions.onOptions(new KoinDefinition(appModule, factory), options);
        Unit unit = Unit.INSTANCE;
        module = appModule;
    }
}
