/*
 * Reacts to slider input and forwards a Float to a value listener. With kind 0 or 1, the input is
 * a Float that updates the state and reaches the listener only when it differs. Any other kind
 * treats the input as a packed Offset: the stored offset is rebuilt with the incoming x, and the
 * listener gets lerpByFraction of the base value, that x and 100.
 */
package app.async;

import androidx.compose.runtime.MutableState;

import geometry.Offset;

import app.common.util.SharedUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueHandler implements Function1 {
    public final float value;
    public final Function1 onValueChange;
    public final MutableState state;
    /**
     * Set from the first constructor's last argument or fixed at 2 by the second; any value other
     * than 0 or 1 takes the Offset branch.
     */
    public final int kind;

    public SliderValueHandler(float f, Function1 function1, MutableState mutableState2, int i) {
        this.kind = i;
        this.value = f;
        this.onValueChange = function1;
        this.state = mutableState2;
    }

    public SliderValueHandler(Function1 function1, MutableState mutableState2, float f) {
        this.kind = 2;
        this.onValueChange = function1;
        this.state = mutableState2;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                MutableState mutableState2 = this.state;
                // Equal values do nothing. When they differ, the state is set to the incoming
                // value and the callback receives it. NaN
                // never compares equal, so it always fires.
                if (floatValue != ((Number) mutableState2.getValue()).floatValue()) {
                    mutableState2.setValue(Float.valueOf(floatValue));
                    this.onValueChange.invoke(Float.valueOf(floatValue));
                }
                return Unit.INSTANCE;
            // Kind 1 behaves exactly as kind 0.
            case 1:
                float floatValue2 = ((Float) obj).floatValue();
                MutableState mutableState22 = this.state;
                if (floatValue2 != ((Number) mutableState22.getValue()).floatValue()) {
                    mutableState22.setValue(Float.valueOf(floatValue2));
                    this.onValueChange.invoke(Float.valueOf(floatValue2));
                }
                return Unit.INSTANCE;
            default:
                // The argument is unwrapped to its packed long, and the stored state must likewise
                // hold a boxed Offset.
                long delta = Offset.packedValue(obj);
                MutableState mutableState23 = this.state;
                mutableState23.setValue(Offset.box(Offset.copyDefault(Offset.packedValue(mutableState23.getValue()), Offset.getX(delta), 0.0f, 2)));
                // The listener's value is computed from the x just stored and read back from
                // state, so it follows the new offset rather than the old one.
                Float valueOf = Float.valueOf(SharedUtilsKt.lerpByFraction(this.value, Offset.getX(Offset.packedValue(mutableState23.getValue())), 100.0f));
                this.onValueChange.invoke(valueOf);
                return Unit.INSTANCE;
        }
    }
}
