/*
 * Node subclass of z that, when L0 is called with a j scope, writes its current value into that
 * scope through the property key r_2.A. The constructor only forwards all six arguments to z.
 */
package z0;

import F1.g_2;
import F1.j;
import F1.r_2;
import F1.t_2;
import F1.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import scroll.state.j0_2;
import scroll.state.z;

import s0.k;

/**
 * Node that exposes {@link #value} as a boolean semantics property.
 */
public final class BooleanPreferenceNode extends z {
    public boolean value;

    @Override
    public final void L0(j scope) {
        // value is read on each L0 call, so an assignment to the public field shows up the next
        // time L0 runs.
        boolean current = value;
        KProperty[] properties = t_2.a;
        v_2 propertyKey = r_2.A;
        KProperty property = t_2.a[19];
        propertyKey.a(scope, current);
    }

    public BooleanPreferenceNode(
        k preferenceDataSource,
        j0_2 nodeRef,
        boolean value,
        String key,
        g_2 semanticsConfig,
        Function0 callback
    ) {
        super(preferenceDataSource, nodeRef, value, key, semanticsConfig, callback);
    }
}
