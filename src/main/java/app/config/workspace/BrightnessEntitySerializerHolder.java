/*
 * Supplies BlurEntityModelSerializer.INSTANCE whenever serializer() is called on this holder.
 */
package app.config.workspace;

public final class BrightnessEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return BlurEntityModelSerializer.INSTANCE;
    }
}
