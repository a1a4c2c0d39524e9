/*
 * Returns the shared ContactDetailsEntityModelSerializer.INSTANCE through a raw KSerializer return
 * type.
 */
package app.config.workspace;

public final class ContrastEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ContactDetailsEntityModelSerializer.INSTANCE;
    }
}
