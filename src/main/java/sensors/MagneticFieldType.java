package sensors;

import app.core.ManagedComponent;

/**
 * A constant describing a magnetic field sensor type.
 */
public final class MagneticFieldType extends ManagedComponent {

    public static final MagneticFieldType INSTANCE = new MagneticFieldType("MagneticField", 1);

    public MagneticFieldType(Object name, int code) {
        super(name, code);
    }

    public String toString() {
        return "MagneticField";
    }

    public boolean equals(Object obj) {
        // Equality depends on type alone, and with the constant hash any MagneticFieldType matches
        // INSTANCE in maps and sets.
        return this == obj || obj instanceof MagneticFieldType;
    }

    public int hashCode() {
        return -542700808;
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
