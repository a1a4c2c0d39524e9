package app.features;

import app.viewmodel.FeatureFlagsViewModel;

import di.DefinitionFactory;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import util.HashCombiner;

import wj.b_2;

public abstract class FeatureModuleDefinitions {

    public static final tj.a_2 module;

    static {
        tj.a_2 definitions = new tj.a_2();
        DefinitionFactory factory = new DefinitionFactory(14);
        b_2 qualifier = xj.a_2.c;
        HashCombiner.addDefinition(new pj.a_2(qualifier, Reflection.getOrCreateKotlinClass(FeatureFlagsViewModel.class), null, factory, pj.b_2.Factory, EmptyList.INSTANCE), definitions);
        module = definitions;
    }
}
