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

    // A sensor type is a constant: it holds no component to acquire, release, set, bind or unbind.
    @Override
    public Object acquire() {
        return null;
    }

    @Override
    public Object release() {
        return null;
    }

    @Override
    public void setValue(Object refreshing) {
    }

    @Override
    public void bind(androidx.compose.animation.core.Transition target) {
    }

    @Override
    public void unbind() {
    }
}
