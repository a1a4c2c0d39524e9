package app.quarobex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import app.components.Translator;
import app.components.UploadComponents;
import app.config.Settings;
import app.metrics.DataLoader;
import app.transform.TransformerRegistry;
import app.util2.MediaHelper;
import app.util2.SystemHelper;

import java.util.HashMap;
import java.util.Locale;

/**
 * Shared state and forced locale handling of the Quarobex integration.
 */
public abstract class QuarobexCore {

	public Context context;
	public UploadComponents cache;
	public Settings config;
	public DataLoader updateManager;
	public MediaHelper logger;
	public TransformerRegistry transformers;
	public SystemHelper store;
	public LocaleChangeReceiver receiver;
	public Translator translator;
	public Locale locale;
	public boolean localeLoaded;
	public Messenger messenger;

	/**
	 * Sends message code 775 with the package name and update flag to the developer app, and does
	 * nothing while messenger is null. Any failure is only logged, including a null mustUpdate
	 * that fails to unbox.
	 */
	public final void notifyDeveloper(Boolean mustUpdate) {
		try {
			if (messenger != null) {
				Message msg = Message.obtain(null, 775, 0, 0);
				Bundle data = new Bundle();
				data.putString("PACKAGE", context.getPackageName());
				data.putBoolean("UPDATED", mustUpdate);
				msg.setData(data);
				messenger.send(msg);
			}
		} catch (final Exception e) {
			logger.logWarning("Cannot send message to developer.", null);
		}
	}

	/**
	 * <p>Manually forces the given locale and optionally stores it as a permanent setting.</p>
	 * @param locale locale to set. Passing null removes the stored forced locale.
	 * @param permanent whether the locale should be stored in the properties
	 * @param update whether the data should be fetched again
	 */
	public final void setForcedLocale(final Locale locale,
										 final boolean permanent, final boolean update) {
		// A non-permanent call leaves the stored value untouched and changes only the in-memory
		// locale.
		if (permanent) {
			if (locale == null) {
				// Removes the stored value from memory and from the shared preferences.
				final UploadComponents cache = this.cache;
				synchronized (cache.lock) {
					// The map is loaded, changed and committed under cache.lock, so nothing else
					// can change the map or the preferences in between.
					cache.ensureLoaded();
					((HashMap) cache.properties).remove("forcedLocale");
					final SharedPreferences.Editor editor = ((Context) cache.context)
							.getSharedPreferences("quarobex_properties", Context.MODE_MULTI_PROCESS).edit();
					editor.remove("forcedLocale");
					// commit writes synchronously, so the removal is on disk when this returns.
					editor.commit();
				}
			} else {
				final String tag = locale.toLanguageTag();
				cache.put("forcedLocale", tag);
			}
		}
		this.locale = locale;
		if (update) {
			updateManager.fetchData(false);
		}
	}

	/**
	 * <p>Returns manually set forced locale.</p>
	 * @return forced locale or null if none set.
	 */
	public final Locale getForcedLocale() {
		// The flag is set before reading. A failed load is therefore not retried and leaves the
		// locale null.
		if (!localeLoaded) {
			localeLoaded = true;
			try {
				String lc = cache.get("forcedLocale");
				logger.logInfo("Loaded forced locale: " + lc);
				// With nothing stored, the locale keeps whatever setForcedLocale last assigned.
				if (lc != null) {
					locale = Locale.forLanguageTag(lc);
				}
			} catch (final Exception e) {
				logger.logWarning("Cannot load stored forced locale.", e);
				locale = null;
			}
		}
		return locale;
	}

}
