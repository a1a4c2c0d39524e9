package app.quarobex;

import container.ComponentContainer;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a data file: a sequence of sections, each a UTF name, an int length and that many bytes.
 * The header sections "locale", "mapping" and "index" are kept when loadHeader is set; the string
 * sections of the requested language ("strings:{lang}", "flagged:{lang}") and of the base language
 * ("strings:{baseLang}", as fallback) when loadStrings is set.
 */
public final class QuarobexDataParser {

	public final boolean loadHeader;
	public final ComponentContainer container;
	public final boolean loadStrings;
	public final String baseLang;
	public final String lang;

	public QuarobexDataParser(final boolean loadHeader, final ComponentContainer container,
			final boolean loadStrings, final String baseLang, final String lang) {
		this.loadHeader = loadHeader;
		this.container = container;
		this.loadStrings = loadStrings;
		this.baseLang = baseLang;
		this.lang = lang;
	}

	public final void parse(final InputStream input) throws IOException {
		final DataInputStream data = new DataInputStream(input);
		while (true) {
			final String name;
			try {
				name = data.readUTF();
			} catch (final EOFException end) {
				return;
			}
			final byte[] bytes = new byte[data.readInt()];
			data.readFully(bytes);
			if (loadHeader) {
				if (name.equals("locale")) container.localeData = bytes;
				if (name.equals("mapping")) container.mappingData = bytes;
				if (name.equals("index")) container.indexData = bytes;
			}
			if (loadStrings) {
				if (name.equals("strings:" + lang)) container.stringsData = bytes;
				else if (name.equals("strings:" + baseLang)) container.extraData = bytes;
				if (name.equals("flagged:" + lang)) container.flaggedExtraData = bytes;
			}
		}
	}
}
