/*
 * Packs the arguments of one of three composable calls into a Function2 so the call can be made
 * later with a Composer. Kind 0 calls ShareScreenKt.ShareSheet, kind 1 calls Encoder.Render, and
 * kind 2 calls AbstractStreamDecoder.MediaThumbnail. Each constructor fixes kind and fills the
 * shared owner, items, callback, index and count slots, whose types depend on kind. invoke ignores
 * its second argument, casts the first to Composer, and returns Unit.
 */
package app.share;

import app.compose.FontVariantChoice;
import app.util.AbstractStreamDecoder;

import compat.util.Encoder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object callback;
    /**
     * These slots are reused across kinds, so their casts in invoke must match the constructor
     * that set them.
     */
    public final int index;
    /**
     * For kinds 0 and 2 this holds the flags that invoke adjusts before the call; kind 1 passes it
     * as a plain argument.
     */
    public final int count;
    public final Object items;

    public ScreenContent(PreferencesViewModel preferencesViewModel, int i, List list,
                         Function0 function0, int i2) {
        this.kind = 0;
        this.owner = preferencesViewModel;
        this.index = i;
        this.items = list;
        this.callback = function0;
        this.count = i2;
    }

    /**
     * Kind 1 puts the Modifier in items and the FontVariantChoice in callback, while kind 2 puts
     * its Modifier in owner.
     */
    public ScreenContent(H1.f_2 screenOwner, androidx.compose.ui.Modifier modifier, int i, FontVariantChoice fontVariantChoice, int i2, int i3) {
        this.kind = 1;
        this.owner = screenOwner;
        this.index = i;
        this.items = modifier;
        this.callback = fontVariantChoice;
        this.count = i2;
    }

    public ScreenContent(androidx.compose.ui.Modifier modifier, String str, int i, Function1 function1, int i2) {
        this.kind = 2;
        this.owner = modifier;
        this.index = i;
        this.items = str;
        this.callback = function1;
        this.count = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // OR-ing with 1 sets bit 0 before the value is passed through N0.M0_2.a; for
                // example, a stored 4 becomes 5 and a stored 5 stays 5.
                int changedBits = N0.M0_2.a(this.count | 1);
                ShareScreenKt.ShareSheet((PreferencesViewModel) this.owner, this.index, (List) this.items, (Function0) this.callback, composer, changedBits);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // This kind passes count as an ordinary argument and gives N0.M0_2.a the constant
                // 1 rather than a stored value.
                Encoder.Render((H1.f_2) this.owner, (androidx.compose.ui.Modifier) this.items, this.index, (FontVariantChoice) this.callback, this.count, composer2, N0.M0_2.a(1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                // The Modifier is read from owner and the String from items here, the reverse of
                // how kind 1 uses those slots.
                AbstractStreamDecoder.MediaThumbnail((androidx.compose.ui.Modifier) this.owner, (String) this.items, this.index,
                        (Function1) this.callback, composer3, N0.M0_2.a(this.count | 1));
                return Unit.INSTANCE;
        }
    }
}
