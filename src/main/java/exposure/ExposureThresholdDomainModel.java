/*
 * Immutable value object holding two doubles and three ints, with a shared all-zero ZERO instance.
 * Equality, hashing and text output cover all five fields.
 */
package exposure;

import hashing.HashCombiner;


public final class ExposureThresholdDomainModel {
    /**
     * Since every field is a final primitive, this one instance can be shared freely.
     */
    public static final ExposureThresholdDomainModel ZERO = new ExposureThresholdDomainModel(0.0d, 0.0d, 0, 0, 0);
    public final int chroma;
    public final int delta;
    public final double label;
    public final int luminance;
    public final double mask;

    /**
     * Parameters map by position. The first double goes to label, the second to mask, and the
     * middle int (gain) to chroma.
     */
    public ExposureThresholdDomainModel(double exposure, double target, int luminance, int gain, int delta) {
        this.label = exposure;
        this.mask = target;
        this.luminance = luminance;
        this.chroma = gain;
        this.delta = delta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExposureThresholdDomainModel)) {
            return false;
        }
        ExposureThresholdDomainModel model = (ExposureThresholdDomainModel) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(this.label, model.label) != 0 || Double.compare(this.mask, model.mask) != 0 || this.luminance != model.luminance || this.chroma != model.chroma || this.delta != model.delta) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Double.hashCode(0.0) is 0 but Double.hashCode(-0.0) is -2147483648. So a model whose
        // label is -0.0 hashes differently from ZERO, matching equals.
        int result = Double.hashCode(this.label) * 31;
        int result2 = (Double.hashCode(this.mask) + result) * 31;
        int combined = HashCombiner.combine(this.luminance, result2, 31);
        int combined2 = HashCombiner.combine(this.chroma, combined, 31);
        // Integer.hashCode returns delta itself, so delta is added straight onto the combined
        // value.
        return Integer.hashCode(this.delta) + combined2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ExposureThresholdDomainModel(label=");
        StringBuilder sb = builder.append(this.label).append(", mask=").append(this.mask).append(", luminance=").append(this.luminance).append(", chroma=").append(this.chroma).append(", delta=");
        return sb.append(this.delta).append(')').toString();
    }
}
