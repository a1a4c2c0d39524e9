package app.align;

import app.camera2.TfliteClassifierHolder;
import app.model.ModelContext;
import app.ui.support.ComposeUtils;

import android.content.Context;
import android.util.Size;

import kotlin.jvm.functions.Function0;

/**
 * Function0 producer whose output is chosen by kind; any kind other than 0 to 2 builds the default
 * object.
 */
public final class ModelFactory implements Function0 {
    public final ModelContext holder;
    // Selects which object this factory produces.
    public final int kind;

    public ModelFactory(ModelContext modelContext, int kind) {
        this.holder = modelContext;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ModelContext modelContext = this.holder;
        switch (this.kind) {
            case 0:
                return new org.tensorflow.lite.b_2(ComposeUtils.mapAssetFile((Context) modelContext.context, "model_classification_hdr.tflite"));
            case 1:
                return new TfliteClassifierHolder((org.tensorflow.lite.b_2) ((Oh.d_2) modelContext.model).getValue());
            case 2: {
                // shape[2] becomes the width and shape[1] the height. For example, shape {1, 224,
                // 320, 3} gives Size(320, 224).
                int[] shape = ((org.tensorflow.lite.b_2) ((Oh.d_2) modelContext.model).getValue()).a().a();
                return new Size(shape[2], shape[1]);
            }
            default:
                N3.c_2 builder = new N3.c_2();
                // Height is passed before width here.
                builder.g(new Fj.a_2(((Size) ((Oh.d_2) modelContext.inputSize).getValue()).getHeight(), ((Size) ((Oh.d_2) modelContext.inputSize).getValue()).getWidth()));
                return new Ej.b_2(builder);
        }
    }
}
