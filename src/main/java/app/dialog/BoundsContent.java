/*
 * Composable content lambda that renders MediaPager with the modifier, pager state, gallery data,
 * initial page value and callback it was built with.
 */
package app.dialog;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.pager.PagerState;

import app.media.detail.MediaDetailsGalleryDataUiModel;
import app.util.AbstractStreamDecoder;

import app.runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundsContent implements Function2 {

    public final Modifier modifier;
    public final PagerState pager;
    public final MediaDetailsGalleryDataUiModel data;
    /**
     * Passed straight through to MediaPager as a float, with no conversion or range check here.
     */
    public final float initialPage;
    public final Function1 callback;

    public BoundsContent(Modifier modifier, PagerState pager, MediaDetailsGalleryDataUiModel data, float initialPage, Function1 callback, int i) {
        this.modifier = modifier;
        this.pager = pager;
        this.data = data;
        this.initialPage = initialPage;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The first invocation argument must be a Composer or the cast throws; the flag from
        // ComposeKey.make goes in as MediaPager's final argument.
        int changed = ComposeKey.make(24583);
        AbstractStreamDecoder.MediaPager(modifier, pager, data, initialPage, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
