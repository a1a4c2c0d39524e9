/*
 * Composable body that runs for a measured size. It unpacks the size, converts width and height
 * through the consumed density, and keeps remembered values across recompositions: an offset
 * state, a RippleState, a coroutine scope, two pointer handlers, a graphics lambda and two dot
 * states. Each remembered value is rebuilt only when one of the keys checked for it changes. The
 * ripple and offset states feed the handlers, which also receive onChange, and the drawing
 * lambdas. Everything is finally passed to ControlsKt.ProgressRangeBar with the captured colours
 * and content lambdas.
 */
package app.compose.lambdas;

import N0.S_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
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
        // The offset arrives boxed as f1.f_2; its packed long a is what the composer compares, and
        // it is split below into w (via d) and h (via b).
        long o = ((f1.f_2) offset).a;
        Composer c = (Composer) composer;
        int ch = ((Number) changed).intValue();
        // When the caller left both bits of mask 6 unset, the composer is asked whether o changed,
        // and 4 (changed) or 2 (unchanged) is or-ed in.
        if ((ch & 6) == 0) {
            ch |= ((ComposerImpl) c).changed(o) ? 4 : 2;
        }
        // The body is skipped only when ch & 19 equals 18 and the composer is skipping; for
        // example ch 18 can skip, while ch 20 (offset changed) masks to 16 and recomposes.
        if ((ch & 19) == 18 && ((ComposerImpl) c).getSkipping()) {
            ((ComposerImpl) c).skipToGroupEnd();
        } else {
            float w = f1.f_2.d(o), h = f1.f_2.b(o);
            U1.b_2 density = (U1.b_2) ((ComposerImpl) c).consume(l0_2.f);
            // px and py are w and h passed through density.t0; these, not w and h, size
            // containerMod and ProgressRangeBar.
            float px = density.t0(w), py = density.t0(h);
            ((ComposerImpl) c).startReplaceGroup(-987272203);
            float sz = size;
            // The | operator is used instead of || so that every changed call runs and records its
            // key, even after an earlier key has already reported a change.
            boolean b = ((ComposerImpl) c).changed(sz) | ((ComposerImpl) c).changed(h) | ((ComposerImpl) c).changed(w);
            Object r = ((ComposerImpl) c).rememberedValue();
            // A value is built only when a checked input changed or nothing is stored yet (the
            // l_2.a_2.a sentinel); otherwise the stored one is reused. sz, h and w are checked,
            // so a change in any of them rebuilds the start offset. y is half the height, e.g. 48
            // gives 24.
            if (b || r == Composer.a_2.a) {
                r = v1.g(new f1.c_2(
                        Offsets.packOffset(SharedUtilsKt.lerp(100.0f, sz, w), h / 2.0f)));
                ((ComposerImpl) c).updateRememberedValue(r);
            }
            MutableState trackOffsetState = (MutableState) r;
            ((ComposerImpl) c).endReplaceGroup();
            ((ComposerImpl) c).startReplaceGroup(-249809990);
            // The key is the constant Unit, so changed(key) reports no change after the first
            // composition, and the RippleState is kept rather than recreated; the same key is
            // passed to both s1.z.a calls.
            Object key = Unit.INSTANCE;
            ((ComposerImpl) c).startReplaceGroup(1125401386);
            b = ((ComposerImpl) c).changed(key);
            r = ((ComposerImpl) c).rememberedValue();
            if (b || r == Composer.a_2.a) {
                r = new RippleState();
                ((ComposerImpl) c).updateRememberedValue(r);
            }
            RippleState ripple = (RippleState) r;
            ((ComposerImpl) c).endReplaceGroup();
            ((ComposerImpl) c).endReplaceGroup();
            // The scope is remembered with no key at all, so it is created only when nothing is
            // stored and is reused on every later composition.
            r = ((ComposerImpl) c).rememberedValue();
            if (r == Composer.a_2.a) {
                r = S_2.i(EmptyCoroutineContext.INSTANCE, (ComposerImpl) c);
                ((ComposerImpl) c).updateRememberedValue(r);
            }
            C_2 scope = (C_2) r;
            Z0.o_2 m = Z0.o_2.a;
            ((ComposerImpl) c).startReplaceGroup(-987257773);
            // changedInstance compares scope by identity, so the handler is rebuilt whenever a
            // different scope object or a changed ripple appears.
            b = ((ComposerImpl) c).changed(ripple) | ((ComposerImpl) c).changedInstance(scope);
            r = ((ComposerImpl) c).rememberedValue();
            Function2 inputs;
            if (b || r == Composer.a_2.a) {
                r = new RippleGestureAction(ripple, scope, null);
                ((ComposerImpl) c).updateRememberedValue(r);
            }
            inputs = (Function2) r;
            ((ComposerImpl) c).endReplaceGroup();
            // gestureMod and pointerMod are both built on the bare modifier m with the same key,
            // and both are chained into containerMod.
            androidx.compose.ui.Modifier gestureMod = s1.z.a(m, key, inputs);
            ((ComposerImpl) c).startReplaceGroup(-987237993);
            // Because w and onChange are among the keys, a resize or a new callback rebuilds
            // PointerRippleAction with current values rather than those captured earlier.
            b = ((ComposerImpl) c).changedInstance(scope) | ((ComposerImpl) c).changed(ripple)
                    | ((ComposerImpl) c).changed(trackOffsetState) | ((ComposerImpl) c).changed(onChange)
                    | ((ComposerImpl) c).changed(w);
            r = ((ComposerImpl) c).rememberedValue();
            if (b || r == Composer.a_2.a) {
                r = new PointerRippleAction(scope, ripple, onChange, trackOffsetState, w, null);
                ((ComposerImpl) c).updateRememberedValue(r);
            }
            Function2 inputs2 = (Function2) r;
            ((ComposerImpl) c).endReplaceGroup();
            androidx.compose.ui.Modifier pointerMod = s1.z.a(m, key, inputs2);
            ((ComposerImpl) c).startReplaceGroup(-987220519);
            b = ((ComposerImpl) c).changed(ripple);
            r = ((ComposerImpl) c).rememberedValue();
            if (b || r == Composer.a_2.a) {
                // Rebuilt only when the ripple changes; the resulting Function1 becomes
                // graphicsMod, which is passed to ProgressRangeBar separately from containerMod.
                r = new ActionLambda(ripple, 12);
                ((ComposerImpl) c).updateRememberedValue(r);
            }
            Function1 scaleMod = (Function1) r;
            ((ComposerImpl) c).endReplaceGroup();
            androidx.compose.ui.Modifier graphicsMod = androidx.compose.ui.graphics.a_2.a(m, scaleMod);
            float rippleScale = ((Number) ripple.scaleAnim.e()).floatValue();
            long rippleOff = ((f1.c_2) ripple.offsetAnim.e()).a;
            // The current ripple scale, the ripple offset and off0 (the e component of the track
            // offset) are read on every composition and serve as the keys of the two dot states
            // below.
            float off0 = f1.c_2.e(((f1.c_2) trackOffsetState.getValue()).a);
            ((ComposerImpl) c).startReplaceGroup(-987213527);
            b = ((ComposerImpl) c).changed(off0) | ((ComposerImpl) c).changed(rippleScale) | ((ComposerImpl) c).changed(rippleOff);
            r = ((ComposerImpl) c).rememberedValue();
            if (b || r == Composer.a_2.a) {
                // ShapeLambda mode 0 serves the active dot and mode 1 the inactive one; each sits
                // in its own state and is rebuilt when any of the three keys changes.
                r = v1.g(new A0.e_2(new ShapeLambda(off0, 0)));
                ((ComposerImpl) c).updateRememberedValue(r);
            }
            MutableState activeDotOffset = (MutableState) r;
            ((ComposerImpl) c).endReplaceGroup();
            ((ComposerImpl) c).startReplaceGroup(-987198983);
            b = ((ComposerImpl) c).changed(off0);
            // Uses the same three keys as the group above, checked in a different order; b2
            // combines them, again without short-circuiting.
            boolean b2 = ((ComposerImpl) c).changed(rippleScale) | b | ((ComposerImpl) c).changed(rippleOff);
            r = ((ComposerImpl) c).rememberedValue();
            if (b2 || r == Composer.a_2.a) {
                r = v1.g(new A0.e_2(new ShapeLambda(off0, 1)));
                ((ComposerImpl) c).updateRememberedValue(r);
            }
            MutableState inactiveDotOffset = (MutableState) r;
            ((ComposerImpl) c).endReplaceGroup();
            // m is passed through c_2.n with px and py and then through F3.x_2.n, and gestureMod
            // then pointerMod are appended, so both handlers act on one container.
            androidx.compose.ui.Modifier containerMod = F3.x_2.n(
                    androidx.compose.foundation.layout.c_2.n(m, px, py)).l(gestureMod.l(pointerMod));
            androidx.compose.ui.Modifier activeDotInner = androidx.compose.foundation.layout.c_2.e(m, 1.0f);
            ((ComposerImpl) c).startReplaceGroup(-987174968);
            b = ((ComposerImpl) c).changed(activeDotOffset);
            r = ((ComposerImpl) c).rememberedValue();
            if (b || r == Composer.a_2.a) {
                // Selector 8 pairs this StateSetter with the active dot state, and selector 9 with
                // the inactive one; each is rebuilt only when its state object changes.
                r = new StateSetter(activeDotOffset, 8);
                ((ComposerImpl) c).updateRememberedValue(r);
            }
            Function1 drawActive = (Function1) r;
            ((ComposerImpl) c).endReplaceGroup();
            // Both dot modifiers are built the same way, through c_2.e(m, 1.0f), the draw lambda,
            // then a_2.o with 64 and 7; only the state and selector differ.
            androidx.compose.ui.Modifier activeDotDrawn = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.ui.graphics.a_2.a(activeDotInner, drawActive), 0.0F, 0.0F, 0.0F, 64, 7);
            androidx.compose.ui.Modifier inactiveDotInner = androidx.compose.foundation.layout.c_2.e(m, 1.0f);
            ((ComposerImpl) c).startReplaceGroup(-987164601);
            b = ((ComposerImpl) c).changed(inactiveDotOffset);
            r = ((ComposerImpl) c).rememberedValue();
            if (b || r == Composer.a_2.a) {
                r = new StateSetter(inactiveDotOffset, 9);
                ((ComposerImpl) c).updateRememberedValue(r);
            }
            Function1 drawInactive = (Function1) r;
            ((ComposerImpl) c).endReplaceGroup();
            androidx.compose.ui.Modifier inactiveDotDrawn = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.ui.graphics.a_2.a(inactiveDotInner, drawInactive), 0.0F, 0.0F, 0.0F, 64, 7);
            // pos is the whole packed offset, whereas off0 above keeps only its e component.
            long pos = ((f1.c_2) trackOffsetState.getValue()).a;
            ControlsKt.ProgressRangeBar(containerMod, activeDotDrawn, inactiveDotDrawn, graphicsMod,
                    trackColor, thumbColor,
                    px, py, pos, size, onChange,
                    startColor, endColor, (ComposerImpl) c, 0);
        }
        return Unit.INSTANCE;
    }
}
