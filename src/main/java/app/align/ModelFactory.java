/*
 * Lazily builds the pieces of an image classifier, one per kind: a TensorFlow Lite interpreter
 * from a memory-mapped asset, a holder around that interpreter, the model's input size, and a
 * processor that resizes to that size. Later kinds read earlier pieces through Lazy fields on the
 * shared model, so asking for one creates the pieces it depends on first.
 */
package app.align;

import app.camera2.TfliteClassifierHolder;
import app.ml.ClassifierModel;
import app.ui.support.ComposeUtils;
import app.util3.ImageOptionsBuilder;

import android.content.Context;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.tensorflow.lite.Interpreter;

import support.image.ImageProcessor;
import support.ops.ImageSize;

public final class ModelFactory implements Function0 {
    public final ClassifierModel holder;
    // Selects which object this factory produces.
    public final int kind;

    public ModelFactory(ClassifierModel modelContext, int kind) {
        this.holder = modelContext;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ClassifierModel modelContext = this.holder;
        switch (this.kind) {
            case 0:
                return new Interpreter(ComposeUtils.mapAssetFile((Context) modelContext.context, "model_classification_hdr.tflite"));
            case 1:
                return new TfliteClassifierHolder((Interpreter) ((Lazy) modelContext.interpreter).getValue());
            case 2: {
                // The first input tensor's shape is read with index 2 as the width and index 1 as
                // the height, so a shape of [1, 224, 320, 3] gives Size(320, 224).
                int[] shape = ((Interpreter) ((Lazy) modelContext.interpreter).getValue()).getInputTensor(0).shape();
                return new Size(shape[2], shape[1]);
            }
            default:
                ImageOptionsBuilder builder = new ImageOptionsBuilder();
                // Height is passed before width here; the resize is bilinear.
                builder.operators = new ArrayList(Collections.singletonList(new ImageSize(((Size) ((Lazy) modelContext.inputConfig).getValue()).getHeight(), ((Size) ((Lazy) modelContext.inputConfig).getValue()).getWidth(), true)));
                builder.operatorMap = new HashMap();
                return new ImageProcessor(builder);
        }
    }
}
