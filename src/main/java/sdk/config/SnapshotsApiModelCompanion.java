/*
 * Returns SnapshotsApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class SnapshotsApiModelCompanion {

    public KSerializer serializer() {
        return SnapshotsApiModelSerializer.INSTANCE;
    }
}
