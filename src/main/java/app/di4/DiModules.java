/*
 * Builds one Koin module a single time, when the class loads, and stores it in a static field; the
 * module holds factory definitions for two editor view models.
 */
package app.di4;

import app.ui.EditorStateViewModel;
import app.ui.EditorViewModel;
import org.koin.core.instance.FactoryInstanceFactory;

import app.shared.HashCombiner;

import org.koin.core.module.Module;
import app.di.qualifier.QualifierHolder;
import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import app.factories.ParameterHolder;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public abstract class DiModules {
    public static final Module modules = initModules();

    private static Module initModules() {
        Module module = new Module(false);

        ParameterHolder def1 = new ParameterHolder(14);
        // EditorStateViewModel is declared with Kind.Factory, so each resolution gets a new
        // instance; the definition is wrapped in a FactoryInstanceFactory and indexed on the
        // module under the root qualifier.
        BeanDefinition single1 = new BeanDefinition(QualifierHolder.ROOT, Reflection.getOrCreateKotlinClass(EditorStateViewModel.class), null, def1, Kind.Factory, EmptyList.INSTANCE);
        FactoryInstanceFactory instance1 = new FactoryInstanceFactory(single1);
        module.indexPrimaryType(instance1);

        ParameterHolder def2 = new ParameterHolder(15);
        BeanDefinition single2 = new BeanDefinition(QualifierHolder.ROOT, Reflection.getOrCreateKotlinClass(EditorViewModel.class), null, def2, Kind.Factory, EmptyList.INSTANCE);
        // EditorViewModel gets the same kind of definition but is added to the module through
        // HashCombiner.register instead of being indexed here.
        HashCombiner.register(single2, module);

        return module;
    }
}
