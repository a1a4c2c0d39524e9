/*
 * Immutable value of four network flags whose equals, hashCode and toString each cover all four
 * fields in declaration order.
 */
package app.work.constraints;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    /**
     * Folds each flag in with a multiply-by-31 step; Boolean.hashCode gives 1231 for true and 1237
     * for false, so an all-false state hashes to ((1237*31+1237)*31+1237)*31+1237 = 38079808.
     */
    public int hashCode() {
        int hash = Boolean.hashCode(this.isConnected);
        hash = hash * 31 + Boolean.hashCode(this.isValidated);
        hash = hash * 31 + Boolean.hashCode(this.isMetered);
        return hash * 31 + Boolean.hashCode(this.isNotRoaming);
    }

    /**
     * Compares the flags one at a time and returns false at the first mismatch, which keeps it
     * consistent with hashCode: equal states always hash alike.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkState)) {
            return false;
        } else {
            NetworkState that = (NetworkState)other;
            if (this.isConnected != that.isConnected) {
                return false;
            } else if (this.isValidated != that.isValidated) {
                return false;
            } else if (this.isMetered != that.isMetered) {
                return false;
            } else {
                return this.isNotRoaming == that.isNotRoaming;
            }
        }
    }

    public String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')';
    }
}
