package app.config.workspace;

public final class AlphaEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in AlbumNamingSerializer.instance.
        return AlbumNamingSerializer.instance;
    }
}
