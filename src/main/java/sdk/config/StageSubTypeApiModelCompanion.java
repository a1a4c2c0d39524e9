/*
 * Returns StageSubTypeApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class StageSubTypeApiModelCompanion {

    public KSerializer serializer() {
        return StageSubTypeApiModelSerializer.INSTANCE;
    }
}
