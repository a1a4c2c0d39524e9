package app.di8;

import albumdata.AlbumRepositoryHolder;
import app.definitions.DefinitionOptions;
import app.di.DefinitionSupport;
import app.factories.InstanceFactories;
import app.modules.ModuleDefinitions;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import pj.c_2;

import app.common.util.d_2;

import wj.b_2;

/**
 * DI module that declares the {@link AlbumRepositoryHolder} definition in the root scope.
 */
public abstract class AppModule {
    /**
     * Assigned once in the static initializer, only after the definition and its options have been
     * added.
     */
    public static final tj.a_2 module;

    static {
        tj.a_2 appModule = new tj.a_2();
        ModuleDefinitions options = new ModuleDefinitions(3);
        InstanceFactories definition = new InstanceFactories(27);
        b_2 scopeQualifier = xj.a_2.c;
        pj.b_2 kind = pj.b_2.Singleton;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The holder is declared as a Singleton with an empty secondary-type list, under the scope
        // qualifier read above.
        d_2 factory = DefinitionSupport.registerFactory(new pj.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(AlbumRepositoryHolder.class), null, definition, kind, secondaryTypes), appModule);
        // Needs the value returned by the registration call, so it must run after it.
        DefinitionOptions.onOptions(new c_2(appModule, factory), options);
        Unit unit = Unit.INSTANCE;
        module = appModule;
    }
}
