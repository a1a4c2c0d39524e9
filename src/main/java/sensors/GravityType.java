package sensors;

import app.core.ManagedComponent;

/**
 * Gravity sensor type.
 */
public final class GravityType extends ManagedComponent {

    public static final GravityType INSTANCE = new GravityType("Gravity", 1);

    public GravityType(Object name, int code) {
        super(name, code);
    }

    public String toString() {
        return "Gravity";
    }

    public boolean equals(Object obj) {
        // All GravityType objects compare equal and hash alike, so INSTANCE and any new one are
        // interchangeable as keys.
        return this == obj || obj instanceof GravityType;
    }

    public int hashCode() {
        return -1930951312;
    }
}
