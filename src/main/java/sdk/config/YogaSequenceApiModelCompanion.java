/*
 * Returns YogaSequenceApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class YogaSequenceApiModelCompanion {

    public KSerializer serializer() {
        return YogaSequenceApiModelSerializer.INSTANCE;
    }
}
