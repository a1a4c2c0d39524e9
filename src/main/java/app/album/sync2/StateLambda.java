/*
 * A recomposition lambda that redraws the camera gallery screen with the view model, count and
 * enabled flag captured at construction.
 */
package app.album.sync2;

import composition.ComposeKey;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public final AlbumViewModel state;
    public final int count;
    public final boolean enabled;

    public StateLambda(final AlbumViewModel state, final int count, final boolean enabled, int changed) {
        this.state = state;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The second argument is only type-checked by the cast above, which throws on null or a
        // non-Integer. The screen receives a key from ComposeKey.of(1) on every call instead.
        int key = ComposeKey.of(1);
        int count = this.count;
        boolean enabled = this.enabled;
        app.ui.text.FocusHost.CameraGalleryScreen(this.state, count, enabled, composer, key);
        return Unit.INSTANCE;
    }
}
