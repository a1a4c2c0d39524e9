/*
 * A ConstraintState holding one int reason. Equality and hashing depend only on that reason, and
 * Integer.hashCode returns the value itself, so reason 3 hashes to 3.
 */
package app.work.constraints;

public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    public int hashCode() {
        return Integer.hashCode(reason);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConstraintsNotMet)) {
            return false;
        } else {
            ConstraintsNotMet that = (ConstraintsNotMet)other;
            return this.reason == that.reason;
        }
    }

    public String toString() {
        return "ConstraintsNotMet(reason=" + this.reason + ')';
    }
}
