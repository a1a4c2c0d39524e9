package sensors;

import app.core.ManagedComponent;

/**
 * Accelerometer sensor type.
 */
public final class AccelerometerType extends ManagedComponent {

    public static final AccelerometerType INSTANCE = new AccelerometerType("Accelerometer", 1);

    public AccelerometerType(Object name, int code) {
        super(name, code);
    }

    public String toString() {
        return "Accelerometer";
    }

    public boolean equals(Object obj) {
        // Every AccelerometerType equals every other and shares a fixed hash, including ones built
        // with the public constructor.
        return this == obj || obj instanceof AccelerometerType;
    }

    public int hashCode() {
        return -1054744079;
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
