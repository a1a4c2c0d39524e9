/*
 * Returns ThemeEntityModelSerializer.INSTANCE as this holder's only serializer() result.
 */
package app.config.workspace;

public final class FilterEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ThemeEntityModelSerializer.INSTANCE;
    }
}
