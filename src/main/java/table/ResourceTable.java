package table;

import app.components.Translator;
import app.config.Settings;
import app.quarobex.LocalizedStringResolver;
import app.quarobex.ResourceEntry;
import app.transform.TransformerRegistry;
import app.util2.MediaHelper;
import app.util2.SystemHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * The loaded translations by entry id. A strings section holds an int count of entries, each an int
 * id, a UTF key, a kind byte (0 string, 1 array, 2 plural) and its value: one UTF string, or an int
 * count of UTF items (for plurals an empty item stands for a missing form).
 */
public final class ResourceTable {

	public final LocalizedStringResolver resolver;
	public final Settings settings;
	public final Object cache;
	public final SystemHelper store;
	public final TransformerRegistry registry;
	public final MediaHelper logger;
	public final Object nameToId = new HashMap<String, Integer>();
	public final HashMap<Integer, ResourceEntry> entries = new HashMap<>();
	public Object translations = null;
	public Object fallbackTranslations = null;
	public final Object fallbackUsed = new HashMap<Integer, Boolean>();

	public ResourceTable(final LocalizedStringResolver resolver, final Settings settings, final Translator translator,
			final SystemHelper store, final TransformerRegistry registry, final MediaHelper logger) {
		this.resolver = resolver;
		this.settings = settings;
		this.cache = translator;
		this.store = store;
		this.registry = registry;
		this.logger = logger;
	}

	public final ResourceEntry findEntry(final Integer id) {
		return entries.get(id);
	}

	/**
	 * Replaces a raw value by its resolved form, in the table it was read from.
	 */
	public final void put(final Integer id, final Object value) {
		final HashMap<Integer, Object> current = (HashMap<Integer, Object>) translations;
		if (current != null && current.containsKey(id)) {
			current.put(id, value);
		} else if (fallbackTranslations != null) {
			((HashMap<Integer, Object>) fallbackTranslations).put(id, value);
		}
	}

	public final void writeStrings(final byte[] data) throws IOException {
		translations = read(data);
	}

	/**
	 * Base language strings become the fallback table. Flagged strings are added to the current
	 * table and their ids are marked as served from fallback data.
	 */
	public final void writeExtra(final byte[] data, final boolean flagged) throws IOException {
		final HashMap<Integer, Object> values = read(data);
		if (flagged) {
			if (translations == null) {
				translations = new HashMap<Integer, Object>();
			}
			((HashMap<Integer, Object>) translations).putAll(values);
			for (final Integer id : values.keySet()) {
				((HashMap<Integer, Boolean>) fallbackUsed).put(id, Boolean.TRUE);
			}
		} else {
			fallbackTranslations = values;
		}
	}

	private HashMap<Integer, Object> read(final byte[] bytes) throws IOException {
		final DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));
		final HashMap<Integer, Object> values = new HashMap<>();
		final int count = data.readInt();
		for (int i = 0; i < count; i++) {
			final int id = data.readInt();
			final String key = data.readUTF();
			final byte kind = data.readByte();
			final Object value;
			if (kind == 0) {
				value = data.readUTF();
			} else {
				final String[] items = new String[data.readInt()];
				for (int j = 0; j < items.length; j++) {
					final String item = data.readUTF();
					items[j] = (kind == 2 && item.isEmpty()) ? null : item;
				}
				value = items;
			}
			final ResourceEntry entry = new ResourceEntry();
			entry.id = id;
			entry.name = key;
			entries.put(id, entry);
			((HashMap<String, Integer>) nameToId).put(key, id);
			values.put(id, value);
		}
		MediaHelper.logInfo("Loaded " + count + " strings.");
		return values;
	}
}
