package app.align;

/**
 * Immutable pair of longs, compared field by field.
 */
public final class BriefDescriptor {
    public final long firstHalf;
    public final long secondHalf;

    public BriefDescriptor(long firstHalf, long secondHalf) {
        this.firstHalf = firstHalf;
        this.secondHalf = secondHalf;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BriefDescriptor)) {
            return false;
        }
        BriefDescriptor briefDescriptor = (BriefDescriptor) obj;
        return this.firstHalf == briefDescriptor.firstHalf && this.secondHalf == briefDescriptor.secondHalf;
    }

    @Override
    public final int hashCode() {
        // Computed as hash(firstHalf) * 31 + hash(secondHalf). For example, halves 1 and 2 give
        // 33, while 2 and 1 give 63.
        return Long.hashCode(this.secondHalf) + (Long.hashCode(this.firstHalf) * 31);
    }

    @Override
    public final String toString() {
        return "BriefDescriptor(firstHalf=" + this.firstHalf + ", secondHalf=" + this.secondHalf + ")";
    }
}
