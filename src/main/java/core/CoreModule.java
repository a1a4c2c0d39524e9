package core;

import app.di7.ServiceModules;
import app.model2.DefinitionCallbacks;

import definitions.IndexedLambda;

import app.model2.FeedbackScreens;

import helpers.HashCombiner;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import app.common.util.d_2;

import wj.b_2;

/**
 * Core module for dependency injection.
 */
public abstract class CoreModule {
    public static final tj.a_2 module;

    static {
        tj.a_2 definitions = new tj.a_2();
        ServiceModules callback = new ServiceModules(1);
        IndexedLambda screensFactory = new IndexedLambda(23);
        b_2 qualifier = xj.a_2.c;
        pj.b_2 kind = pj.b_2.Singleton;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Registers FeedbackScreens with the Singleton kind and no secondary types; the returned
        // instance factory is what the callback below attaches to.
        d_2 instanceFactory = HashCombiner.registerSingle(
            new pj.a_2(qualifier, Reflection.getOrCreateKotlinClass(FeedbackScreens.class), null, screensFactory, kind, secondaryTypes),
            definitions
        );
        // Must run after registration, because it wraps the factory returned above.
        DefinitionCallbacks.attach(new pj.c_2(definitions, instanceFactory), callback);
        Unit unit = Unit.INSTANCE;
        module = definitions;
    }
}
