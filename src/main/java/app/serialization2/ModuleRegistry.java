package app.serialization2;

import app.settings2.HomeViewModel;
import app.settings2.SearchViewModel;

import app.hashing.HashCombiner;

import app.json.JsonConfig;
import app.json.defaults.JsonDefaults;
import app.serialization.entry.SerialEntry;
import app.serialization.entry.SerialEntryFactory;
import app.serialization.provider.ArgProvider;
import app.common.util.ServiceBinding;
import app.bundle.SettingsBundle;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

/**
 * One bundle of serialization entries, built once when the class loads.
 */
public abstract class ModuleRegistry {
    public static final SettingsBundle module;

    static {
        SettingsBundle bundle = new SettingsBundle();
        ArgProvider entry = new ArgProvider(11);
        JsonConfig config = JsonDefaults.config;
        SerialEntryFactory factory = SerialEntryFactory.Factory;
        EmptyList empty = EmptyList.INSTANCE;
        // The home view model entry is added directly as a binding.
        SerialEntry supplier = new SerialEntry(config, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, entry, factory, empty);
        bundle.add(new ServiceBinding(supplier));
        ArgProvider arg = new ArgProvider(12);
        // The search view model entry goes in through the combiner instead of a direct add.
        HashCombiner.register(new SerialEntry(config, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, arg, factory, empty), bundle);
        Unit _unit = Unit.INSTANCE;
        // Published only after both entries are registered.
        module = bundle;
    }
}
