/*
 * Composable lambda that shows one of two dialogs with the same three callbacks. flags 0 picks
 * ScreenComposablesKt.ActionDialog, and every other value picks AppUtils.GiftDialog.
 */
package app.theme3;

import app.runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import app.camera.ScreenComposablesKt;

import app.model2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final int flags;

    /**
     * changedFlags is accepted but not stored. Only flags is kept, and it decides which dialog is
     * shown.
     */
    public ActionLambda(Function0 onClick, Function0 onLongClick, Function0 onDismiss, int changedFlags, int flags) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * The second argument is ignored. Each branch computes its changed value from
     * ComposeKey.updateChangedFlags(1) and returns Unit after composing the dialog into the given
     * Composer.
     */
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        switch (this.flags) {
            case 0: {
                int updatedChanged = ComposeKey.updateChangedFlags(1);
                ScreenComposablesKt.ActionDialog(
                        this.onClick,
                        this.onLongClick,
                        this.onDismiss,
                        composer2,
                        updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = ComposeKey.updateChangedFlags(1);
                AppUtils.GiftDialog(
                        this.onClick,
                        this.onLongClick,
                        this.onDismiss,
                        composer2,
                        updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
