package app.album.sync2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.IndicatorDefaults;

public final class ContentLambda implements Function2 {
    public static final ContentLambda instance = new ContentLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        androidx.compose.runtime.ComposerImpl composerImpl;
        // Skips only when the low two bits of the second argument equal 2 and the composer reports
        // it can skip; otherwise the indicator is shown.
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            IndicatorDefaults.INSTANCE.indicator(null, 0.0F, 0.0F, null, 0L, composer, 196608);
        }
        return Unit.INSTANCE;
    }
}
