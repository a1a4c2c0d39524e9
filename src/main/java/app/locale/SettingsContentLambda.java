/*
 * A two-argument composable body that calls one of two screens with the values captured at
 * construction: kind 0 draws Resources2.BrariTixSheet and kind 1 draws
 * PlatformHelpers.CountryPickerScreen. Only the first argument is used, as the Composer, and the
 * second is ignored. Both paths pass flags with bit 0 set through M0_2.a and give the result as
 * the last argument.
 */
package app.locale;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import androidx.lifecycle.ViewModel;

import braritix.BrariTixSheetState;

import app.country.CountryPickerViewModel;

import app.screens.Resources2;

import app.util4.PlatformHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The two constructors store different types in the same fields, and kind records which
 * constructor ran. For kind 0, payload is an BrariTixSheetState and navigator a
 * SettingsViewModel. For kind 1, payload is a Function1, navigator a CountryPickerViewModel, and
 * onBack holds the location function.
 */
public final class SettingsContentLambda implements Function2 {
    public final String title;
    public final int flags;
    public final int kind;
    public final Function0 onClose;
    public final Function1 onBack;
    public final Object payload;
    public final ViewModel navigator;

    /**
     * Builds kind 0. settingsCallback lands in onBack and dimenA in onClose, and invoke passes
     * them as the fourth and fifth arguments of BrariTixSheet.
     */
    public SettingsContentLambda(BrariTixSheetState brariTixSheetState, String title, SettingsViewModel settingsViewModel, Function1 settingsCallback, Function0 dimenA, int dimenF) {
        this.kind = 0;
        this.payload = brariTixSheetState;
        this.title = title;
        this.navigator = settingsViewModel;
        this.onBack = settingsCallback;
        this.onClose = dimenA;
        this.flags = dimenF;
    }

    /**
     * Builds kind 1. The parameter called onBack is stored in payload, while location goes into
     * the onBack field, so invoke passes location first and the onBack parameter fourth to
     * CountryPickerScreen.
     */
    public SettingsContentLambda(Function1 location, Function0 updateLocation, String title, Function1 onBack, CountryPickerViewModel adManager, int flags) {
        this.kind = 1;
        this.onBack = location;
        this.onClose = updateLocation;
        this.title = title;
        this.payload = onBack;
        this.navigator = adManager;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // flags | 1 always sets the lowest bit; for example, flags 16 gives 17 and flags
                // 17 stays 17.
                int i1 = M0_2.a(this.flags | 1);
                String title = this.title;
                Function1 snackbarState = this.onBack;
                Function0 onLocationChange = this.onClose;
                Resources2.BrariTixSheet((BrariTixSheetState) this.payload, title, (SettingsViewModel) this.navigator, snackbarState, onLocationChange, composer, i1);
                return Unit.INSTANCE;
            }
            // Only kind 1 reaches this branch, because the two constructors set kind to 0 or 1 and
            // nothing else.
            default: {
                Composer composer2 = (Composer) p1;
                int i2 = M0_2.a(this.flags | 1);
                Function1 snackbarState = (Function1) this.payload;
                CountryPickerViewModel product = (CountryPickerViewModel) this.navigator;
                Function0 adScreenKey = this.onClose;
                Function1 onDismiss = this.onBack;
                String onLinkClick = this.title;
                PlatformHelpers.CountryPickerScreen(onDismiss, adScreenKey, onLinkClick, snackbarState, product, composer2, i2);
                return Unit.INSTANCE;
            }
        }
    }
}
