package helpers;

import app.util2.MediaHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Display names of the data's locales: an int count of pairs, a UTF locale id and its name.
 */
public final class LocaleHelper {

	public final int kind;
	public String label;
	public MediaHelper logger;
	public final HashMap<String, String> names = new HashMap<>();

	public LocaleHelper(final int kind) {
		this.kind = kind;
	}

	public final void load(final byte[] bytes) throws IOException {
		final DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));
		final int count = data.readInt();
		for (int i = 0; i < count; i++) {
			names.put(data.readUTF(), data.readUTF());
		}
	}
}
