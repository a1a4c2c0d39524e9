/*
 * Returns WorkbenchConfigurableFeatureApiModelSerializer.INSTANCE, the same singleton serializer
 * on every single call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class WorkbenchConfigurableFeatureApiModelCompanion {

    public KSerializer serializer() {
        return WorkbenchConfigurableFeatureApiModelSerializer.INSTANCE;
    }
}
