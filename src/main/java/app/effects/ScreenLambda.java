/*
 * Calls the MediaDetailsScreen composable for a stored HomeViewModel when invoked with a Composer
 * and an int, passing the stored changed and default values along.
 */
package app.effects;

import compose.runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import app.util4.PlatformHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final HomeViewModel $viewModel;
    public final int $$changed;
    public final int $$default;

    /**
     * The fourth constructor argument is not stored.
     */
    public ScreenLambda(HomeViewModel homeViewModel, int i, int i2, int i3) {
        this.$viewModel = homeViewModel;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored, and the flags passed are always updateChangedFlags(1 | 1),
        // which is updateChangedFlags(1).
        PlatformHelpers.MediaDetailsScreen(this.$viewModel, this.$$changed, this.$$default, composer, ComposeKey.updateChangedFlags(1 | 1));
        return Unit.INSTANCE;
    }
}
