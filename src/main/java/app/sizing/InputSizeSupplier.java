/*
 * A Function0 bound to a ClassifierModel, whose result depends on variant. Variant 0 reads the
 * shape of the interpreter's first input tensor and returns it as a Size. Every other variant
 * builds an ImageProcessor whose single resize operator is sized from the owner's inputConfig
 * Size. Reading the owner's Lazy fields computes them the first time they are read.
 */
package app.sizing;

import android.util.Size;

import app.ml.ClassifierModel;
import app.util3.ImageOptionsBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.tensorflow.lite.Interpreter;

import support.image.ImageProcessor;
import support.ops.ImageSize;

public final class InputSizeSupplier implements Function0 {
    public final int variant;
    public final ClassifierModel owner;

    public InputSizeSupplier(ClassifierModel componentContainer, int variant) {
        this.variant = variant;
        this.owner = componentContainer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // shape[2] becomes the width and shape[1] the height, so a shape of [1, 224, 320,
                // 3] gives Size(320, 224). The shape needs at least three entries, or the indexing
                // throws.
                int[] shape = ((Interpreter) ((Lazy) this.owner.interpreter).getValue()).getInputTensor(0).shape();
                return new Size(shape[2], shape[1]);
            default:
                ImageOptionsBuilder imageOptionsBuilder = new ImageOptionsBuilder();
                ClassifierModel componentContainer = this.owner;
                // The height is passed before the width here; keep that order if either argument
                // changes. The resize is bilinear.
                imageOptionsBuilder.operators = new ArrayList(Collections.singletonList(new ImageSize(((Size) ((Lazy) componentContainer.inputConfig).getValue()).getHeight(), ((Size) ((Lazy) componentContainer.inputConfig).getValue()).getWidth(), true)));
                // operatorMap starts empty; only the operators list holds the resize step.
                imageOptionsBuilder.operatorMap = new HashMap();
                return new ImageProcessor(imageOptionsBuilder);
        }
    }
}
