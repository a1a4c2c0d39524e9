/*
 * Holds five optional numeric bounds for a serializable model, each set from its argument or left
 * null depending on one bit of the constructor's mask, with serialization handled through the
 * static ThresholdsCompanion.
 */
package app.model;

@kotlinx.serialization.Serializable
public final class Thresholds {
    public static final ThresholdsCompanion Companion = new ThresholdsCompanion();
    public final Double minValue;
    public final Double maxValue;
    public final Integer minCount;
    public final Integer maxCount;
    public final Integer limit;

    // Each bit of n tells whether the matching value was given.
    public Thresholds(int n, Double d, Double d2, Integer n2, Integer n3, Integer n4) {
        // Bit 1 gates minValue, 2 maxValue, 4 minCount, 8 maxCount and 0x10 limit; for example n =
        // 5 keeps minValue and minCount and nulls the other three, even when their arguments are
        // non-null.
        if ((n & 1) == 0) {
            this.minValue = null;
        } else {
            this.minValue = d;
        }
        if ((n & 2) == 0) {
            this.maxValue = null;
        } else {
            this.maxValue = d2;
        }
        if ((n & 4) == 0) {
            this.minCount = null;
        } else {
            this.minCount = n2;
        }
        if ((n & 8) == 0) {
            this.maxCount = null;
        } else {
            this.maxCount = n3;
        }
        if ((n & 0x10) == 0) {
            this.limit = null;
        } else {
            this.limit = n4;
        }
    }
}
