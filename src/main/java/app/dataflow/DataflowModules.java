package app.dataflow;

import app.di.DefinitionFactories;
import app.mediaedit.DetailViewModel;
import app.mediaedit.HomeViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import util.HashCombiner;

public abstract class DataflowModules {
    public static final tj.a_2 module;

    static {
        tj.a_2 declarations = new tj.a_2();
        DefinitionFactories detailFactory = new DefinitionFactories(23);
        wj.b_2 rootQualifier = xj.a_2.c;
        pj.b_2 kind = pj.b_2.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Both view models use the Factory kind and the root qualifier, so each lookup yields a
        // new instance.
        pj.a_2 detailDefinition = new pj.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(DetailViewModel.class), null, detailFactory, kind, emptyList);
        // DetailViewModel is added to declarations directly, while HomeViewModel goes through
        // HashCombiner.register.
        declarations.a(new rj.a_2(detailDefinition));
        DefinitionFactories homeFactory = new DefinitionFactories(24);
        HashCombiner.register(new pj.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeFactory, kind, emptyList), declarations);
        Unit unit = Unit.INSTANCE;
        module = declarations;
    }
}
