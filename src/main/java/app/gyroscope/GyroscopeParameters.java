/*
 * Value holder for the three integers x, y and tolerance, with field-by-field equality, a matching
 * hash and a readable string form.
 */
package app.gyroscope;

import text.StringBuilders;

import util.HashCombiner;

public final class GyroscopeParameters {
    public final int x;
    public final int y;
    public final int tolerance;

    public GyroscopeParameters(int x, int y, int tolerance) {
        this.x = x;
        this.y = y;
        this.tolerance = tolerance;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof GyroscopeParameters)) return false;
        GyroscopeParameters other = (GyroscopeParameters) o;
        if (this.x != other.x) return false;
        if (this.y != other.y) return false;
        return this.tolerance == other.tolerance;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the three fields that equals compares, so two equal instances get
        // equal hashes.
        return Integer.hashCode(this.tolerance) + HashCombiner.hashStep(this.y, Integer.hashCode(this.x) * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is GyroscopeParametersDomainModel rather than the class name, so
        // searches in logs must use that text.
        StringBuilder sb = new StringBuilder("GyroscopeParametersDomainModel(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", tolerance=");
        // The last helper receives the tolerance value and the closing parenthesis.
        return StringBuilders.appendAndBuild(sb, this.tolerance, ')');
    }
}
