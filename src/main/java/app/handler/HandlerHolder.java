/*
 * Static initialization sets NO_FLAGS to zero, touches the shared linear interpolator, and builds
 * a main-looper Handler backed by ThrowingCallback, discarding it.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import animation.Compression;

public abstract class HandlerHolder {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        LinearInterpolator interpolator = Compression.linearInterpolator;
        new Handler(Looper.getMainLooper(), new ThrowingCallback());
    }
}
