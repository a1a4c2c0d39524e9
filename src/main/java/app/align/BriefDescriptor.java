/*
 * Immutable pair of two 64-bit halves with field-wise equality, a hash that agrees with that
 * equality, and a readable string form; two instances are equal only when both halves match.
 */
package app.align;

public final class BriefDescriptor {
    public final long lower;
    public final long upper;

    public BriefDescriptor(long lower, long upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false instead of
        // throwing.
        if (!(obj instanceof BriefDescriptor)) {
            return false;
        }
        BriefDescriptor briefDescriptor = (BriefDescriptor) obj;
        return this.lower == briefDescriptor.lower && this.upper == briefDescriptor.upper;
    }

    @Override
    public final int hashCode() {
        // Computed as hash(lower) * 31 + hash(upper). For example, halves 1 and 2 give
        // 33, while 2 and 1 give 63.
        return Long.hashCode(this.upper) + (Long.hashCode(this.lower) * 31);
    }

    @Override
    public final String toString() {
        return "BriefDescriptor(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
