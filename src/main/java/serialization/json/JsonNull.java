/*
 * Singleton JSON null whose content is the literal text null, with its serializer fetched lazily.
 */
package serialization.json;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable(with = kotlinx.serialization.json.JsonNullSerializer.class)
public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    /**
     * PUBLICATION mode may run the initializer on several threads at once but publishes a single
     * result. Any run returns the same INSTANCE, so whichever one wins gives the same value.
     */
    public static final Object serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> kotlinx.serialization.json.JsonNullSerializer.INSTANCE);

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final String content() {
        return "null";
    }
}
