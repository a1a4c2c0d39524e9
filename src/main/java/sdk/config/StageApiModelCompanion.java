/*
 * Returns StageApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class StageApiModelCompanion {

    public KSerializer serializer() {
        return StageApiModelSerializer.INSTANCE;
    }
}
