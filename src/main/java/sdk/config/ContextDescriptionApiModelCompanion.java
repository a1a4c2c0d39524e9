/*
 * Returns ContextDescriptionApiModelSerializer.INSTANCE, the same singleton serializer on every
 * call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class ContextDescriptionApiModelCompanion {

    public KSerializer serializer() {
        return ContextDescriptionApiModelSerializer.INSTANCE;
    }
}
