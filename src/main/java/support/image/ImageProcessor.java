/*
 * Applies the builder's list of resize steps to an image, in order. For each step it checks that
 * the TensorImage is RGB, then replaces its bitmap with a copy scaled to the step's target width
 * and height. The same TensorImage is mutated and returned. With no steps, the input comes back
 * untouched.
 */
package support.image;

import android.graphics.Bitmap;

import app.holders.ValueHolder;

import com.google.common.base.Preconditions;

import app.util3.ImageOptionsBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import support.ops.ImageSize;

public final class ImageProcessor {
    public final ArrayList operators;

    public ImageProcessor(ImageOptionsBuilder builder) {
        this.operators = (ArrayList) builder.operators;
        Collections.unmodifiableMap((HashMap) builder.operatorMap);
    }

    public final Object process(Object image) {
        Iterator iterator = this.operators.iterator();
        while (iterator.hasNext()) {
            ImageSize operator = (ImageSize) iterator.next();
            TensorImage input = (TensorImage) image;
            int colorSpace = input.getChannelCount();
            boolean isRgb = true;
            // getChannelCount returns a color-space code rather than a count. It gives 1 for
            // ARGB_8888, which passes as RGB, and 2 for ALPHA_8, which fails with an
            // IllegalArgumentException naming GRAYSCALE.
            if (colorSpace != 1) {
                isRgb = false;
            }
            String colorSpaceName;
            switch (input.getChannelCount()) {
            case 1:
                colorSpaceName = "RGB";
                break;
            case 2:
                colorSpaceName = "GRAYSCALE";
                break;
            case 3:
                colorSpaceName = "NV12";
                break;
            case 4:
                colorSpaceName = "NV21";
                break;
            case 5:
                colorSpaceName = "YV12";
                break;
            case 6:
                colorSpaceName = "YV21";
                break;
            case 7:
                colorSpaceName = "YUV_420_888";
                break;
            default:
                // Throwing null raises a NullPointerException for codes outside 1 to 7.
                throw null;
            }
            Preconditions.checkArgument(isRgb, "Only RGB images are supported in ResizeOp, but not ".concat(colorSpaceName));
            ValueHolder origin = input.image;
            if (origin == null) {
                throw new IllegalStateException("No image has been loaded yet.");
            }
            Bitmap bitmap = (Bitmap) origin.value;
            int width = operator.targetWidth;
            int height = operator.targetHeight;
            // For example, a 640x480 ARGB_8888 bitmap with a 224x224 step becomes a new 224x224
            // bitmap, filtered or not according to operator.filter.
            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width, height, operator.filter);
            input.image = new ValueHolder(newBitmap);
            image = input;
        }
        return image;
    }
}
