package app.serial;

/**
 * Holds one serializer reference; the field is final.
 */
public final class SerializerHolder {
    public final zi.a_2 serializer;

    public SerializerHolder(zi.a_2 serializer) {
        this.serializer = serializer;
    }
}
