/*
 * Immutable set of three blur-detection thresholds with a shared default instance, value-based
 * equals and hashCode, and a readable toString. Two instances holding the same three numbers
 * compare equal and hash alike.
 */
package app.blur;

public final class BlurThreshold {
    /**
     * Shared default of edge 35, minimumEdges 25 and sharpnessBlur 0.5, so callers can compare a
     * threshold against it with equals.
     */
    public static final BlurThreshold DEFAULT = new BlurThreshold(35, 25, 0.5);

    public final int edge;
    public final int minimumEdges;
    public final double sharpnessBlur;

    public BlurThreshold(int edge, int minimumEdges, double sharpnessBlur) {
        this.edge = edge;
        this.minimumEdges = minimumEdges;
        this.sharpnessBlur = sharpnessBlur;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlurThreshold)) return false;
        BlurThreshold that = (BlurThreshold) other;
        if (this.edge != that.edge) return false;
        if (this.minimumEdges != that.minimumEdges) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.sharpnessBlur, that.sharpnessBlur) == 0;
    }

    public int hashCode() {
        return ((Integer.hashCode(this.edge) * 31
                + Integer.hashCode(this.minimumEdges)) * 31
                + Double.hashCode(this.sharpnessBlur));
    }

    public String toString() {
        return "BlurThresholdDomainModel(" +
                "edge=" + this.edge + ", " +
                "minimumEdges=" + this.minimumEdges + ", " +
                "sharpnessBlur=" + this.sharpnessBlur + ")";
    }
}
