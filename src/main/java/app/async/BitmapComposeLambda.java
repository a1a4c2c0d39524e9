/*
 * Packs the arguments of one of four list-item composables into a single Function2, so that it can
 * be invoked later with a Composer and an Integer. The mode chosen at construction picks the
 * target: 0 renders a slider, 1 a frame item, 2 a filter item, and any other value an overlay
 * item. The fields are shared across modes with different types, so source, bitmap, onSuccess and
 * onFailure are plain Object or Function and invoke casts them back by mode. A mode whose fields
 * hold the wrong types fails with ClassCastException only when invoked.
 */
package app.async;

import N0.M0_2;

import android.graphics.Bitmap;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BitmapComposeLambda implements Function2 {
    public final int mode;
    public final String name;
    public final int index;
    public final Object source;
    public final boolean enabled;
    /**
     * In mode 0 this holds a SliderStyle, and in every other mode a Bitmap.
     */
    public final Object bitmap;
    public final Function onSuccess;
    public final Function onFailure;

    /**
     * The slider constructor always sets mode 0. It stores the three Function0 callbacks in
     * source, onSuccess and onFailure, which the mode 0 branch reads back in that order.
     */
    public BitmapComposeLambda(String str, int i, Function0 function0, Function0 function02,
                        Function0 function03, styles.SliderStyle style, boolean z, int i2) {
        this.mode = 0;
        this.name = str;
        this.index = i;
        this.source = function0;
        this.onSuccess = function02;
        this.onFailure = function03;
        this.bitmap = style;
        this.enabled = z;
    }

    /**
     * Here the mode comes from the last argument, so passing 1, 2 or any other value later selects
     * frame, filter or overlay rendering.
     */
    public BitmapComposeLambda(int i, String str, Object obj, boolean z,
                        Function1 function1, Function2 function2,
                        Bitmap bitmap, int i2, int i3) {
        this.mode = i3;
        this.name = str;
        this.index = i;
        this.source = obj;
        this.enabled = z;
        this.onSuccess = function1;
        this.onFailure = function2;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The fixed value 196609 goes through M0_2.a, and the result becomes the last
                // argument of the item composable. The slider branch passes 1 instead.
                int changed = M0_2.a(196609);
                // This branch requires a FilterItem in source. An item stored for another mode
                // fails this cast.
                editor.FilterItem item = (editor.FilterItem) this.source;
                Function2 failure = (Function2) this.onFailure;
                Bitmap image = (Bitmap) this.bitmap;
                filters.FilterItemViewKt.FilterItemView(
                        this.index,
                        this.name,
                        item,
                        this.enabled,
                        (Function1) this.onSuccess,
                        failure,
                        image,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = M0_2.a(196609);
                editor.FrameItem item = (editor.FrameItem) this.source;
                Function2 failure = (Function2) this.onFailure;
                Bitmap image = (Bitmap) this.bitmap;
                pickerui.PickerViewsKt.FrameItemView(
                        this.index,
                        this.name,
                        item,
                        this.enabled,
                        (Function1) this.onSuccess,
                        failure,
                        image,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = M0_2.a(1);
                styles.SliderStyle style = (styles.SliderStyle) this.bitmap;
                // In the slider branch the name comes before the index, unlike the item branches,
                // and the three Function0 values are passed in the order the slider constructor
                // stored them.
                boolean enabled = this.enabled;
                sliders.SliderViewKt.SliderView(
                        this.name,
                        this.index,
                        (Function0) this.source,
                        (Function0) this.onSuccess,
                        (Function0) this.onFailure,
                        style,
                        enabled,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
            // Every mode other than 0, 1 and 2, including negative values, lands here and renders
            // an overlay item.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = M0_2.a(196609);
                editor.OverlayItem item = (editor.OverlayItem) this.source;
                Function2 failure = (Function2) this.onFailure;
                Bitmap image = (Bitmap) this.bitmap;
                mediaui.MediaViewsKt.OverlayItemView(
                        this.index,
                        this.name,
                        item,
                        this.enabled,
                        (Function1) this.onSuccess,
                        failure,
                        image,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
