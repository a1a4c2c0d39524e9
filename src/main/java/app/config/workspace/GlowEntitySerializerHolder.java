/*
 * Hands back JsonConfigEntityModelSerializer.INSTANCE from its single serializer() accessor.
 */
package app.config.workspace;

public final class GlowEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return JsonConfigEntityModelSerializer.INSTANCE;
    }
}
