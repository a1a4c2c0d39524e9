package app.di4;

import app.ui.EditorStateViewModel;
import app.ui.EditorViewModel;
import app.common.util.DefinitionWrapper;

import app.shared.HashCombiner;

import app.di.module.SettingsBundle;
import app.di.qualifier.QualifierHolder;
import app.di.definition.DefinitionKind;
import app.di.definition.SingleBuilder;
import app.factories.ParameterHolder;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public abstract class DiModules {
    /**
     * Built once on class load, with every definition added before the field is visible.
     */
    public static final SettingsBundle modules = initModules();

    private static SettingsBundle initModules() {
        SettingsBundle module = new SettingsBundle();

        ParameterHolder def1 = new ParameterHolder(14);
        // Factory kind with the root qualifier and no extra bound types: each request builds a new
        // EditorStateViewModel.
        SingleBuilder single1 = new SingleBuilder(QualifierHolder.ROOT, Reflection.getOrCreateKotlinClass(EditorStateViewModel.class), null, def1, DefinitionKind.Factory, EmptyList.INSTANCE);
        DefinitionWrapper instance1 = new DefinitionWrapper(single1);
        module.add(instance1);

        ParameterHolder def2 = new ParameterHolder(15);
        // Same shape as the first definition, differing only in parameter index and target class.
        SingleBuilder single2 = new SingleBuilder(QualifierHolder.ROOT, Reflection.getOrCreateKotlinClass(EditorViewModel.class), null, def2, DefinitionKind.Factory, EmptyList.INSTANCE);
        HashCombiner.register(single2, module);

        return module;
    }
}
