/*
 * Returns UseCaseItemsApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class UseCaseItemsApiModelCompanion {

    public KSerializer serializer() {
        return UseCaseItemsApiModelSerializer.INSTANCE;
    }
}
