package sensors;

import app.core.ManagedComponent;

/**
 * Significant motion sensor type.
 */
public final class SignificantMotionType extends ManagedComponent {

    public static final SignificantMotionType INSTANCE = new SignificantMotionType("SignificantMotion", 1);

    public SignificantMotionType(Object name, int code) {
        super(name, code);
    }

    @Override
    public boolean equals(Object obj) {
        // This is a type check only, so separately constructed SignificantMotionType objects are
        // equal and share the constant hash below.
        return this == obj || obj instanceof SignificantMotionType;
    }

    @Override
    public int hashCode() {
        return 496904555;
    }

    public String toString() {
        return "SignificantMotion";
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
