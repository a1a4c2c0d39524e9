/*
 * Binds a CameraViewModel and a Context to a no-argument action. It calls setHdrEnabled with the
 * stored context, passing true for caseIndex 0 and false for any other index.
 */
package app.camera2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HdrToggleAction implements Function0 {
    public final int caseIndex;
    public final CameraViewModel owner;
    public final Context context;

    public HdrToggleAction(CameraViewModel owner, Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                owner.setHdrEnabled(context, true);
                return Unit.INSTANCE;
            default:
                owner.setHdrEnabled(context, false);
                return Unit.INSTANCE;
        }
    }
}
