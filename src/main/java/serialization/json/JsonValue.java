package serialization.json;

import serialization.Serializable2;

/**
 * Base of JsonElement; Companion.serializer() returns ValueSerializer.INSTANCE.
 */
@Serializable2(with = ValueSerializer.class)
public abstract class JsonValue {
    public static final JsonValueCompanion Companion = new JsonValueCompanion();
}
