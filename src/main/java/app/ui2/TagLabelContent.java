/*
 * Two composable slots for one album-description tag, chosen by lambdaId. A value of 0 draws the
 * tag's label in bold, coloured by whether the tag is selected. Any other value draws a close
 * icon, and only for a selected tag.
 */
package app.ui2;

import compat.util.Encoder;

import compose.icons.Icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import resources.ComposeResources;

import app.albumdescription.AlbumDescriptionInformationTagUiModel;

import app.theme.ColorPalette;

import app.compose.FontVariantChoice;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagLabelContent implements Function2 {
    /**
     * A value of 0 selects the label slot, and every other value selects the icon slot.
     */
    public final int lambdaId;
    public final AlbumDescriptionInformationTagUiModel $tag;

    public TagLabelContent(AlbumDescriptionInformationTagUiModel albumDescriptionInformationTagUiModel, int i) {
        this.lambdaId = i;
        this.$tag = albumDescriptionInformationTagUiModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.lambdaId) {
            case 0:
                // Both branches first check the low two bits of the flags. When they equal 2 and
                // the composer reports skipping, nothing is emitted on that pass.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                AlbumDescriptionInformationTagUiModel albumDescriptionInformationTagUiModel = this.$tag;
                // Selected tags use ColorPalette.highlight and all others use ColorPalette.muted.
                // The label and the selection are read from the tag each time the slot runs.
                Encoder.textLabel(albumDescriptionInformationTagUiModel.getLabel(), null, albumDescriptionInformationTagUiModel.isSelected() ? ColorPalette.highlight : ColorPalette.muted, 0, FontVariantChoice.BOLD, 0, 0, composer, 24576, 106);
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // An unselected tag emits no icon, so the slot stays empty.
                if (this.$tag.isSelected()) {
                    Icon.draw(ComposeResources.painterResource(2131230947, 0, composer), "close icon", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
