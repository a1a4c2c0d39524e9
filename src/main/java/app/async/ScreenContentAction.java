/*
 * Recomposition callback that redraws the flash and control buttons by passing the captured
 * visibility, flash mode, mode-change listener, open and close actions and event listener to
 * createStandardBtnForLayout.
 */
package app.async;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import app.camera.FlashModeState;
import app.input.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentAction implements Function2 {
    public final boolean isVisible;
    public final FlashModeState flashMode;
    public final Function1 onFlashModeChange;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final Function1 onEvent;

    /**
     * The trailing int is not stored, and the redraw always uses fixed flags instead.
     */
    public ScreenContentAction(boolean z, FlashModeState toggleState, Function1 function1, Function0 function0, Function0 function02, Function1 function12, int i) {
        this.isVisible = z;
        this.flashMode = toggleState;
        this.onFlashModeChange = function1;
        this.onOpen = function0;
        this.onClose = function02;
        this.onEvent = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is only checked for null and is otherwise unused; 385 is passed through
        // updateChangedFlags whatever the caller's flags are.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        UiHelpers.createStandardBtnForLayout(this.isVisible, this.flashMode, this.onFlashModeChange, this.onOpen, this.onClose, this.onEvent, composer, ComposeKey.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
