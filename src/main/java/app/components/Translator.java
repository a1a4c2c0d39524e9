/*
 * Keeps resource entries in two id-keyed concurrent maps, remembers the selected locale index, and
 * reloads through updateManager when apply runs. The constructor never sets updateManager, so it
 * stays null until something outside assigns it.
 */
package app.components;

import app.config.Settings;
import app.metrics.DataLoader;
import app.quarobex.LocaleDefinition;
import app.quarobex.ResourceEntry;
import app.transform.TransformerRegistry;
import app.util2.MediaHelper;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps which entries were served from current or fallback data and the selected locale, and
 * applies a downloaded update once it is ready.
 */
public final class Translator {

	public final Settings config;
	public final UploadComponents cache;
	public final TransformerRegistry registry;
	public final MediaHelper logger;
	public final boolean autoUpdate;
	public final ConcurrentHashMap<Integer, ResourceEntry> usedEntries = new ConcurrentHashMap<>();
	public final ConcurrentHashMap<Integer, ResourceEntry> fallbackEntries = new ConcurrentHashMap<>();
	public DataLoader updateManager;
	public boolean ready;
	public Short selectedLocale;

	public Translator(final Settings config, final UploadComponents cache, final TransformerRegistry registry,
			final MediaHelper logger, final boolean autoUpdate) {
		this.config = config;
		this.cache = cache;
		this.registry = registry;
		this.logger = logger;
		this.autoUpdate = autoUpdate;
	}

	/**
	 * The map is raw-typed, so either map can be passed; an entry whose id is already present
	 * replaces the earlier one.
	 */
	public final void record(final ConcurrentHashMap map, final ResourceEntry entry) {
		map.put(entry.id, entry);
	}

	public final void onLocaleSelected(final List<LocaleDefinition> definitions, final Short index) {
		// selectedLocale is a boxed Short, so a null index is stored as is and logged as "null".
		selectedLocale = index;
		MediaHelper.logInfo("Selected locale " + index + " for " + definitions);
	}

	/**
	 * Reloads the data once an update is ready.
	 */
	public final void apply() {
		// ready is cleared before the fetch and stays false when updateManager is null; in that
		// case nothing is reloaded.
		ready = false;
		if (updateManager != null) {
			updateManager.fetchData(false);
		}
	}
}
