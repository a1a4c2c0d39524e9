/*
 * Returns UseCaseApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class UseCaseApiModelCompanion {

    public KSerializer serializer() {
        return UseCaseApiModelSerializer.INSTANCE;
    }
}
