/*
 * Node subclass of z that keeps a boolean on/off flag. In L0 it maps the flag to G1.a_2.On or Off
 * and writes it under r_2.B, the same key that SwitchStateNode uses. The constructor hands z a q_2
 * built from the change listener and the initial value, then copies both into its own fields.
 */
package z0;

import F1.j;
import F1.r_2;
import F1.t_2;
import F1.v_2;

import G0.q_2;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import scroll.state.z;

import s0.k;

import x3.g_2;

/**
 * Node that exposes an on/off toggle state.
 */
public final class ToggleSwitchNode extends z {
    /** Current on/off state. */
    public boolean isOn;

    /** Change listener. */
    public Function1 onValueChange;

    public final g_2 toggleAction;

    public ToggleSwitchNode(
        boolean initialValue,
        k dataSource,
        boolean enabled,
        F1.g_2 semanticsConfig,
        Function1 onCheckedChange
    ) {
        super(dataSource, null, enabled, null, semanticsConfig, new q_2(onCheckedChange, initialValue, 1));
        isOn = initialValue;
        onValueChange = onCheckedChange;
        // toggleAction wraps this node with g_2 index 5; it is built last, after isOn and
        // onValueChange are set.
        toggleAction = new g_2(this, 5);
    }

    @Override
    public final void L0(j scope) {
        // true maps to On and false to Off; no third state is produced here.
        G1.a_2 state = isOn ? G1.a_2.On : G1.a_2.Off;
        KProperty[] properties = t_2.a;
        v_2 propertyKey = r_2.B;
        KProperty property = t_2.a[22];
        propertyKey.a(scope, state);
    }
}
