/*
 * Immutable State holding one boolean. getValue returns it boxed, and it never changes after
 * construction.
 */
package app.text;

import androidx.compose.runtime.State;

public final class BooleanValue implements State {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override // state.MutableState
    public final Object getValue() {
        return this.value;
    }
}
