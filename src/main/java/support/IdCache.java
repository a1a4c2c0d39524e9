package support;

import android.util.SparseArray;

import app.util2.MediaHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Plural rules by locale index. The index section holds an int count of pairs: a short locale index
 * and a byte rule (0: one for 1, other otherwise; 1: one for 0 and 1; 2: no plural forms). Forms
 * are ordered zero, one, two, few, many, other.
 */
public final class IdCache {

	public final int kind;
	public final boolean strict;
	public SparseArray entries;
	public MediaHelper logger;

	public IdCache(final int kind, final boolean strict) {
		this.kind = kind;
		this.strict = strict;
	}

	public final void loadIds(final byte[] bytes) throws IOException {
		final DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));
		final int count = data.readInt();
		for (int i = 0; i < count; i++) {
			final short index = data.readShort();
			entries.put(index, data.readByte());
		}
	}

	public final CharSequence format(final CharSequence[] forms, final short localeIndex, final int quantity) {
		final Object rule = entries.get(localeIndex);
		final int r = rule == null ? 0 : (Byte) rule;
		int form = 5;
		if (r == 0 && quantity == 1) form = 1;
		if (r == 1 && (quantity == 0 || quantity == 1)) form = 1;
		if (form < forms.length && forms[form] != null) return forms[form];
		return forms.length > 5 ? forms[5] : null;
	}
}
