/*
 * Builds one Koin module when the class loads, declaring HomeViewModel and SearchViewModel as
 * factory definitions under the JsonDefaults.config qualifier. Each definition has an ArgProvider
 * as its creation function and an empty list of secondary types. The HomeViewModel definition is
 * indexed on the module directly, while the SearchViewModel one is handed with the module to
 * HashCombiner.register.
 */
package app.serialization2;

import app.settings2.HomeViewModel;
import app.settings2.SearchViewModel;

import app.hashing.HashCombiner;

import org.koin.core.qualifier.Qualifier;
import app.json.defaults.JsonDefaults;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import app.serialization.provider.ArgProvider;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public abstract class ModuleRegistry {
    public static final Module module;

    static {
        Module bundle = new Module(false);
        ArgProvider entry = new ArgProvider(11);
        Qualifier config = JsonDefaults.config;
        Kind factory = Kind.Factory;
        EmptyList empty = EmptyList.INSTANCE;
        BeanDefinition supplier = new BeanDefinition(config, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, entry, factory, empty);
        // Wrapping the definition in FactoryInstanceFactory makes Koin create a new instance on
        // each resolution.
        bundle.indexPrimaryType(new FactoryInstanceFactory(supplier));
        ArgProvider arg = new ArgProvider(12);
        HashCombiner.register(new BeanDefinition(config, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, arg, factory, empty), bundle);
        Unit _unit = Unit.INSTANCE;
        module = bundle;
    }
}
