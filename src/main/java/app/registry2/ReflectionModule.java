/*
 * Builds, at class load, a Koin module holding a single definition for LogoutInteractor under the
 * default scope tag, created by a ProviderSwitch.
 */
package app.registry2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import registration.HashCombiner;

import org.koin.core.qualifier.Qualifier;

public abstract class ReflectionModule {
    public static final org.koin.core.module.Module module;

    static {
        org.koin.core.module.Module settings = new org.koin.core.module.Module(false);
        providers.ProviderSwitch providerSwitch = new providers.ProviderSwitch(21);
        Qualifier tag = scopes.ScopeRegistry.defaultTag;
        org.koin.core.definition.Kind factory = org.koin.core.definition.Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The factory kind makes Koin call the provider on every request instead of caching one
        // instance. The null qualifier and the empty list mean the definition has no name and no
        // extra bound types.
        HashCombiner.register(new org.koin.core.definition.BeanDefinition(tag, Reflection.getOrCreateKotlinClass(app.logout.LogoutInteractor.class), null, providerSwitch, factory, emptyList), settings);
        Unit unit = Unit.INSTANCE;
        module = settings;
    }
}
