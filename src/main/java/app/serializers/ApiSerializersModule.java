package app.serializers;

import app.album.sync2.AlbumViewModel;

import app.lambdas.LambdaFunction;

import app.util.HashCombiner;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public abstract class ApiSerializersModule {
    public static final tj.a_2 serializersModule;

    static {
        tj.a_2 module = new tj.a_2();
        // The AlbumViewModel class reference is registered once during class initialisation,
        // before any caller can read the module.
        HashCombiner.register(
                new pj.a_2(
                        xj.a_2.c,
                        Reflection.getOrCreateKotlinClass(AlbumViewModel.class),
                        null,
                        new LambdaFunction(29),
                        pj.b_2.Factory,
                        EmptyList.INSTANCE
                ),
                module
        );
        // The field is published only after registration has finished.
        serializersModule = module;
    }
}
