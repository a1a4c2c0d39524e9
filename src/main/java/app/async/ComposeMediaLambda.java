/*
 * Captures the full argument list of a camera preview composable and replays it on invoke. That
 * list is the modifier, camera controller, size, two flags, a file, five Function1 callbacks and a
 * ToggleState. The composer arrives as the first argument, and the Integer second argument is only
 * null-checked. The flags value comes from a fixed constant passed through M0_2.a.
 */
package app.async;

import N0.M0_2;

import androidx.camera.view.LifecycleCameraController;

import java.io.File;

import app.util6.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeMediaLambda implements Function2 {
    public final LifecycleCameraController config;
    public final float size;
    public final boolean visible;
    public final boolean enabled;
    public final File file;
    public final Function1 onStart;
    public final Function1 onStop;
    public final Function1 onTick;
    public final Function1 onEnd;
    /**
     * Set from the constructor parameter flashMode and forwarded to the preview unchanged.
     */
    public final ToggleState toggleMode;
    public final Function1 onDone;
    public final androidx.compose.ui.Modifier source;

    public ComposeMediaLambda(androidx.compose.ui.Modifier modifierVar, LifecycleCameraController config, float f, boolean z, boolean z2, File file,
                       Function1 function1, Function1 function12,
                       Function1 function13, Function1 function14,
                       ToggleState flashMode, Function1 function15, int i) {
        this.source = modifierVar;
        this.config = config;
        this.size = f;
        this.visible = z;
        this.enabled = z2;
        this.file = file;
        this.onStart = function1;
        this.onStop = function12;
        this.onTick = function13;
        this.onEnd = function14;
        this.toggleMode = flashMode;
        this.onDone = function15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = M0_2.a(819462145);
        // The arguments go out in the same order the constructor received them. Reordering either
        // side means changing both so that the two stay in step.
        AppUtils.INSTANCE.CameraPreview(
                source,
                config,
                size,
                visible,
                enabled,
                file,
                onStart,
                onStop,
                onTick,
                onEnd,
                toggleMode,
                onDone,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
