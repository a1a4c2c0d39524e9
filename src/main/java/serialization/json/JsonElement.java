package serialization.json;

import serialization.Serializable2;

@Serializable2(with = ElementSerializer.class)
public abstract class JsonElement extends JsonValue {
    public static final JsonElementCompanion Companion = new JsonElementCompanion();

    /**
     * Printing an element yields content(), so JsonNull prints null.
     */
    @Override
    public String toString() {
        return content();
    }

    public abstract String content();
}
