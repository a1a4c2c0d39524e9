/*
 * Calls one of two AppHelpers composables with a stored label, list and callback, chosen by
 * lambdaId: 0 calls propertyTypeToggle, and any other value calls propertyTypeSelector.
 */
package app.ui2;

import compose.runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import app.ui.helpers.AppHelpers;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int lambdaId;
    public final String $label;
    public final ImmutableList $tag;
    public final Function1 $onDelete;

    /**
     * The fourth argument is not stored, and the fifth picks the branch.
     */
    public TextLambda(String str, ImmutableList dataSource, Function1 function1, int i, int i2) {
        this.lambdaId = i2;
        this.$label = str;
        this.$tag = dataSource;
        this.$onDelete = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.lambdaId) {
            case 0:
                // Both branches ignore the incoming int and always pass updateChangedFlags(1 | 1),
                // which is updateChangedFlags(1).
                AppHelpers.propertyTypeToggle(this.$label, this.$tag, this.$onDelete, composer, ComposeKey.updateChangedFlags(1 | 1));
                return Unit.INSTANCE;
            default:
                AppHelpers.propertyTypeSelector(this.$label, this.$tag, this.$onDelete, composer, ComposeKey.updateChangedFlags(1 | 1));
                return Unit.INSTANCE;
        }
    }
}
