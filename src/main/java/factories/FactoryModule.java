package factories;

import app.holder.MediaFeedbackUseCase;
import app.holder.ResultHolder;

import definitions.IndexedLambda;

import helpers.HashCombiner;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import wj.b_2;

/**
 * Factory module for dependency injection.
 */
public abstract class FactoryModule {
    public static final tj.a_2 module;

    static {
        tj.a_2 definitions = new tj.a_2();
        IndexedLambda useCaseFactory = new IndexedLambda(25);
        b_2 qualifier = xj.a_2.c;
        // Both definitions below share this Factory kind, the qualifier above and the empty
        // secondary types.
        pj.b_2 kind = pj.b_2.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        pj.a_2 useCaseDefinition = new pj.a_2(qualifier, Reflection.getOrCreateKotlinClass(MediaFeedbackUseCase.class), null, useCaseFactory, kind, secondaryTypes);
        // Added directly to the module, while the holder below goes through
        // HashCombiner.registerFactory into the same definitions.
        definitions.a(new rj.a_2(useCaseDefinition));
        IndexedLambda holderFactory = new IndexedLambda(26);
        HashCombiner.registerFactory(
            new pj.a_2(qualifier, Reflection.getOrCreateKotlinClass(ResultHolder.class), null, holderFactory, kind, secondaryTypes),
            definitions
        );
        Unit unit = Unit.INSTANCE;
        module = definitions;
    }
}
