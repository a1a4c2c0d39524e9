/*
 * Returns ConfigApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class ConfigApiModelCompanion {

    public KSerializer serializer() {
        return ConfigApiModelSerializer.INSTANCE;
    }

}
