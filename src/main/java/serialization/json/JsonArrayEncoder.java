/*
 * Adds nothing to JsonCodec; the constructor hands the format and parser straight to it.
 */
package serialization.json;

import app.settings.SettingsParser;

public final class JsonArrayEncoder extends JsonCodec {
    public JsonArrayEncoder(JsonFormat settings, SettingsParser context) {
        super(settings, context);
    }
}
