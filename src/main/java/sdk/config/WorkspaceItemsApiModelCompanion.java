/*
 * Returns WorkspaceItemsApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class WorkspaceItemsApiModelCompanion {

    public KSerializer serializer() {
        return WorkspaceItemsApiModelSerializer.INSTANCE;
    }
}
