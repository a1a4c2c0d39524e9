/*
 * Returns a count as a boxed Integer: the size of the media list for case 0, or the number of
 * gallery thumbnail URLs for any other value.
 */
package app.dialog;

import app.media.detail.MediaDetailsDataUiModel;
import app.media.detail.ShowGallery;

import kotlin.jvm.functions.Function0;

public final class ItemCountProvider implements Function0 {

    public final MediaDetailsDataUiModel media;
    // Selects whether the media list or the gallery thumbnails are counted.
    public final int i;

    public ItemCountProvider(MediaDetailsDataUiModel media, int i) {
        this.media = media;
        this.i = i;
    }

    @Override
    public final Object invoke() {
        switch (i) {
            case 0:
                return media.getMedias().size();
            default:
                // Throws ClassCastException unless the gallery UI state is currently a
                // ShowGallery.
                ShowGallery gallery = (ShowGallery) media.getGalleryUiState();
                return gallery.getData().getMediaThumbnailUrls().size();
        }
    }
}
