package serialization.json;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import serialization.Serializable2;

@Serializable2(with = NullSerializer.class)
public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    /**
     * PUBLICATION lets racing threads each run the initializer; only the first stored result is
     * returned to all.
     */
    public static final Object serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazySerializers.jsonNull);

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final String content() {
        return "null";
    }
}
