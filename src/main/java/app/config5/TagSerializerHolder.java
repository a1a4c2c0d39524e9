/*
 * Gives kotlinx serialization one shared AppConfigSdkSettingsApiModelSerializer instance for this
 * holder.
 */
package app.config5;

public final class TagSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return AppConfigSdkSettingsApiModelSerializer.INSTANCE;
    }
}
