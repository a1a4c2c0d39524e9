/*
 * Static hub of the localization layer: holds tuning values, the shared singleton, the
 * developer-app messengers and pending custom transformers. init fills the settings key and flags,
 * attaches the singleton to the application context and tries to bind to the developer app's
 * update service. wrapContext then builds the shared components on its first call and returns a
 * LocalizedContextWrapper, and wrapResources wraps Resources the same way; both return their
 * argument unchanged until init has run. getString and getText prefer a loaded translation and
 * fall back to packaged resources.
 */
package app.quarobex;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Messenger;

import app.components.Translator;
import app.components.UploadComponents;
import app.config.Settings;
import app.metrics.DataLoader;
import app.transform.TransformerRegistry;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * Static entry point of the Quarobex integration.
 */
public abstract class Quarobex {

	/**
	 * <p>Whether the connection to the developer app is attempted on initialization.</p>
	 */
	public static final boolean updateEnabled = true;

	public static Context appContext;
	public static QuarobexSingleton instance;
	/**
	 * Created with an empty key and flags and both loaded flags false, so the first init call
	 * fills them in.
	 */
	public static final Settings settings;

	static {
		final Settings initial = new Settings(0);
		initial.keyLoaded = false;
		initial.flagsLoaded = false;
		initial.key = "";
		initial.flags = new ArrayList<>();
		settings = initial;
	}

	/**
	 * Keyed by component; put replaces an earlier entry, so only one Localized method per
	 * component remains, whichever was stored last.
	 */
	public static final HashMap<Object, Method> annotatedMethods = new HashMap<>();
	public static Handler handler = null;
	public static Messenger serviceMessenger = null;
	public static Messenger clientMessenger = null;
	/**
	 * Registered after the built-in transformers when the registry is first built, then cleared;
	 * entries added afterwards are not registered.
	 */
	public static final ArrayList<ViewTransformer> customTransformers = new ArrayList<>();

	public static boolean autoUpdate = true;
	public static Locale forcedLocale = null;
	public static boolean forceLocale = false;
	public static boolean bound = false;
	/**
	 * Intervals are in milliseconds: 24*60*60*1000 is 86,400,000 (one day), 4 hours is 14,400,000,
	 * and the 5-minute timeout is 300,000.
	 */
	public static int updateIntervalLong = 24 * 60 * 60 * 1000;
	public static int updateIntervalShort = 4 * 60 * 60 * 1000;
	public static int retryIntervalLong = 24 * 60 * 60 * 1000;
	public static int retryIntervalShort = 4 * 60 * 60 * 1000;
	public static int retryCount = 0;
	public static int timeout = 5 * 60 * 1000;
	public static int cacheSize = 2048;
	public static int maxCacheBytes = 256 * 1024;
	public static boolean updateOnlyFromActivity = true;
	public static boolean debugLogs = false;

	// Mutables

	public static boolean dataLoaded = false;
	public static boolean updatePerformed = false;
	/**
	 * When true, resetIntervals leaves every tuning value above as it is.
	 */
	public static boolean customConfigured = false;

	// Functions

	public static boolean isInstanceOf(final Class<?> targetClass, final Object object) {
		// Walks the superclass chain comparing class names, so a same-named class from another
		// class loader also matches; implemented interfaces are not checked, and a null object
		// throws NullPointerException.
		Class<?> clazz = object.getClass();
		for (;;) {
			if (clazz.getName().equals(targetClass.getName())) {
				return true;
			}
			clazz = clazz.getSuperclass();
			if (clazz == null) {
				return false;
			}
		}
	}

	public static Locale getCurrentLocale() {
		// Once init has run, only the update manager's config decides the locale and forcedLocale
		// is not consulted; null is returned while no config exists.
		if (instance != null) {
			if (instance.updateManager != null && instance.updateManager.getConfig() != null) {
				return instance.updateManager.getConfig().getLocale();
			}
			return null;
		} else {
			return forcedLocale;
		}
	}

	/**
	 * Tries the config's resolveResource first; a null result, or no instance, manager or config,
	 * falls back to the packaged string, read from baseResources when the context's Resources is a
	 * LocalizedResources.
	 */
	public static String getString(final Context context, final int id) {
		if (Quarobex.instance != null) {
			if (Quarobex.instance.updateManager != null
					&& Quarobex.instance.updateManager.getConfig() != null) {
				final CharSequence resolved = (CharSequence) Quarobex.instance.updateManager.getConfig()
						.resolveResource(context.getResources(), 0, id, 0);
				final String str = (resolved == null ? null : resolved.toString());
				if (str != null) {
					return str;
				}
			}
		}
		final Resources res = context.getResources();
		return ((res instanceof LocalizedResources)
				? ((LocalizedResources) res).baseResources.getString(id)
				: res.getString(id));
	}

	/**
	 * Same order as getString, but returns the CharSequence unchanged, keeping any styled spans.
	 */
	public static CharSequence getText(final Context context, final int id) {
		if (Quarobex.instance != null) {
			if (Quarobex.instance.updateManager != null
					&& Quarobex.instance.updateManager.getConfig() != null) {
				final CharSequence resolved = (CharSequence) Quarobex.instance.updateManager.getConfig()
						.resolveResource(context.getResources(), 0, id, 0);
				if (resolved != null) {
					return resolved;
				}
			}
		}
		final Resources res = context.getResources();
		return ((res instanceof LocalizedResources)
				? ((LocalizedResources) res).baseResources.getText(id)
				: res.getText(id));
	}

	/**
	 * <p>Initialize the library.</p>
	 *
	 * @param context application context
	 */
	public static void init(final Context context) {
		if (context == null) {
			throw new IllegalArgumentException("Context cannot be null.");
		}
		if (!settings.keyLoaded) {
			// Example: the key is lowercased, and the flag string, with double spaces collapsed,
			// is split on single spaces, so "b:release" becomes a one-element list.
			settings.key = "your-quarobex-app-key".toLowerCase();
			settings.keyLoaded = true;
		}
		if (!settings.flagsLoaded) {
			settings.flags = Arrays.asList("b:release".toLowerCase().replace("  ", " ").split(" "));
			settings.flagsLoaded = true;
		}
		// The rest runs only on the first call; later calls leave the singleton and the binding
		// untouched.
		if (instance == null) {
			// The application context is preferred so the singleton does not keep the caller's
			// activity or service context.
			if (context.getApplicationContext() != null) {
				appContext = context.getApplicationContext();
			} else {
				appContext = context;
			}
			if (appContext != null) {
				instance = QuarobexSingleton.instance;
				instance.context = appContext;
				instance.config = settings;
			}
			if (updateEnabled) {
				try {
					// getPackageInfo throws NameNotFoundException when the developer app is
					// missing, which skips binding and is only logged below; bound is set before
					// bindService, so it stays true even if binding fails.
					context.getPackageManager().getPackageInfo("com.quarobex.android.developer", PackageManager.GET_ACTIVITIES);
					bound = true;
					instance.logger.logInfo("Developer app found, connecting...");
					final ServiceConnection connection = new DeveloperServiceConnection();
					final Intent intent = new Intent();
					intent.setComponent(new ComponentName("com.quarobex.android.developer", "com.quarobex.android.developer.UpdateService"));
					// A false return from bindService only logs a warning; init still completes.
					if (!appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
						instance.logger.logWarning("Developer app found, connection failed.", null);
					}
				} catch (final Exception e) {
					instance.logger.logInfo("Developer app cannot be found, not installing update receiver.");
				}
			}
		}
	}

	public static void resetIntervals() {
		if (!customConfigured) {
			updateIntervalLong = 24 * 60 * 60 * 1000;
			updateIntervalShort = 4 * 60 * 60 * 1000;
			retryIntervalLong = 24 * 60 * 60 * 1000;
			retryIntervalShort = 4 * 60 * 60 * 1000;
			retryCount = 0;
			timeout = 5 * 60 * 1000;
			cacheSize = 2048;
			maxCacheBytes = 256 * 1024;
			updateOnlyFromActivity = true;
			debugLogs = false;
		}
	}

	/**
	 * <p>Wraps context in local localization support and sets up the library on first use.</p>
	 *
	 * @param context original context
	 * @param base component the context is wrapped for; its {@link Localized} methods are registered
	 * @return wrapped context supporting local localization
	 */
	public static Context wrapContext(Context context, Context base) {
		// An already wrapped context is returned as is, so repeated calls never nest wrappers.
		if (isInstanceOf(LocalizedContextWrapper.class, context)) {
			return context;
		}
		if (instance == null) {
			return context;
		}
		// Guards the shared map against concurrent wraps from several components.
		synchronized (annotatedMethods) {
			try {
				final Method[] methods = base.getClass().getDeclaredMethods();
				for (final Method method : methods) {
					if (method.getAnnotation(Localized.class) != null) {
						annotatedMethods.put(base, method);
					}
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
		final QuarobexSingleton instance = (QuarobexSingleton) Quarobex.instance;
		final boolean activity = isInstanceOf(Activity.class, base);
		// Each shared component below is built only while its field is null, so the first
		// wrapContext call creates them and later calls reuse them.
		if (instance.cache == null) {
			instance.cache = new UploadComponents(Quarobex.instance.context, instance.logger);
		}
		// Reapplied on every call, stored permanently when forceLocale is true, without triggering
		// a fetch.
		if (forcedLocale != null) {
			instance.setForcedLocale(forcedLocale, forceLocale, false);
		}
		if (instance.transformers == null) {
			final TransformerRegistry registry = new TransformerRegistry();
			registry.current = null;
			registry.index = -1;
			registry.registered = new ArrayList<>();
			registry.core = instance;
			registry.context = Quarobex.instance.context;
			registry.logger = instance.logger;
			registry.cache = instance.cache;
			instance.transformers = registry;
			instance.logger.logInfo("Registering transformers...");
			// Each registration is tried separately, so a transformer whose view library is absent
			// only logs a warning and the others still register.
			try {
				instance.transformers.register(new TextTransformer(0)); // textView
			} catch (final Exception e) {
				instance.logger.logWarning("Cannot register TextViewTransformer.", null);
			}
			try {
				instance.transformers.register(new ToolbarTransformer(0)); // toolbar
			} catch (final Exception e) {
				instance.logger.logWarning("Cannot register ToolbarTransformer.", null);
			}
			try {
				instance.transformers.register(new ToolbarTransformer(1)); // toolbarAndroidx
			} catch (final Exception e) {
				instance.logger.logWarning("Cannot register AndroidXToolbarTransformer.", null);
			}
			try {
				instance.transformers.register(new ViewFactory(0)); // bottomNavigationViewAndroidx
			} catch (final Exception e) {
				instance.logger.logWarning("Cannot register AndroidXBottomNavigationViewTransformer.", null);
			}
			try {
				instance.transformers.register(new ViewFactory(1)); // navigationViewAndroidx
			} catch (final Exception e) {
				instance.logger.logWarning("Cannot register AndroidXNavigationViewTransformer.", null);
			}
			try {
				instance.transformers.register(new TextTransformer(1)); // textInputLayout
			} catch (final Exception e) {
				instance.logger.logWarning("Cannot register TextInputLayoutTransformer.", null);
			}
			for (final ViewTransformer transformer : customTransformers) {
				try {
					instance.transformers.register(transformer);
				} catch (final Exception e) {
					instance.logger.logWarning("Cannot register custom transformer.", null);
				}
			}
			customTransformers.clear();
		}
		if (instance.translator == null) {
			// The translator captures autoUpdate as it is on the first wrapContext call.
			instance.translator = new Translator(Quarobex.instance.config, instance.cache, instance.transformers, instance.logger, Quarobex.autoUpdate);
		}
		if (instance.updateManager == null) {
			// Wires the data loader to the shared components, then fetches data once when it is
			// created and logs the current tuning values.
			final DataLoader updateManager = new DataLoader();
			updateManager.lock = new Object();
			updateManager.context = Quarobex.instance.context;
			updateManager.scheduler = Quarobex.instance.config;
			updateManager.localeUtil = instance.transformers;
			updateManager.userActions = instance.cache;
			updateManager.logger = instance.logger;
			updateManager.systemHelper = Quarobex.instance.store;
			updateManager.metadata = instance.translator;
			updateManager.core = instance;
			updateManager.cachedConfig = new LocalizedStringResolver(instance.transformers, Quarobex.instance.store, instance.translator, instance.logger);
			instance.updateManager = updateManager;
			instance.updateManager.fetchData(false);
			instance.logger.logInfo("Preconfiguration is "
					+ Quarobex.updateIntervalLong + ", "
					+ Quarobex.updateIntervalShort + ", "
					+ Quarobex.retryIntervalLong + ", "
					+ Quarobex.retryIntervalShort + ", "
					+ Quarobex.retryCount + ", "
					+ Quarobex.timeout + ", "
					+ Quarobex.cacheSize + ", "
					+ Quarobex.maxCacheBytes + ", "
					+ Quarobex.updateOnlyFromActivity + ", "
					+ Quarobex.debugLogs + ", "
					+ Quarobex.autoUpdate);
		}
		// updatePerformed is not changed here, so an update starts on every qualifying call; with
		// updateOnlyFromActivity set, wrapping a non-Activity component skips it.
		if (!updatePerformed) {
			if (!Quarobex.updateOnlyFromActivity || activity) {
				instance.logger.logInfo("Trying to update data...");
				instance.updateManager.startUpdate();
			} else {
				instance.logger.logInfo("Don't run data update as not called from activity.");
			}
		}
		// The translator is given the current manager on every call and applies translations
		// immediately if it reports ready.
		instance.translator.updateManager = instance.updateManager;
		if (instance.translator.ready) {
			instance.translator.apply();
		}
		// The locale receiver is registered once, on the stored application context, and shares
		// the update manager with the wrappers.
		if (instance.receiver == null) {
			final LocaleChangeReceiver receiver = new LocaleChangeReceiver();
			receiver.manager = instance.updateManager;
			receiver.owner = instance.logger;
			instance.receiver = receiver;
			final IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_LOCALE_CHANGED);
			instance.context.registerReceiver(instance.receiver, filter);
		}
		return new LocalizedContextWrapper(context, base, Quarobex.instance,
				instance.updateManager, instance.transformers, instance.logger);
	}

	/**
	 * <p>Wraps resources in local localization support.</p>
	 *
	 * @param res original resources
	 * @return wrapped Resources that support local localization
	 */
	public static Resources wrapResources(Resources res) {
		// Null stays null and already wrapped Resources are returned as is; before init the
		// original Resources are returned unwrapped.
		if (res == null) {
			return null;
		}
		if (isInstanceOf(LocalizedResources.class, res)) {
			return res;
		}
		return (instance == null ? res : new LocalizedResources(
				res, ((QuarobexSingleton) instance), ((QuarobexSingleton) instance).updateManager));
	}

}
