/*
 * Abstract JSON value whose toString returns its content() text, so subclasses supply only
 * content. Serialization goes through the library's JsonPrimitiveSerializer.
 */
package serialization.json;

import kotlinx.serialization.Serializable;

@Serializable(with = kotlinx.serialization.json.JsonPrimitiveSerializer.class)
public abstract class JsonElement extends JsonValue {
    public static final JsonElementCompanion Companion = new JsonElementCompanion();

    @Override
    public String toString() {
        return content();
    }

    public abstract String content();
}
