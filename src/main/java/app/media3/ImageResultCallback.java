package app.media3;

import androidx.compose.runtime.MutableState;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.miverel.FloorReplacementTemplate;
import app.miverel.OnFloorReplacementGenerateButtonClicked;
import app.miverel.SkyReplacementItem;
import app.miverel.OnSkyReplacementGenerateButtonClicked;
import app.miverel.MiveRelWallPaintingColorUiModel;
import app.miverel.OnWallPaintingGenerateButtonClicked;
import app.miverel.HomeStagingSettingsSelections;
import app.miverel.OnHomeStatingGenerateButtonClicked;
import app.miverel.EnabledHomeStagingViewState;
import app.miverel.HomeStagingViewState;

/**
 * Deferred click handler that turns the current editor selection into a generate event for one
 * media item. Kind 0 is floor replacement, 1 sky replacement and 2 wall painting; any other kind
 * is home staging.
 */
public final class ImageResultCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int mediaId;
    public final String title;
    public final Bitmap bitmap;
    public final Object source;

    /**
     * Only for kinds 0 to 2: source must be a snapshot state holding that kind's selection type,
     * or the cast in invoke throws.
     */
    public ImageResultCallback(Function1 callback, int mediaId, String title, Bitmap bitmap, MutableState source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.mediaId = mediaId;
        this.title = title;
        this.bitmap = bitmap;
        this.source = source;
    }

    /**
     * Home staging form; kind is fixed at 3 so that invoke takes the default branch.
     */
    public ImageResultCallback(Function1 callback, int mediaId, String title, HomeStagingViewState source, Bitmap bitmap) {
        this.kind = 3;
        this.callback = callback;
        this.mediaId = mediaId;
        this.title = title;
        this.source = source;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The selection is read at click time, not at construction; with no template
                // selected, the id is sent as null.
                FloorReplacementTemplate floorTemplate = (FloorReplacementTemplate) ((MutableState) this.source).getValue();
                String templateId = floorTemplate != null ? floorTemplate.getId() : null;
                String floorTitle = this.title;
                Bitmap floorBitmap = this.bitmap;
                this.callback.invoke(new OnFloorReplacementGenerateButtonClicked(this.mediaId, floorTitle, floorBitmap, templateId));
                return Unit.INSTANCE;
            case 1:
                // With no sky selected, both the id and the category are sent as null.
                MutableState skyState = (MutableState) this.source;
                SkyReplacementItem skyItem = (SkyReplacementItem) skyState.getValue();
                Integer skyItemId = skyItem != null ? Integer.valueOf(skyItem.getItemId()) : null;
                SkyReplacementItem currentSkyItem = (SkyReplacementItem) skyState.getValue();
                String skyItemCategory = currentSkyItem != null ? currentSkyItem.getItemCategory() : null;
                String skyTitle = this.title;
                Bitmap skyBitmap = this.bitmap;
                this.callback.invoke(new OnSkyReplacementGenerateButtonClicked(this.mediaId, skyTitle, skyItemId, skyItemCategory, skyBitmap));
                return Unit.INSTANCE;
            case 2:
                // With no color selected, the id and every color are null.
                MutableState wallState = (MutableState) this.source;
                MiveRelWallPaintingColorUiModel colorModel = (MiveRelWallPaintingColorUiModel) wallState.getValue();
                String colorId = colorModel != null ? colorModel.getId() : null;
                MiveRelWallPaintingColorUiModel wallColorModel = (MiveRelWallPaintingColorUiModel) wallState.getValue();
                String wallColor = wallColorModel != null ? wallColorModel.getConfigurations().getWallColor() : null;
                MiveRelWallPaintingColorUiModel doorColorModel = (MiveRelWallPaintingColorUiModel) wallState.getValue();
                String doorColor = doorColorModel != null ? doorColorModel.getConfigurations().getDoorColor() : null;
                MiveRelWallPaintingColorUiModel ceilingColorModel = (MiveRelWallPaintingColorUiModel) wallState.getValue();
                String ceilingColor = ceilingColorModel != null ? ceilingColorModel.getConfigurations().getCeilingColor() : null;
                MiveRelWallPaintingColorUiModel floorFrameColorModel = (MiveRelWallPaintingColorUiModel) wallState.getValue();
                String floorFrameColor = floorFrameColorModel != null ? floorFrameColorModel.getConfigurations().getFloorFrameColor() : null;
                String wallTitle = this.title;
                Bitmap wallBitmap = this.bitmap;
                // The event takes the ceiling color before the door color, so argument order must
                // follow its constructor.
                this.callback.invoke(new OnWallPaintingGenerateButtonClicked(this.mediaId, wallTitle, colorId, wallColor, ceilingColor, doorColor, floorFrameColor, wallBitmap));
                return Unit.INSTANCE;
            default:
                // Throws ClassCastException unless staging is in its enabled state.
                HomeStagingSettingsSelections homeStagingSettingsSelections = ((EnabledHomeStagingViewState) ((HomeStagingViewState) this.source)).getSelectedSettings();
                String styleId = homeStagingSettingsSelections.getStyleId();
                Bitmap stagingBitmap = this.bitmap;
                int stagingMediaId = this.mediaId;
                String stagingTitle = this.title;
                String roomTypeId = homeStagingSettingsSelections.getRoomTypeId();
                String generationModeId = homeStagingSettingsSelections.getGenerationModeId();
                boolean keepFloor = homeStagingSettingsSelections.getKeepFloor();
                this.callback.invoke(new OnHomeStatingGenerateButtonClicked(stagingMediaId, stagingTitle, roomTypeId, styleId, generationModeId, keepFloor, stagingBitmap));
                return Unit.INSTANCE;
        }
    }
}
