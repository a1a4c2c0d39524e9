/*
 * Wraps one Android Context so it can be passed wherever a ContextSource is expected.
 */
package app.context;

import android.content.Context;

public final class ContextHolder implements contexts.ContextSource {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
