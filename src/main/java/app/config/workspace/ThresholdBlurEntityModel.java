/*
 * Immutable serializable value made of two ints and one double. The mask-checking constructor
 * assigns only when the low three presence bits are all set, while the plain constructor takes its
 * values as given. equals, hashCode and toString read edge, then minimumEdges, then sharpnessBlur.
 */
package app.config.workspace;

import util.HashCombiner;

@kotlinx.serialization.Serializable
public final class ThresholdBlurEntityModel {
    public static final ThresholdBlurCompanion Companion = new ThresholdBlurCompanion();
    public final int edge;
    public final int minimumEdges;
    public final double sharpnessBlur;

    /**
     * Bits above the low three are ignored: seenFields 11 gives 11 & 7 = 3, which fails and
     * throws, while 7 or 15 passes.
     */
    public ThresholdBlurEntityModel(int seenFields, int edge, int minimumEdges, double sharpnessBlur) {
        // each bit of seenFields marks a field that was read; all three are required
        if (7 == (seenFields & 7)) {
            this.edge = edge;
            this.minimumEdges = minimumEdges;
            this.sharpnessBlur = sharpnessBlur;
        } else {
            // Builds the MissingFieldException from the seen mask, the required mask 7 and the
            // serializer descriptor; the throw null after it only closes the branch.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ThresholdBlurEntityModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public ThresholdBlurEntityModel(int edge, int minimumEdges, double sharpnessBlur) {
        this.edge = edge;
        this.minimumEdges = minimumEdges;
        this.sharpnessBlur = sharpnessBlur;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThresholdBlurEntityModel) {
            ThresholdBlurEntityModel thresholdBlurEntityModel = (ThresholdBlurEntityModel) obj;
            if (this.edge != thresholdBlurEntityModel.edge) {
                return false;
            }
            if (this.minimumEdges != thresholdBlurEntityModel.minimumEdges) {
                return false;
            }
            // Compares with Double.compare rather than ==, so two NaN values count as equal and
            // 0.0 differs from -0.0, in line with Double.hashCode below.
            return Double.compare(this.sharpnessBlur, thresholdBlurEntityModel.sharpnessBlur) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // edge's hash times 31 and minimumEdges are combined by HashCombiner.combine, and
        // Double.hashCode of sharpnessBlur is added to that result.
        return Double.hashCode(this.sharpnessBlur) + HashCombiner.combine(this.minimumEdges, Integer.hashCode(this.edge) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ThresholdBlurEntityModel(edge=" + this.edge + ", minimumEdges=" + this.minimumEdges + ", sharpnessBlur="
                + this.sharpnessBlur + ")";
    }
}
