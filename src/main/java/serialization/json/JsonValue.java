/*
 * Abstract root holding only the static Companion. JsonElement extends it, and JsonNull extends
 * JsonElement.
 */
package serialization.json;

import kotlinx.serialization.Serializable;

/**
 * Base of JsonElement; Companion.serializer() returns kotlinx.serialization.json.JsonElementSerializer.INSTANCE.
 */
@Serializable(with = kotlinx.serialization.json.JsonElementSerializer.class)
public abstract class JsonValue {
    public static final JsonValueCompanion Companion = new JsonValueCompanion();
}
