/*
 * Calls OriginPartFactory.checkableItem with stored enabled and checked states and a change
 * callback when invoked with a Composer.
 */
package app.ui2;

import compose.runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import app.util3.OriginPartFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagLambda implements Function2 {
    public final boolean $checked;
    public final boolean $enabled;
    public final Function0 $onCheckedChange;

    /**
     * The first argument sets $enabled and the second sets $checked, the reverse of the field
     * order. The last argument is not stored.
     */
    public FlagLambda(boolean z, boolean z2, Function0 function0, int i) {
        this.$enabled = z;
        this.$checked = z2;
        this.$onCheckedChange = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored, and the flags are always updateChangedFlags(7 | 1), which
        // is updateChangedFlags(7).
        OriginPartFactory.checkableItem(this.$enabled, this.$checked, this.$onCheckedChange, composer, ComposeKey.updateChangedFlags(7 | 1));
        return Unit.INSTANCE;
    }
}
