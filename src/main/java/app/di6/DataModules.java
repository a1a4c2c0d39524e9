package app.di6;

import app.data.DataService;
import app.di.DefinitionFactories;
import app.di5.DiModuleDefinitions;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import util.HashCombiner;

public abstract class DataModules {
    public static final tj.a_2 module;

    static {
        tj.a_2 declarations = new tj.a_2();
        DiModuleDefinitions diModuleDefinitions = new DiModuleDefinitions(28);
        DefinitionFactories definitionFactories = new DefinitionFactories(20);
        wj.b_2 rootQualifier = xj.a_2.c;
        pj.b_2 kind = pj.b_2.Singleton;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Registers DataService as a Singleton under the root qualifier, with no extra bound
        // types.
        rj.d_2 instanceFactory = HashCombiner.declare(new pj.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(DataService.class), null, definitionFactories, kind, emptyList), declarations);
        // The declared instance factory is then handed on together with the
        // DiModuleDefinitions(28) set.
        q5.x0_2.j(new pj.c_2(declarations, instanceFactory), diModuleDefinitions);
        Unit unit = Unit.INSTANCE;
        module = declarations;
    }
}
