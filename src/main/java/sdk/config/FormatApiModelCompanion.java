/*
 * Returns FormatApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class FormatApiModelCompanion {

    public KSerializer serializer() {
        return FormatApiModelSerializer.INSTANCE;
    }
}
