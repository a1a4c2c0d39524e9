/*
 * Holds a bitmap and turns it into a packed RGB tensor buffer. getBuffer picks a PixelBuffer
 * variant from the fixed dataType, reads every pixel as ARGB and drops the alpha. It lays out
 * height x width x 3 values, either as floats loaded through loadArray or as bytes checked against
 * the buffer size and stored directly. getChannelCount reports the color-space code that
 * ImageProcessor checks before resizing. Both methods need a loaded image.
 */
package support.image;

import android.graphics.Bitmap;

import app.common.HashCombiner;

import app.enums.EnumUtils;

import app.holders.ValueHolder;

import com.google.common.base.Preconditions;

import app.tensor.BufferBase;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import support.buffers.PixelBuffer;

public final class TensorImage {
    public ValueHolder image = null;
    /**
     * Fixed at 1; its ordinal under EnumUtils picks the PixelBuffer variant in getBuffer.
     */
    public final int dataType = 1;

    public final ByteBuffer getBuffer() {
        int channels;
        ValueHolder current = this.image;
        if (current == null) {
            throw new IllegalStateException("No image has been loaded yet.");
        }
        int type = this.dataType;
        int typeOrdinal = EnumUtils.ordinal(type);
        BufferBase result;
        // Only ordinals 0 and 2 are accepted; any other ends in an AssertionError naming the type.
        if (typeOrdinal != 0) {
            if (typeOrdinal != 2) {
                throw new AssertionError("TensorBuffer does not support data type: ".concat(HashCombiner.dataTypeName(type)));
            }
            result = new PixelBuffer(1);
        } else {
            result = new PixelBuffer(0);
        }
        // The shape is height, width, channels, matching the row-major pixel order that getPixels
        // produces.
        int[] shape = new int[3];
        Bitmap bitmap = (Bitmap) current.value;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        shape[0] = height;
        shape[1] = width;
        shape[2] = 3;
        // The stride equals the width, so rows are packed with no gaps.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int bufferDataType = EnumUtils.ordinal(result.getDataType());
        boolean isShapeValid = false;

        if (bufferDataType == 0) {
            float[] buffer = new float[pixels.length * 3];
            channels = 0;
            for (int j = 0; j < pixels.length; j++) {
                int v = pixels[j];
                // The write index advances by 3 per pixel. Pixel 0xFF336699 yields 51, 102, 153,
                // and its alpha 0xFF is discarded.
                buffer[channels] = (float) ((v >> 16) & 0xFF);
                channels++;
                buffer[channels] = (float) ((v >> 8) & 0xFF);
                channels++;
                buffer[channels] = (float) (v & 0xFF);
                channels++;
            }
            result.loadArray(shape, buffer);
        } else if (bufferDataType == 2) {
            byte[] buffer = new byte[pixels.length * 3];
            channels = 0;
            for (int j = 0; j < pixels.length; j++) {
                int v = pixels[j];
                // Values above 127 wrap when cast, so 153 is stored as byte -103.
                buffer[channels] = (byte) ((v >> 16) & 0xFF);
                channels++;
                buffer[channels] = (byte) ((v >> 8) & 0xFF);
                channels++;
                buffer[channels] = (byte) (v & 0xFF);
                channels++;
            }

            ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
            byteBuffer.order(ByteOrder.nativeOrder());

            // Ends true only if every entry is non-negative, since a negative entry breaks out
            // while the flag is false.
            for (int d : shape) {
                if (d < 0) {
                    isShapeValid = false;
                    break;
                }
                isShapeValid = true;
            }
            Preconditions.checkArgument(isShapeValid, "Values in TensorBuffer shape should be non-negative.");

            boolean codePath = false;
            int sizeCheck = BufferBase.computeFlatSize(shape);
            // The byte count must equal getTypeSize() times computeFlatSize(shape); otherwise
            // checkArgument throws IllegalArgumentException showing both numbers.
            if (byteBuffer.limit() == result.getTypeSize() * sizeCheck) codePath = true;
            Preconditions.checkArgument(codePath, "The size of byte buffer and the shape do not match. Expected: " + result.getTypeSize() * sizeCheck + " Actual: " + byteBuffer.limit());
            result.flatSize = sizeCheck;
            ((Buffer) byteBuffer).rewind();
            result.buffer = byteBuffer;
        } else {
            throw new IllegalStateException("The type of TensorBuffer, " + ((ByteBuffer) result.buffer) + ", is unsupported.");
        }
        return (ByteBuffer) result.buffer;
    }

    /**
     * Returns a color-space code, not a channel count; any config other than the two below throws.
     */
    public final int getChannelCount() {
        ValueHolder current = this.image;
        if (current == null) {
            throw new IllegalStateException("No image has been loaded yet.");
        }
        Bitmap.Config c = ((Bitmap) current.value).getConfig();
        switch (c) {
            case ALPHA_8:
                return 2;
            case ARGB_8888:
                return 1;
            default:
                throw new IllegalArgumentException("Bitmap configuration: " + c + ", is not supported yet.");
        }
    }
}
