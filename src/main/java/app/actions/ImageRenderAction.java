/*
 * Composable-lambda adapter that, when called with a Composer, renders the generation options
 * section. It forwards the host state, index, label, scroll state, enabled flag, four callbacks
 * and thumbnail captured at construction. The second invoke argument is never read; the changed
 * value passed on comes from M0_2.a applied to a fixed constant.
 */
package app.actions;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import android.graphics.Bitmap;

import app.miverel.HomeStagingViewState;

import app.util5.SharedUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollState;

public final class ImageRenderAction implements Function2 {
    public final HomeStagingViewState host;
    public final int index;
    public final String label;
    public final ScrollState item;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function2 onDismiss;
    public final Function2 onRetry;
    public final Function2 onCancel;
    public final Bitmap thumbnail;

    public ImageRenderAction(HomeStagingViewState host, int index, String label, ScrollState item, boolean enabled, Function1 onSelect, Function2 onDismiss, Function2 onRetry, Function2 onCancel, Bitmap thumbnail, int flags) {
        this.host = host;
        this.index = index;
        this.label = label;
        this.item = item;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.thumbnail = thumbnail;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        int changed = M0_2.a(114819073);
        HomeStagingViewState host = this.host;
        Function2 onCancel = this.onCancel;
        Bitmap thumbnail = this.thumbnail;
        // All rendering happens inside this call, and the caller always gets Unit back.
        SharedUtilsKt.GenerationOptionsSection(host, this.index, this.label, this.item, this.enabled, this.onSelect, this.onDismiss, this.onRetry, onCancel, thumbnail, composer, changed);
        return Unit.INSTANCE;
    }
}
