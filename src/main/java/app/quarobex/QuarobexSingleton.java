/*
 * Holds the one shared core instance, created eagerly when the class loads with only the logger
 * and store set; Quarobex.init and wrapContext fill in the remaining fields later.
 */
package app.quarobex;

import app.util2.MediaHelper;
import app.util2.SystemHelper;

/**
 * Singleton implementation of {@link QuarobexCore}.
 */
public final class QuarobexSingleton extends QuarobexCore {

	public static final QuarobexSingleton instance;

	static {
		QuarobexSingleton singleton = new QuarobexSingleton();
		singleton.cache = null;
		singleton.config = null;
		singleton.updateManager = null;
		singleton.logger = new MediaHelper(14);
		singleton.transformers = null;
		singleton.store = new SystemHelper(14);
		singleton.receiver = null;
		singleton.translator = null;
		singleton.locale = null;
		singleton.localeLoaded = false;
		singleton.messenger = null;
		instance = singleton;
	}

}
