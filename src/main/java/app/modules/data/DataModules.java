/*
 * Creates a Koin module at class load with one definition, a factory for EditorViewModel in the
 * root scope that a ComponentCache builds.
 */
package app.modules.data;

import app.interior.editor.EditorViewModel;

import app.factories.ComponentCache;

import app.injection.scope.ScopeDefinitions;

import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;

import org.koin.core.module.Module;

import app.support.HashCombiner;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public abstract class DataModules {
    public static final Module module;

    static {
        Module $this$module = new Module(false);
        ComponentCache _init_$lambda$1 = new ComponentCache(10);
        // Kind.Factory makes Koin call the definition on every request instead of caching one
        // instance. The null qualifier and empty secondary-type list bind it to EditorViewModel
        // alone.
        BeanDefinition beanDefinition = new BeanDefinition(
                ScopeDefinitions.ROOT,
                Reflection.getOrCreateKotlinClass(EditorViewModel.class),
                null,
                _init_$lambda$1,
                Kind.Factory,
                EmptyList.INSTANCE);
        HashCombiner.addDefinition(beanDefinition, $this$module);
        module = $this$module;
    }
}
