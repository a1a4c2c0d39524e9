/*
 * Composable content that shows a media item's remote image with crop scaling, a white
 * ColorDrawable foreground and an error callback remembered per media value. Case 0 shows the
 * after image and falls back to the before image, and every other value of i shows the before
 * image. Both branches take the same steps: check whether composition can be skipped, build the
 * image parameters, remember the callback inside a replace group, then call RemoteImage.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;

import androidx.compose.ui.Modifier;

import app.helpers.AppUtils;
import app.media.detail.MediaDetailUiModel;
import app.media.detail.MediaDetailUrisUiModel;
import app.theme.ColorPalette;

import app.graphics.FocusRectUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.ContentScale;

public final class ColorDrawableContent implements Function2 {

    public final MediaDetailUiModel media;
    // Selects whether the after image (falling back to the before image) or the before image is shown.
    public final int i;

    public ColorDrawableContent(MediaDetailUiModel media, int i) {
        this.media = media;
        this.i = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int intValue = ((Number) arg2).intValue();

        switch (i) {
            case 0:
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer reports it may skip; for intValue 6, 6 & 3 = 2, so a skipping composer
                // jumps to the group end instead.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier size = androidx.compose.foundation.layout.c_2.c;
                    MediaDetailUiModel mediaVal = media;
                    MediaDetailUrisUiModel mediaUrls = mediaVal.getMediaUrls();
                    String uri = mediaUrls.getAfterUri();
                    // When the after URI is null and a before URI is present, the before URI is
                    // shown; when both are null, null is passed on to RemoteImage.
                    if (uri == null) {
                        uri = mediaUrls.getBeforeUri();
                    }
                    ContentScale crop = ContentScale.Companion.getCrop();
                    // A new ColorDrawable is made on every run of this branch, filled with the
                    // palette white converted to ARGB.
                    ColorDrawable foreground = new ColorDrawable(FocusRectUtils.toArgb(ColorPalette.paletteWhite));
                    ComposerImpl c1 = (ComposerImpl) composer;
                    // The stored callback is rebuilt only when the media value has changed or
                    // nothing is stored yet, so recompositions with the same media reuse one
                    // MediaErrorLogger instance.
                    c1.startReplaceGroup(-837143185);
                    boolean changed = c1.changed(mediaVal);
                    Object rememberVal = c1.rememberedValue();
                    if (changed || rememberVal == Composer.Companion.getEmpty()) {
                        rememberVal = new MediaErrorLogger(1, mediaVal);
                        c1.updateRememberedValue(rememberVal);
                    }
                    Function1 onError = (Function1) rememberVal;
                    c1.endReplaceGroup();
                    AppUtils.RemoteImage(
                            size, uri, null, null, crop, 0, null,
                            onError, foreground,
                            0, 0, false, c1, 1572870, 0, 29626);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier size = androidx.compose.foundation.layout.c_2.c;
                    MediaDetailUiModel mediaVal = media;
                    MediaDetailUrisUiModel mediaUrls = mediaVal.getMediaUrls();
                    ContentScale crop = ContentScale.Companion.getCrop();
                    ColorDrawable foreground = new ColorDrawable(FocusRectUtils.toArgb(ColorPalette.paletteWhite));
                    ComposerImpl c1 = (ComposerImpl) composer;
                    // This branch uses a different group key than case 0, so each branch keeps its
                    // own remembered callback, built with 2 instead of 1.
                    c1.startReplaceGroup(-837115217);
                    boolean changed = c1.changed(mediaVal);
                    Object rememberVal = c1.rememberedValue();
                    if (changed || rememberVal == Composer.Companion.getEmpty()) {
                        rememberVal = new MediaErrorLogger(2, mediaVal);
                        c1.updateRememberedValue(rememberVal);
                    }
                    Function1 onError = (Function1) rememberVal;
                    c1.endReplaceGroup();
                    // Unlike case 0, this passes the before URI with no fallback to the after URI.
                    AppUtils.RemoteImage(
                            size, mediaUrls.getBeforeUri(), null, null, crop, 0, null,
                            onError, foreground,
                            0, 0, false, c1, 1572870, 0, 29626);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
