/*
 * Returns SimulationCategoryApiModelSerializer.INSTANCE, the same singleton serializer on every
 * call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class SimulationCategoryApiModelCompanion {

    public KSerializer serializer() {
        return SimulationCategoryApiModelSerializer.INSTANCE;
    }
}
