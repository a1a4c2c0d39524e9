package app.serial;

public interface CompositeSerializer extends zi.a_2 {
    /**
     * Exposes the serializers this one wraps.
     */
    zi.a_2[] getInners();
}
