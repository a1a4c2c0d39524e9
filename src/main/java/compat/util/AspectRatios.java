/*
 * Decides whether a size fits a target aspect ratio. Large sizes whose sides are multiples of 16
 * may also pass on a near match. The four common ratios are defined as constants.
 */
package compat.util;

import app.sizes.SizeUtils;

import app.util.AbstractStreamDecoder;

import android.util.Rational;
import android.util.Size;

public abstract class AspectRatios {
    public static final Rational FOUR_BY_THREE = new Rational(4, 3);
    public static final Rational THREE_BY_FOUR = new Rational(3, 4);
    public static final Rational SIXTEEN_BY_NINE = new Rational(16, 9);
    public static final Rational NINE_BY_SIXTEEN = new Rational(9, 16);

    public static boolean isAspectRatioCompatible(Size size, Rational targetRatio, Size maxSize) {
        boolean compatible = false;
        // A null target never matches. An exact ratio match returns true at once; for example,
        // 1920x1080 equals 16:9 once Rational reduces it.
        if (targetRatio != null) {
            Rational sizeRatio = new Rational(size.getWidth(), size.getHeight());
            if (targetRatio.equals(sizeRatio)) {
                compatible = true;
            } else {
                Size MAX_8M_SIZE = SizeUtils.REFERENCE_SIZE;

                // The tolerant check runs only for sizes whose area is at least that of maxSize;
                // smaller sizes that mismatch stay false.
                if (size.getWidth() * size.getHeight() >= SizeUtils.getArea(maxSize)) {
                    int srcWidth = size.getWidth();
                    int srcHeight = size.getHeight();
                    Rational swappedRatio = new Rational(
                            targetRatio.getDenominator(),
                            targetRatio.getNumerator());

                    // Each branch passes a multiple of 16 as the second argument, which
                    // isWithinTolerance requires. Example with both sides aligned, 1920x1088 at
                    // 16:9: 16 * 1072 / 9 is about 1905.8, which lies in (1904, 1936), so the size
                    // matches.
                    if (srcWidth % 16 == 0 && srcHeight % 16 == 0) {
                        // Exact 16-aligned
                        compatible =
                                isWithinTolerance(Math.max(0, srcHeight - 16), srcWidth, targetRatio) ||
                                        isWithinTolerance(Math.max(0, srcWidth - 16), srcHeight, swappedRatio);
                    } else if (srcWidth % 16 == 0) {
                        compatible = isWithinTolerance(srcHeight, srcWidth, targetRatio);
                    } else if (srcHeight % 16 == 0) {
                        compatible = isWithinTolerance(srcWidth, srcHeight, swappedRatio);
                    }
                }
            }
        }

        return compatible;
    }

    /**
     * Projects h through the ratio and accepts the result when it is strictly within 16 of w on
     * either side, with the lower bound clamped at 0. For 1280x722 at 16:9, 16 * 722 / 9 is about
     * 1283.6, inside (1264, 1296).
     */
    public static boolean isWithinTolerance(int h, int w, Rational ratio) {
        AbstractStreamDecoder.requireTrue(w % 16 == 0);
        double calculatedWidth = (double) (ratio.getNumerator() * h) / ratio.getDenominator();
        return calculatedWidth > Math.max(0, w - 16) && calculatedWidth < w + 16;
    }
}
