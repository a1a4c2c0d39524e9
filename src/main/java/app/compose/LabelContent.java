/*
 * Draws one of two composables built around a stored string. Kind 0 draws the checklist drawable
 * through IconComposable, passing the string and ColorPalette.paletteZ. Any other kind draws the
 * string as bold text through Encoder.textLabel in ColorPalette.paletteA.
 */
package app.compose;

import com.cyvinor.realtors.R;

import app.theme.ColorPalette;

import app.ui.compose2.IconComposable;

import compat.util.Encoder;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.Resources2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class LabelContent implements Function2 {
    public final int kind;
    public final String text;

    public LabelContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        String label = this.text;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Skips the body when the low two bits of the changed value equal 2 and the
                // composer reports it is skipping. For example, 6 & 3 is 2, so the body may be
                // skipped, while 3 & 3 is 3, so it always draws. When skipping, skipToGroupEnd
                // runs and the call returns without emitting anything.
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                IconComposable.draw(Resources2.painterResource(R.drawable.icon_compose_checklist, 0, composer), label, null, ColorPalette.paletteZ, composer, 3072, 4);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                // Same skip test as kind 0, applied before the text is drawn.
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                long color = ColorPalette.paletteA;
                Encoder.textLabel(label, null, color, 0, FontVariantChoice.BOLD, 0, 0, composer2, 24576, 106);
                return Unit.INSTANCE;
        }
    }
}
