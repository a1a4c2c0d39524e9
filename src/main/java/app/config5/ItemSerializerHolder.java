/*
 * Gives kotlinx serialization one shared AppConfigSettingsApiModelSerializer instance for this
 * holder.
 */
package app.config5;

public final class ItemSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return AppConfigSettingsApiModelSerializer.INSTANCE;
    }
}
