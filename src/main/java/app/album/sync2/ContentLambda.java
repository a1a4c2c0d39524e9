/*
 * A composable body that either skips recomposition or draws a loading indicator, shared through
 * one singleton instance.
 */
package app.album.sync2;

import composition.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.LoadingIndicator;

public final class ContentLambda implements Function2 {
    public static final ContentLambda instance = new ContentLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer composer = (UiComposer) o;
        composition.UiComposerImpl composerImpl;
        // Short-circuiting means the cast to the implementation runs only when the low two bits of
        // the change flags equal 2. The body is skipped only if, in that case, the composer also
        // allows it; otherwise the indicator is shown with fixed arguments.
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (composition.UiComposerImpl) composer).canSkip()) {
            composerImpl.skipRest();
        } else {
            LoadingIndicator.INSTANCE.show(null, 0.0F, 0.0F, null, 0L, composer, 196608);
        }
        return Unit.INSTANCE;
    }
}
