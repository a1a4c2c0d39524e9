package app.config;

import java.util.List;

/**
 * App key and build flags of the Quarobex localization SDK, set once by Quarobex.init.
 */
public final class Settings {

	public final int kind;
	public boolean keyLoaded;
	public boolean flagsLoaded;
	public String key;
	public List<String> flags;

	public Settings(final int kind) {
		this.kind = kind;
	}

}
