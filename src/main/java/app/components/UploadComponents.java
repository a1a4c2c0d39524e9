package app.components;

import android.content.Context;
import android.content.SharedPreferences;

import app.util2.MediaHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Properties of the Quarobex SDK (etag, user id, next update time, forced locale, suffix of the
 * downloaded data file), kept in the "quarobex_properties" preferences and mirrored in memory.
 */
public final class UploadComponents {

	public final Object lock = new Object();
	public Object context;
	public Object logger;
	public Object properties;

	public UploadComponents(final Context context, final MediaHelper logger) {
		this.context = context;
		this.logger = logger;
		this.properties = null;
	}

	private SharedPreferences preferences() {
		return ((Context) context).getSharedPreferences("quarobex_properties", Context.MODE_MULTI_PROCESS);
	}

	/**
	 * Reads the stored properties into memory once. Callers hold lock.
	 */
	public final void ensureLoaded() {
		if (properties == null) {
			final HashMap<String, String> map = new HashMap<>();
			for (final Map.Entry<String, ?> entry : preferences().getAll().entrySet()) {
				if (entry.getValue() instanceof String) {
					map.put(entry.getKey(), (String) entry.getValue());
				}
			}
			properties = map;
		}
	}

	public final String get(final String key) {
		synchronized (lock) {
			ensureLoaded();
			return ((HashMap<String, String>) properties).get(key);
		}
	}

	public final String getString(final String key) {
		return get(key);
	}

	public final void put(final String key, final String value) {
		synchronized (lock) {
			ensureLoaded();
			((HashMap<String, String>) properties).put(key, value);
			preferences().edit().putString(key, value).commit();
		}
	}

	public final void putString(final String key, final String value) {
		put(key, value);
	}

	/**
	 * Stores the time of the next update, delay milliseconds from now, under "lastUpdate".
	 */
	public final void setNextUpdate(final long delay) {
		put("lastUpdate", String.valueOf(System.currentTimeMillis() + delay));
	}

	public final void setUpdateInterval(final long interval) {
		setNextUpdate(interval);
	}

	/**
	 * Writes downloaded data to files/quarobex/quarobex_{suffix}.data under a new suffix, then
	 * stores the suffix so the next load reads it, and deletes the previous file.
	 */
	public final void importStrings(final InputStream input) throws IOException {
		final File dir = new File(((Context) context).getFilesDir(), "quarobex");
		if (!dir.exists() && !dir.mkdirs()) {
			throw new IOException("Cannot create " + dir);
		}
		final String suffix = String.valueOf(System.currentTimeMillis());
		final File file = new File(dir, "quarobex_{{suffix}}.data".replace("{{suffix}}", suffix));
		try (FileOutputStream out = new FileOutputStream(file)) {
			final byte[] buffer = new byte[8192];
			int read;
			while ((read = input.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		}
		synchronized (lock) {
			final String previous = getString("dataSuffix");
			put("dataSuffix", suffix);
			if (previous != null) {
				new File(dir, "quarobex_{{suffix}}.data".replace("{{suffix}}", previous)).delete();
			}
		}
	}
}
