/*
 * Returns YogaTypeApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class YogaTypeApiModelCompanion {

    public KSerializer serializer() {
        return YogaTypeApiModelSerializer.INSTANCE;
    }
}
