/*
 * A two-argument composable wrapper that takes the Composer as its first argument and draws one of
 * two components with the stored flag and content; the second argument is ignored. Kind 0 treats
 * content as a ComposableLambda for Offsets.FlagContainer. Any other kind treats content as a
 * Function0 for AddPictureButton, so a content object of the wrong type for its kind fails with
 * ClassCastException.
 */
package app.theme;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import album.details.ui.AlbumDetailsComposablesKt;

import app.components.Offsets;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WrapperFunction implements Function2 {
    public final Function content;
    public final boolean flag;
    public final int kind;

    public WrapperFunction(boolean flag, Function content, int k, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                // The two branches pass the fixed values 49 and 1 to M0_2.a rather than a stored
                // flags field.
                int i1 = M0_2.a(49);
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                boolean flag = this.flag;
                Offsets.FlagContainer(flag, composableLambda, composer, i1);
                return Unit.INSTANCE;
            default:
                int i2 = M0_2.a(1);
                AlbumDetailsComposablesKt.AddPictureButton(this.flag, (Function0) this.content, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
