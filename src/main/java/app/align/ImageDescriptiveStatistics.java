/*
 * Immutable pair of a luminance value and a standard deviation that is compared, hashed and
 * printed by field value.
 */
package app.align;

public final class ImageDescriptiveStatistics {
    public final double luminance;
    public final double standardDeviation;

    public ImageDescriptiveStatistics(double luminance, double standardDeviation) {
        this.luminance = luminance;
        this.standardDeviation = standardDeviation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageDescriptiveStatistics)) {
            return false;
        }
        ImageDescriptiveStatistics imageDescriptiveStatistics = (ImageDescriptiveStatistics) obj;
        // Double.compare is used rather than ==, so NaN equals NaN while 0.0 and -0.0 differ,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.luminance, imageDescriptiveStatistics.luminance) == 0 && Double.compare(this.standardDeviation, imageDescriptiveStatistics.standardDeviation) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as the long pair: hash(luminance) * 31 + hash(standardDeviation).
        return Double.hashCode(this.standardDeviation) + (Double.hashCode(this.luminance) * 31);
    }

    @Override
    public final String toString() {
        return "ImageDescriptiveStatistics(luminance=" + this.luminance + ", standardDeviation=" + this.standardDeviation + ")";
    }
}
