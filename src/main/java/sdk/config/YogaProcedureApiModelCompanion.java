/*
 * Returns YogaProcedureApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class YogaProcedureApiModelCompanion {

    public KSerializer serializer() {
        return YogaProcedureApiModelSerializer.INSTANCE;
    }
}
