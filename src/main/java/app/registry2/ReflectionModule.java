package app.registry2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import registration.HashCombiner;

import tags.ScopeTag;

/**
 * Built once at class load: registers one factory definition for LogoutInteractor under the
 * default scope tag, with an empty list, into the bundle published as module.
 */
public abstract class ReflectionModule {
    public static final bundles.SettingsBundle module;

    static {
        bundles.SettingsBundle settings = new bundles.SettingsBundle();
        providers.ProviderSwitch providerSwitch = new providers.ProviderSwitch(21);
        ScopeTag tag = scopes.ScopeRegistry.defaultTag;
        definitions.DefinitionKind factory = definitions.DefinitionKind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        HashCombiner.register(new definitions.Definition(tag, Reflection.getOrCreateKotlinClass(app.logout.LogoutInteractor.class), null, providerSwitch, factory, emptyList), settings);
        Unit unit = Unit.INSTANCE;
        module = settings;
    }
}
