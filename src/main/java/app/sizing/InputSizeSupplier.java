package app.sizing;

import android.util.Size;

import common.ContactDetails;

import component.ComponentContainer;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a size-related value on each invoke; variant 0 reads it from the interpreter, and any
 * other variant builds an options object from the stored size.
 */
public final class InputSizeSupplier implements Function0 {
    public final int variant;
    public final ComponentContainer owner;

    public InputSizeSupplier(ComponentContainer componentContainer, int variant) {
        this.variant = variant;
        this.owner = componentContainer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int[] shape = ((org.tensorflow.lite.b_2) ((ContactDetails) this.owner.interpreter).getValue()).a().a();
                // Size takes width then height, so shape[2] becomes the width and shape[1] the
                // height.
                return new Size(shape[2], shape[1]);
            default:
                N3.c_2 imageOptionsBuilder = new N3.c_2();
                ComponentContainer componentContainer = this.owner;
                // The height is passed before the width here; keep that order if either argument
                // changes.
                imageOptionsBuilder.g(new Fj.a_2(((Size) ((ContactDetails) componentContainer.size).getValue()).getHeight(), ((Size) ((ContactDetails) componentContainer.size).getValue()).getWidth()));
                return new Ej.b_2(imageOptionsBuilder);
        }
    }
}
