/*
 * Returns YogaWorkspaceStateApiModelSerializer.INSTANCE, the same singleton serializer on every
 * call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class YogaWorkspaceStateApiModelCompanion {

    public KSerializer serializer() {
        return YogaWorkspaceStateApiModelSerializer.INSTANCE;
    }

}
