/*
 * Returns SimulationTemplateItemApiModelSerializer.INSTANCE, the same singleton serializer on
 * every single call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class SimulationTemplateItemApiModelCompanion {

    public KSerializer serializer() {
        return SimulationTemplateItemApiModelSerializer.INSTANCE;
    }

}
