/*
 * Draws one of two icons, chosen by $switching_field. Value 0 passes the download drawable to
 * T_2.a. Any other value passes a vector built from path calls to T_2.b, with the description
 * "Open Options". Both pass $surface as the long argument, and both skip the body when the low two
 * bits of the changed value equal 2 and the composer reports skipping. The vector is kept in the
 * static Encoder.moreVertIcon, so all instances share it.
 */
package app.compose;

import com.cyvinor.realtors.R;
import D.D0_2;

import G0.T_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import Q7.u0_2;

import compat.util.Encoder;

import androidx.compose.ui.graphics.SolidColor;
import g1.M_2;

import m1.G_2;
import m1.d_2;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class MoreOptionsLambda implements Function2 {

    /**
     * The long handed to both icon calls; ContentLambda supplies it from its own stored long.
     */
    public final long $surface;
    public final int $switching_field;

    public final Object invoke(Object composerArg, Object changedArg) {
        ImageVector icon;
        switch (this.$switching_field) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Draws unless both conditions hold. For a changed value of 6, 6 & 3 is 2, so the
                // body is skipped only if getSkipping is also true. For 7, 7 & 3 is 3, so it
                // always draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    T_2.a(u0_2.d0(R.drawable.ic_download_30dp, 0, composer), null, null, this.$surface, composer, 0, 4);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // The "more" icon vector is built once and cached
                    ImageVector cached = Encoder.moreVertIcon;
                    if (cached == null) {
                        // Builder for a vector named Filled.MoreVert. All of its numeric arguments
                        // are passed as given.
                        d_2 builder = new d_2("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        java.util.List emptyList = G_2.a;
                        SolidColor fill = M_2.solidColor(M_2.black);
                        D0_2 path = new D0_2(4);
                        // The path is built as three groups of calls. Each group opens with q at x
                        // 12 and a y of 8, 10 or 16, and ends with f.
                        path.q(12.0f, 8.0f);
                        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.r(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.r(-2.0f, 0.9f, -2.0f, 2.0f);
                        path.r(0.9f, 2.0f, 2.0f, 2.0f);
                        path.f();
                        path.q(12.0f, 10.0f);
                        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.r(0.9f, 2.0f, 2.0f, 2.0f);
                        path.r(2.0f, -0.9f, 2.0f, -2.0f);
                        path.r(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.f();
                        path.q(12.0f, 16.0f);
                        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.r(0.9f, 2.0f, 2.0f, 2.0f);
                        path.r(2.0f, -0.9f, 2.0f, -2.0f);
                        path.r(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.f();
                        // The path data and fill are attached only after all three groups are
                        // added; builder.b() then produces the ImageVector.
                        d_2.a(builder, path.a, fill);
                        icon = builder.b();
                        // Once stored, later calls take the else branch and reuse this same
                        // ImageVector.
                        Encoder.moreVertIcon = icon;
                    } else {
                        icon = cached;
                    }
                    T_2.b(icon, "Open Options", this.$surface, composer2, 48, 4);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public MoreOptionsLambda(int switchingField, long surface) {
        this.$switching_field = switchingField;
        this.$surface = surface;
    }
}
