/*
 * Builds an ExposureBracketCallback from the captured camera controller, context, file, exposure
 * level, map and callbacks, then posts a SwitchRunnable carrying it to the activity's UI thread.
 * Invoking the task does the building; the capture work only starts when the posted runnable runs.
 */
package app.async;

import android.app.Activity;
import android.content.Context;

import androidx.camera.view.CameraController;

import app.model3.ExposureLevel;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunOnUiThreadTask implements Function0<Unit> {
    public final CameraController scope;
    public final Context context;
    public final File file;
    public final ExposureLevel mode;
    public final ContinuationResumer listener;
    public final CallbackAdapter state;
    public final Map map;
    public final ExposureResultHandler callback;

    /**
     * This constructor and the ExposureBracketCallback constructor take the same eight arguments
     * in the same order, so invoke passes them straight through.
     */
    public RunOnUiThreadTask(ExposureResultHandler callback, ContinuationResumer listener, CallbackAdapter state, Context context, CameraController scope, File file, Map map, ExposureLevel mode) {
        this.scope = scope;
        this.context = context;
        this.file = file;
        this.mode = mode;
        this.listener = listener;
        this.state = state;
        this.map = map;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ExposureLevel mode = this.mode;
        CallbackAdapter state = this.state;
        Map map = this.map;
        File file = this.file;
        ExposureResultHandler callback = this.callback;
        ContinuationResumer listener = this.listener;
        CameraController scope = this.scope;
        Context context = this.context;
        ExposureBracketCallback bracketCallback = new ExposureBracketCallback(callback, listener, state, context, scope, file, map, mode);
        // When E3.J_2.n0 yields no Activity for the context, nothing is posted and none of the
        // callbacks or listeners is called.
        Activity activity = E3.J_2.n0(context);
        if (activity != null) {
            // The bracket callback is built on the calling thread but only used inside the
            // runnable that later runs on the UI thread.
            activity.runOnUiThread(new SwitchRunnable(file, mode, scope, bracketCallback, listener, 0));
        }
        return Unit.INSTANCE;
    }
}
