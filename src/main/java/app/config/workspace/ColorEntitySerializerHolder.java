/*
 * Forwards serializer() to MainEntityModel.Companion, returning whatever serializer that companion
 * provides.
 */
package app.config.workspace;

public final class ColorEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return MainEntityModel.Companion.serializer();
    }
}
