/*
 * Node subclass of z that, in L0, writes toggleState into the given j scope through the property
 * key r_2.B. The constructor forwards every argument to z and never sets toggleState, so the field
 * stays null until assigned.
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
 * Node that exposes {@link #toggleState} as its toggle state.
 */
public final class SwitchStateNode extends z {
    /** Current toggle state. */
    public G1.a_2 toggleState;

    @Override
    public final void L0(j scope) {
        // Whatever toggleState holds at call time, null included, is passed to propertyKey.a
        // unchanged.
        G1.a_2 state = toggleState;
        KProperty[] properties = t_2.a;
        v_2 propertyKey = r_2.B;
        KProperty property = t_2.a[22];
        propertyKey.a(scope, state);
    }

    public SwitchStateNode(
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
