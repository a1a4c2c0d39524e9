package app.compose.lambdas;

import N0.S_2;
import N0.l_2;
import N0.m_2;
import N0.q0_2;
import N0.v1;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import z1.l0_2;

import oi.C_2;

import app.address.ActionLambda;
import app.common.util.SharedUtilsKt;
import app.geometry.Offsets;
import app.callbacks.StateSetter;

/**
 * Composable content for a measured size: remembers the offset and ripple state, builds the
 * gesture and drawing modifiers and draws them with {@link ControlsKt#ProgressRangeBar}.
 */
public final class IndicatorLambda implements Function3 {
    public final float size;
    public final Function1 onChange;
    public final androidx.compose.runtime.internal.ComposableLambda trackColor;
    public final androidx.compose.runtime.internal.ComposableLambda thumbColor;
    public final long startColor;
    public final long endColor;

    public IndicatorLambda(float size, Function1 onChange, androidx.compose.runtime.internal.ComposableLambda trackColor,
                            androidx.compose.runtime.internal.ComposableLambda thumbColor, long startColor, long endColor) {
        this.size = size;
        this.onChange = onChange;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object offset, Object composer, Object changed) {
        long o = ((f1.f_2) offset).a;
        l_2 c = (l_2) composer;
        int ch = ((Number) changed).intValue();
        // When neither bit of mask 6 is set, the offset's bits are filled in here: 4 if e(o)
        // reports a change, 2 otherwise.
        if ((ch & 6) == 0) {
            ch |= ((m_2) c).e(o) ? 4 : 2;
        }
        // 19 & ch == 18 means bit 1 is set and bits 0 and 4 are clear. Only then, and if A() also
        // agrees, does O() replace the whole body.
        if ((ch & 19) == 18 && ((m_2) c).A()) {
            ((m_2) c).O();
        } else {
            float w = f1.f_2.d(o), h = f1.f_2.b(o);
            U1.b_2 density = (U1.b_2) ((m_2) c).j(l0_2.f);
            float px = density.t0(w), py = density.t0(h);
            ((m_2) c).U(-987272203);
            float sz = size;
            // The non-short-circuit | runs every check on every pass, so the sequence of calls on
            // c stays the same even when an earlier check reports a change.
            boolean b = ((m_2) c).c(sz) | ((m_2) c).c(h);
            Object r = ((m_2) c).J();
            // A value is built only when a checked input changed or nothing is stored yet (the
            // l_2.a_2.a sentinel); otherwise the stored one is reused. Only sz and h are checked,
            // so a change in w alone keeps the old start offset. y is half the height, e.g. 48
            // gives 24.
            if (b || r == l_2.a_2.a) {
                r = v1.g(new f1.c_2(
                        Offsets.packOffset(SharedUtilsKt.lerp(100.0f, sz, w), h / 2.0f)));
                ((m_2) c).f0(r);
            }
            q0_2 trackOffsetState = (q0_2) r;
            ((m_2) c).o(false);
            ((m_2) c).U(-249809990);
            Object key = Unit.INSTANCE;
            ((m_2) c).U(1125401386);
            // Keyed only on Unit, which is the same object on every pass.
            b = ((m_2) c).f(key);
            r = ((m_2) c).J();
            if (b || r == l_2.a_2.a) {
                r = new RippleState();
                ((m_2) c).f0(r);
            }
            RippleState ripple = (RippleState) r;
            ((m_2) c).o(false);
            ((m_2) c).o(false);
            // No key is checked here: the scope is created from an empty context when nothing is
            // stored, then reused.
            r = ((m_2) c).J();
            if (r == l_2.a_2.a) {
                r = S_2.i(EmptyCoroutineContext.INSTANCE, (m_2) c);
                ((m_2) c).f0(r);
            }
            C_2 scope = (C_2) r;
            Z0.o_2 m = Z0.o_2.a;
            ((m_2) c).U(-987257773);
            b = ((m_2) c).f(ripple) | ((m_2) c).h(scope);
            r = ((m_2) c).J();
            Function2 inputs;
            if (b || r == l_2.a_2.a) {
                r = new RippleGestureAction(ripple, scope, null);
                ((m_2) c).f0(r);
            }
            inputs = (Function2) r;
            ((m_2) c).o(false);
            Z0.r_2 gestureMod = s1.z.a(m, key, inputs);
            ((m_2) c).U(-987237993);
            // The pointer handler also reads the track offset, onChange and w, so all five inputs
            // are checked before reuse.
            b = ((m_2) c).h(scope) | ((m_2) c).f(ripple)
                    | ((m_2) c).f(trackOffsetState) | ((m_2) c).f(onChange)
                    | ((m_2) c).c(w);
            r = ((m_2) c).J();
            if (b || r == l_2.a_2.a) {
                r = new PointerRippleAction(scope, ripple, onChange, trackOffsetState, w, null);
                ((m_2) c).f0(r);
            }
            Function2 inputs2 = (Function2) r;
            ((m_2) c).o(false);
            Z0.r_2 pointerMod = s1.z.a(m, key, inputs2);
            ((m_2) c).U(-987220519);
            b = ((m_2) c).f(ripple);
            r = ((m_2) c).J();
            if (b || r == l_2.a_2.a) {
                r = new ActionLambda(ripple, 12);
                ((m_2) c).f0(r);
            }
            Function1 scaleMod = (Function1) r;
            ((m_2) c).o(false);
            Z0.r_2 graphicsMod = androidx.compose.ui.graphics.a_2.a(m, scaleMod);
            float rippleScale = ((Number) ripple.scaleAnim.e()).floatValue();
            long rippleOff = ((f1.c_2) ripple.offsetAnim.e()).a;
            float off0 = f1.c_2.e(((f1.c_2) trackOffsetState.getValue()).a);
            ((m_2) c).U(-987213527);
            // Both dot states depend on off0, the ripple scale and the ripple offset. They differ
            // only in the ShapeLambda kind: 0 for the active dot and 1 for the inactive one.
            b = ((m_2) c).c(off0) | ((m_2) c).c(rippleScale) | ((m_2) c).e(rippleOff);
            r = ((m_2) c).J();
            if (b || r == l_2.a_2.a) {
                r = v1.g(new A0.e_2(new ShapeLambda(off0, 0)));
                ((m_2) c).f0(r);
            }
            q0_2 activeDotOffset = (q0_2) r;
            ((m_2) c).o(false);
            ((m_2) c).U(-987198983);
            b = ((m_2) c).c(off0);
            boolean b2 = ((m_2) c).c(rippleScale) | b | ((m_2) c).e(rippleOff);
            r = ((m_2) c).J();
            if (b2 || r == l_2.a_2.a) {
                r = v1.g(new A0.e_2(new ShapeLambda(off0, 1)));
                ((m_2) c).f0(r);
            }
            q0_2 inactiveDotOffset = (q0_2) r;
            ((m_2) c).o(false);
            // The container is sized to px by py, then the gesture and pointer modifiers are
            // chained, gesture first.
            Z0.r_2 containerMod = F3.x_2.n(
                    androidx.compose.foundation.layout.c_2.n(m, px, py)).l(gestureMod.l(pointerMod));
            Z0.r_2 activeDotInner = androidx.compose.foundation.layout.c_2.e(m, 1.0f);
            ((m_2) c).U(-987174968);
            b = ((m_2) c).f(activeDotOffset);
            r = ((m_2) c).J();
            if (b || r == l_2.a_2.a) {
                r = new StateSetter(activeDotOffset, 8);
                ((m_2) c).f0(r);
            }
            Function1 drawActive = (Function1) r;
            ((m_2) c).o(false);
            Z0.r_2 activeDotDrawn = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.ui.graphics.a_2.a(activeDotInner, drawActive), 0.0F, 0.0F, 0.0F, 64, 7);
            Z0.r_2 inactiveDotInner = androidx.compose.foundation.layout.c_2.e(m, 1.0f);
            ((m_2) c).U(-987164601);
            b = ((m_2) c).f(inactiveDotOffset);
            r = ((m_2) c).J();
            if (b || r == l_2.a_2.a) {
                r = new StateSetter(inactiveDotOffset, 9);
                ((m_2) c).f0(r);
            }
            Function1 drawInactive = (Function1) r;
            ((m_2) c).o(false);
            Z0.r_2 inactiveDotDrawn = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.ui.graphics.a_2.a(inactiveDotInner, drawInactive), 0.0F, 0.0F, 0.0F, 64, 7);
            long pos = ((f1.c_2) trackOffsetState.getValue()).a;
            // pos rereads the same state as off0, so both carry the offset stored for this pass.
            // The final 0 passes no changed bits on.
            ControlsKt.ProgressRangeBar(containerMod, activeDotDrawn, inactiveDotDrawn, graphicsMod,
                    trackColor, thumbColor,
                    px, py, pos, size, onChange,
                    startColor, endColor, (m_2) c, 0);
        }
        return Unit.INSTANCE;
    }
}
