/*
 * Returns YogaSequencesApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class YogaSequencesApiModelCompanion {

    public KSerializer serializer() {
        return YogaSequencesApiModelSerializer.INSTANCE;
    }
}
