/*
 * Immutable serializable value made of two doubles and three ints. The five-bit mask constructor
 * and the plain constructor both take label, mask, luminance, chroma and delta in that order.
 * equals, hashCode and toString use that same order, even though the int fields are declared as
 * chroma, delta, luminance.
 */
package app.config.workspace;

import util.HashCombiner;

@kotlinx.serialization.Serializable
public final class ThresholdExposureEntityModel {
    public static final ThresholdExposureCompanion Companion = new ThresholdExposureCompanion();
    public final double label;
    public final double mask;
    public final int chroma;
    public final int delta;
    public final int luminance;

    /**
     * Mask 31 covers the low five bits: 31 or 63 passes, while 27 gives 27 & 31 = 27, which is one
     * bit short of 31, so the constructor throws.
     */
    public ThresholdExposureEntityModel(int seenFields, double label, double mask, int luminance, int chroma, int delta) {
        // each bit of seenFields marks a field that was read; all five are required
        if (31 == (seenFields & 31)) {
            this.label = label;
            this.mask = mask;
            this.luminance = luminance;
            this.chroma = chroma;
            this.delta = delta;
        } else {
            // The required mask handed to the helper is 31, the same value as the check above;
            // change both together if a field is added or removed.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 31, ThresholdExposureEntityModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public ThresholdExposureEntityModel(double label, double mask, int luminance, int chroma, int delta) {
        this.label = label;
        this.mask = mask;
        this.luminance = luminance;
        this.chroma = chroma;
        this.delta = delta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThresholdExposureEntityModel) {
            ThresholdExposureEntityModel thresholdExposureEntityModel = (ThresholdExposureEntityModel) obj;
            // Both doubles use Double.compare, so NaN matches NaN and 0.0 does not match -0.0,
            // consistent with the Double.hashCode calls in hashCode.
            if (Double.compare(this.label, thresholdExposureEntityModel.label) != 0) {
                return false;
            }
            if (Double.compare(this.mask, thresholdExposureEntityModel.mask) != 0) {
                return false;
            }
            if (this.luminance != thresholdExposureEntityModel.luminance) {
                return false;
            }
            if (this.chroma != thresholdExposureEntityModel.chroma) {
                return false;
            }
            return this.delta == thresholdExposureEntityModel.delta;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash nests in field order: label's hash times 31, plus mask's hash, times 31, is
        // combined with luminance, that result is combined with chroma, and delta's hash is added
        // last.
        return Integer.hashCode(this.delta) + HashCombiner.combine(this.chroma, HashCombiner.combine(this.luminance, (Double.hashCode(this.mask) + (Double.hashCode(this.label) * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ThresholdExposureEntityModel(label=" + this.label + ", mask=" + this.mask + ", luminance="
                + this.luminance + ", chroma=" + this.chroma + ", delta=" + this.delta + ")";
    }
}
