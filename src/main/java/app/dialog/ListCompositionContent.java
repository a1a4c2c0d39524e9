/*
 * Composable content lambda that captures the inputs of a full-screen gallery and, when it is
 * invoked with a composer, renders FullScreenGallery with them.
 */
package app.dialog;

import app.camera.ScreenComposablesKt;

import app.runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import app.collections.DataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListCompositionContent implements Function2 {

    public final DataSource dataSource;
    public final boolean isLoading;
    public final boolean showEmpty;
    /**
     * Forwarded unchanged; no range check is made here.
     */
    public final int columnCount;
    public final Function1 onItemClick;
    public final Function0 onRetry;
    public final boolean isPinned;

    public ListCompositionContent(
            DataSource dataSource,
            boolean isLoading,
            boolean showEmpty,
            int columnCount,
            Function1 onItemClick,
            Function0 onRetry,
            boolean isPinned,
            int arg) {
        this.dataSource = dataSource;
        this.isLoading = isLoading;
        this.showEmpty = showEmpty;
        this.columnCount = columnCount;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.isPinned = isPinned;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The values reach FullScreenGallery in field declaration order, followed by the composer
        // and the flag from ComposeKey.make; the first invocation argument must be a Composer or
        // the cast throws.
        int changed = ComposeKey.make(221185);
        ScreenComposablesKt.FullScreenGallery(
                dataSource,
                isLoading,
                showEmpty,
                columnCount,
                onItemClick,
                onRetry,
                isPinned,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
