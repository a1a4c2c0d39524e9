/*
 * Returns AdTagsSourceApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class AdTagsSourceApiModelCompanion {
    public KSerializer serializer() {
        return AdTagsSourceApiModelSerializer.INSTANCE;
    }
}
