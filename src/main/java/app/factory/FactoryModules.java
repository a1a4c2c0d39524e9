package app.factory;

import app.di.DefinitionFactories;
import app.rating.AlbumNameHandler;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import util.HashCombiner;

public abstract class FactoryModules {
    public static final tj.a_2 module;

    static {
        tj.a_2 declarations = new tj.a_2();
        DefinitionFactories definitionFactories = new DefinitionFactories(22);
        wj.b_2 rootQualifier = xj.a_2.c;
        // With the Factory kind, each lookup of AlbumNameHandler builds a new instance. It is
        // registered under the root qualifier with no extra bound types.
        HashCombiner.register(new pj.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(AlbumNameHandler.class), null, definitionFactories, pj.b_2.Factory, EmptyList.INSTANCE), declarations);
        Unit unit = Unit.INSTANCE;
        module = declarations;
    }
}
