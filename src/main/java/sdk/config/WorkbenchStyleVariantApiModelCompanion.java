/*
 * Returns WorkbenchStyleVariantApiModelSerializer.INSTANCE, the same singleton serializer on every
 * single call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class WorkbenchStyleVariantApiModelCompanion {

    public KSerializer serializer() {
        return WorkbenchStyleVariantApiModelSerializer.INSTANCE;
    }
}
