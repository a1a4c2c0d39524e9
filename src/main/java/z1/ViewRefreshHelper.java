package z1;

import android.view.View;

/**
 * Singleton wrapper around a single view operation.
 */
public final class ViewRefreshHelper {
    /** Singleton instance. */
    public static final ViewRefreshHelper INSTANCE = new ViewRefreshHelper();

    /**
     * @param view The view to be refreshed.
     */
    public final void refreshView(View view) {
        // Only forwards the view to j1.f_2.p.
        j1.f_2.p(view);
    }
}
