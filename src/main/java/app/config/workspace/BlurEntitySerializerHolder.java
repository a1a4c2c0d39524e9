/*
 * Forwards each serializer() call to ShotEntityDomainModel's companion rather than a fixed
 * INSTANCE.
 */
package app.config.workspace;

public final class BlurEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ShotEntityDomainModel.Companion.serializer();
    }
}
