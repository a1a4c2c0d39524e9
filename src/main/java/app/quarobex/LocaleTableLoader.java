/*
 * Parses a binary locale table into fields that callers read afterwards. loadMapping reads a
 * version, then a count of locale records that fill localeIds and entries, then a count of
 * key-to-id pairs for localeIndex. It sets loaded only after the whole stream is read. The three
 * collections are never created here, so they must be assigned before loadMapping runs.
 */
package app.quarobex;

import android.util.SparseArray;

import app.components.Translator;
import app.util2.MediaHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class LocaleTableLoader {
    public MediaHelper logger;
    public Short version;
    public HashMap localeIndex;
    public SparseArray localeIds;
    public ArrayList entries;
    public Translator settings;
    public boolean loaded;

    public final void loadMapping(byte[] data2) throws IOException {
        MediaHelper.logInfo("Loading locale mapping table...");

        ByteArrayInputStream in = new ByteArrayInputStream(data2);
        DataInputStream data = new DataInputStream(in);

        // Numbers use DataInputStream's big-endian layout and strings use modified UTF-8. A
        // truncated array throws EOFException and leaves loaded false.
        this.version = data.readShort();

        int mappingCount = data.readInt();
        for (int x = 0; x < mappingCount; x++) {
            short id = data.readShort();
            String language = data.readUTF();
            String country = data.readUTF();
            String script = data.readUTF();
            String name = data.readUTF();
            String localizedName = data.readUTF();
            boolean complete = data.readBoolean();

            // "_N_" marks an absent country or script
            if (country.equals("_N_")) {
                country = "";
            }
            if (script.equals("_N_")) {
                script = "";
            }

            // The id maps to language, country and script joined by underscores after the markers
            // have become empty: "en", "_N_", "_N_" gives "en__". A repeated id replaces the
            // earlier string, while entries still appends both records.
            localeIds.put(id, language + "_" + country + "_" + script);

            QuarobexLocale locale = new QuarobexLocale();
            locale.language = language;
            // The string key keeps empty parts, but the locale object stores absent country and
            // script as null.
            locale.country = country.equals("") ? null : country;
            locale.script = script.equals("") ? null : script;
            locale.name = name;
            locale.localizedName = localizedName;
            locale.complete = complete;
            entries.add(locale);
        }

        int indexCount = data.readInt();

        for (int x = 0; x < indexCount; x++) {
            String key = data.readUTF();
            short value = data.readShort();

            // A repeated key overwrites the earlier id in the HashMap.
            localeIndex.put(key, value);
        }

        this.loaded = true;
    }
}
