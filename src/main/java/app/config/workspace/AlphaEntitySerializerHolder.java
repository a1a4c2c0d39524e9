/*
 * Hands out the shared AlbumNamingSerializer.INSTANCE as a raw KSerializer from serializer().
 */
package app.config.workspace;

public final class AlphaEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return AlbumNamingSerializer.INSTANCE;
    }
}
