/*
 * Returns SimulationTemplateApiModelSerializer.INSTANCE, the same singleton serializer on every
 * call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class SimulationTemplateApiModelCompanion {

    public KSerializer serializer() {
        return SimulationTemplateApiModelSerializer.INSTANCE;
    }
}
