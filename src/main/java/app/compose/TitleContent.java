/*
 * Renders part of a VisibleMenuItem's action, chosen by kind: kinds 0 and 2 draw the action as an
 * icon, while kind 1 and any other kind draw it as bold text. Kinds 0 and 1 use
 * ColorPalette.paletteZ. Kind 2 and the default take their color from VisibleMenuItems.iconWeight
 * for the item, and the default also applies a modifier built from Dimens.dimenD.
 */
package app.compose;

import app.theme.ColorPalette;

import app.theme.Dimens;

import app.ui.compose2.IconComposable;

import compat.util.Encoder;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.Resources2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class TitleContent implements Function2 {
    public final int kind;
    /**
     * The item whose action is drawn. Its getAction result must be an IconContent for kinds 0 and
     * 2 and a TextContent for the others, or the cast in invoke throws ClassCastException.
     */
    public final VisibleMenuItem BottomSheetEntry;

    public TitleContent(VisibleMenuItem item, int kind) {
        this.kind = kind;
        this.BottomSheetEntry = item;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        VisibleMenuItem item = this.BottomSheetEntry;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Each branch first returns without drawing when the low two bits of changed equal
                // 2 and the composer is skipping. For example, changed 2 can skip, while changed 1
                // always draws.
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                IconContent iconContent = (IconContent) item.getAction();
                // The painter comes from the action's drawable resource, and the action's content
                // description is passed alongside it.
                IconComposable.draw(Resources2.painterResource(iconContent.getDrawableRes(), 0, composer), iconContent.getContentDescription(), null, ColorPalette.paletteZ, composer, 3072, 4);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                long color = ColorPalette.paletteZ;
                Encoder.textStyled(((TextContent) item.getAction()).getText(), null, color, 0, FontVariantChoice.BOLD, 0, 0, composer2, 24960, 106);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                IconContent iconContent2 = (IconContent) item.getAction();
                // The same icon call as kind 0, but with a per-item color and a flag value of 0
                // instead of 3072.
                IconComposable.draw(Resources2.painterResource(iconContent2.getDrawableRes(), 0, composer3), iconContent2.getContentDescription(), null, VisibleMenuItems.iconWeight(item), composer3, 0, 4);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Builds the text modifier from the companion and Dimens.dimenD, with 0 and 2 as
                // the remaining arguments.
                Modifier padding = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.instance, Dimens.dimenD, 0.0f, 2);
                long color2 = VisibleMenuItems.iconWeight(item);
                Encoder.textStyled(((TextContent) item.getAction()).getText(), padding, color2, 0, FontVariantChoice.BOLD, 0, 0, composer4, 24624, 104);
                return Unit.INSTANCE;
        }
    }
}
