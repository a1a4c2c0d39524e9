/*
 * Wraps one boolean flag with value equality: two instances are equal exactly when shouldEnableHdr
 * matches, and hashCode follows Boolean.hashCode.
 */
package app.camera2;

import app.support.HashCombiner;

public final class HdrPrediction {
    public final boolean shouldEnableHdr;

    public HdrPrediction(boolean shouldEnableHdr) {
        this.shouldEnableHdr = shouldEnableHdr;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HdrPrediction)) {
            return false;
        }
        HdrPrediction other = (HdrPrediction) o;
        return shouldEnableHdr == other.shouldEnableHdr;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(shouldEnableHdr);
    }

    @Override
    public final String toString() {
        // The text starts with HdrObjectPrediction, not the class name, so log searches must use
        // that label.
        return HashCombiner.appendLast(new StringBuilder("HdrObjectPrediction(shouldEnableHdr="), shouldEnableHdr, ')');
    }
}
