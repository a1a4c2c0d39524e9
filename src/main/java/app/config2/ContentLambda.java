/*
 * Re-runs one of two screen composables with the arguments captured at construction, choosing the
 * screen by the variant field. The eight-argument constructor takes any variant and two Function1
 * payloads. The seven-argument constructor fixes variant 0 and stores a ColumnScope owner and a
 * String in extraPayload, which is what branch 0 casts them to. invoke receives a composer and a
 * boxed Integer, sets bit 0 of the stored flags, and passes everything on to the chosen screen.
 */
package app.config2;

import app.address.SearchViewModel;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

import app.countries.FloorReplacementViewState;

import screens.SheetScreens;

import N0.M0_2;

import app.util4.PlatformHelpers;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes one of several screen composables, chosen by variant.
public final class ContentLambda implements Function2 {
    public final int variant;
    public final Object owner;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final String label;
    public final Object payload;
    public final Object extraPayload;
    /**
     * Stored unchanged; each branch passes flags | 1 to M0_2.a and hands the result to the screen,
     * so with flags 4 the value given to M0_2.a is 5.
     */
    public final int flags;

    public ContentLambda(Object owner, Function1 onSelect, Function0 onDismiss, String label, Function1 payload, Function1 extraPayload, int flags, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.label = label;
        this.payload = payload;
        this.extraPayload = extraPayload;
        this.flags = flags;
    }

    /**
     * Always sets variant 0; the search model goes into payload and the String into extraPayload,
     * where branch 0 casts it back to String.
     */
    public ContentLambda(ColumnScope bottomSheetScope, SearchViewModel searchViewModel, String label, String extraPayload, Function0 onDismiss, Function1 onSelect, int flags) {
        this.variant = 0;
        this.owner = bottomSheetScope;
        this.payload = searchViewModel;
        this.label = label;
        this.extraPayload = extraPayload;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                // The changed argument must be an Integer, since the cast on the next line throws
                // ClassCastException otherwise; its value is not used further.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags = M0_2.a(this.flags | 1);
                ColumnScope bottomSheetScope = (ColumnScope) this.owner;
                String text = (String) this.extraPayload;
                Function0 dismiss = this.onDismiss;
                Function1 select = this.onSelect;
                SheetScreens.AddressValidationScreen(bottomSheetScope, null, this.label, text, dismiss, select, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Variant 1 and every other variant make the same CountryPickerContent call, casting
            // owner to FloorReplacementViewState and both payloads back to Function1, as the
            // eight-argument constructor types them.
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedFlags = M0_2.a(this.flags | 1);
                PlatformHelpers.CountryPickerContent((FloorReplacementViewState) this.owner, this.onSelect, this.onDismiss, this.label, (Function1) this.payload, (Function1) this.extraPayload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedFlags = M0_2.a(this.flags | 1);
                FloorReplacementViewState filterState = (FloorReplacementViewState) this.owner;
                Function1 select = this.onSelect;
                PlatformHelpers.CountryPickerContent(filterState, select, this.onDismiss, this.label, (Function1) this.payload, (Function1) this.extraPayload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
