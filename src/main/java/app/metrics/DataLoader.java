/*
 * Loads localized string data from a downloaded file or from a bundled asset, applies it to a
 * LocalizedStringResolver and its ResourceTable, and publishes the result under a lock. It can
 * also start a background download. fetchData is the main path: through loadData it first loads
 * the default chunk (locale, mapping and index tables), then picks a locale, then loads the
 * strings for the chosen base language and locale index. getConfig reads the published resolver
 * under the same lock that fetchData writes it under. putMetadata and build read the same untyped
 * fields as the properties of an EventRecord.
 */
package app.metrics;

import app.util2.MediaHelper;
import app.util2.SystemHelper;

import app.components.Translator;
import app.components.UploadComponents;

import app.quarobex.LocaleTableLoader;
import app.quarobex.QuarobexCore;
import app.quarobex.QuarobexDataParser;
import app.quarobex.Quarobex;
import app.quarobex.LocalizedStringResolver;
import app.quarobex.AppComponents;
import app.quarobex.StringsDownloadTask;

import android.content.Context;
import android.os.AsyncTask;
import android.os.LocaleList;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import locale.LocaleUtil;
import app.transform.TransformerRegistry;
import app.config.Settings;
import table.ResourceTable;

import helpers.LocaleHelper;

import strings.StringUtil;

import container.ComponentContainer;

public final class DataLoader {
    /**
     * Every field is typed Object and cast where it is used, and one field can be read as
     * different types in different methods. For example, lock is a monitor in getConfig but the
     * transport name String in build.
     */
    public Object scheduler;
    public Object logger;
    public Object localeUtil;
    public Object userActions;
    public Object systemHelper;
    public Object metadata;
    public Object lock;
    public Object cachedConfig;
    public Object core;
    public Object context;

    /**
     * Returns cachedConfig as read under lock. The value is null until a fetchData call has set
     * it.
     */
    public final LocalizedStringResolver getConfig() {
        LocalizedStringResolver localizedStringResolver;
        synchronized (this.lock) {
            localizedStringResolver = (LocalizedStringResolver) this.cachedConfig;
        }
        return localizedStringResolver;
    }

    /**
     * Parses the downloaded file named by the stored dataSuffix into a fresh container. If no such
     * file exists, it parses the bundled quarobex.data asset instead.
     */
    public final ComponentContainer loadData(String baseLang, String localeTag, boolean loadDefaultLang, boolean loadMapping) throws IOException {
        // All six slots start null so that a caller can tell which sections the parser supplied.
        // fetchData checks each slot for null before applying it.
        ComponentContainer componentContainer = new ComponentContainer();
        componentContainer.mappingData = null;
        componentContainer.stringsData = null;
        componentContainer.extraData = null;
        componentContainer.flaggedExtraData = null;
        componentContainer.indexData = null;
        componentContainer.localeData = null;
        UploadComponents userActionHandler = (UploadComponents) this.userActions;
        // The flags and the two strings pass straight through to the parser. fetchData calls this
        // with (null, null, true, false) for the default chunk, and with the base-language and
        // locale-index strings plus (false, true) for the localized chunk.
        QuarobexDataParser parser = new QuarobexDataParser(loadDefaultLang, componentContainer, loadMapping, baseLang, localeTag);
        boolean hasCustomData;
        // With no stored suffix, the bundled asset is used. With a suffix, the downloaded data is
        // used only if its file exists under filesDir; otherwise this also falls back to the
        // asset. For example, suffix "abc" looks for quarobex/quarobex_abc.data.
        synchronized (userActionHandler.lock) {
            String suffix = userActionHandler.getString("dataSuffix");
            if (suffix == null) {
                hasCustomData = false;
            } else {
                hasCustomData = new File(((Context) userActionHandler.context).getFilesDir(),
                        "quarobex/quarobex_{{suffix}}.data".replace("{{suffix}}", suffix)).exists();
            }
        }
        if (!hasCustomData) {
            // No downloaded data yet, read the bundled asset instead.
            BufferedInputStream stream = null;
            try {
                Context appContext = Quarobex.appContext;
                stream = new BufferedInputStream(((Context) userActionHandler.context).getAssets().open("quarobex.data"));
                parser.parse(stream);
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                throw new IOException("Error occurred while processing data.", e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception ignored) {
                        // Close failures are ignored.
                    }
                }
            }
            return componentContainer;
        }
        // The suffix is read again and the file is opened and parsed while the preferences lock is
        // held. Other code that synchronizes on that lock waits until parsing ends.
        synchronized (userActionHandler.lock) {
            String suffix = userActionHandler.getString("dataSuffix");
            BufferedInputStream stream = null;
            try {
                stream = new BufferedInputStream(new FileInputStream(new File(((Context) userActionHandler.context).getFilesDir(),
                        "quarobex/quarobex_{{suffix}}.data".replace("{{suffix}}", suffix))));
                parser.parse(stream);
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                throw new IOException("Error occurred while processing data.", e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception ignored) {
                        // Close failures are ignored.
                    }
                }
            }
        }
        return componentContainer;
    }

    /**
     * Loads and applies all data, then reports the result through
     * SystemHelper.invokeRegisteredMethods together with the forced flag. When forced is true, a
     * fresh resolver is built and only becomes visible at the publishing step. Otherwise the
     * cached resolver is created if absent and reused. An IOException from either loadData call
     * skips publishing and reports failure instead.
     */
    public final void fetchData(boolean forced) {
        try {
            long startMillis = System.currentTimeMillis();
            LocalizedStringResolver resolver;
            if (forced) {
                resolver = new LocalizedStringResolver((TransformerRegistry) this.localeUtil, (SystemHelper) this.systemHelper, (Translator) this.metadata, (MediaHelper) this.logger);
            } else {
                if (((LocalizedStringResolver) this.cachedConfig) == null) {
                    this.cachedConfig = new LocalizedStringResolver((TransformerRegistry) this.localeUtil, (SystemHelper) this.systemHelper, (Translator) this.metadata, (MediaHelper) this.logger);
                }
                resolver = (LocalizedStringResolver) this.cachedConfig;
            }
            ResourceTable tableWriter = new ResourceTable(resolver, (Settings) this.scheduler, (Translator) this.metadata, (SystemHelper) this.systemHelper, (TransformerRegistry) this.localeUtil, (MediaHelper) this.logger);
            // The default chunk is reloaded only when forced is true or when any of the three
            // tables is still missing. A non-forced call on a fully loaded resolver therefore goes
            // straight to locale selection.
            if (forced || resolver.mappingTable == null || resolver.localeHelper == null || resolver.idCache == null) {
                ComponentContainer defaultData = loadData(null, null, true, false);
                byte[] localeBytes = (byte[]) defaultData.localeData;
                if (localeBytes != null) {
                    // The locale helper is created lazily on first need, with an empty label and
                    // the resolver's logger.
                    if (resolver.localeHelper == null) {
                        LocaleHelper localeHelper = new LocaleHelper(15);
                        localeHelper.label = "";
                        localeHelper.logger = resolver.logger;
                        resolver.localeHelper = localeHelper;
                    }
                    resolver.localeHelper.load(localeBytes);
                    // Each byte array is cleared from the container once it has been applied, so
                    // the container no longer holds the consumed bytes.
                    defaultData.localeData = null;
                }
                byte[] mappingBytes = (byte[]) defaultData.mappingData;
                if (mappingBytes != null) {
                    resolver.getMappingTable().loadMapping(mappingBytes);
                    defaultData.mappingData = null;
                }
                byte[] indexBytes = (byte[]) defaultData.indexData;
                if (indexBytes != null) {
                    resolver.getIdCache().loadIds(indexBytes);
                    defaultData.indexData = null;
                }
            }
            QuarobexCore quarobexCore = (QuarobexCore) ((TransformerRegistry) this.localeUtil).core;
            List list;
            // A forced locale from the core overrides the system list and becomes the only
            // candidate. Otherwise every entry of the default LocaleList is converted in its
            // original order, so selectLocale sees the user's preference order.
            if (quarobexCore.getForcedLocale() != null) {
                list = Collections.singletonList(LocaleUtil.convert(quarobexCore.getForcedLocale()));
            } else {
                LocaleList defaultLocales = LocaleList.getDefault();
                ArrayList converted = new ArrayList<>();
                for (int index = 0; index < defaultLocales.size(); index++) {
                    converted.add(LocaleUtil.convert(defaultLocales.get(index)));
                }
                list = converted;
            }
            resolver.selectLocale(list);
            LocaleTableLoader tableLoader = resolver.getMappingTable();
            short baseLang;
            // Without a loaded mapping table, the base language becomes -1 and is still passed on,
            // so loadData receives the string "-1". For example, version 3 with currentLocaleIndex
            // 0 passes "3" and "0".
            if (tableLoader.loaded) {
                baseLang = tableLoader.version;
            } else {
                resolver.logger.getClass();
                MediaHelper.logError("Mapping table is not yet loaded so it's not possible to return actual base lang.", null);
                baseLang = -1;
            }
            ComponentContainer langData = loadData(String.valueOf(baseLang), String.valueOf(resolver.currentLocaleIndex), false, true);
            byte[] stringsBytes = (byte[]) langData.stringsData;
            // The extra sections are applied only when a strings section was present. writeExtra
            // gets false for extraData and true for flaggedExtraData.
            if (stringsBytes != null) {
                tableWriter.writeStrings(stringsBytes);
                langData.stringsData = null;
                byte[] extraBytes = (byte[]) langData.extraData;
                if (extraBytes != null) {
                    tableWriter.writeExtra(extraBytes, false);
                    langData.extraData = null;
                }
                byte[] flaggedBytes = (byte[]) langData.flaggedExtraData;
                if (flaggedBytes != null) {
                    tableWriter.writeExtra(flaggedBytes, true);
                    langData.flaggedExtraData = null;
                }
            }
            // Both assignments share one lock section with getConfig. For a forced run, this is
            // the first point at which the new resolver becomes visible.
            synchronized (this.lock) {
                resolver.resourceTable = tableWriter;
                this.cachedConfig = resolver;
            }
            MediaHelper mediaHelper = (MediaHelper) this.logger;
            // The elapsed time is measured from startMillis, taken at entry, so it includes both
            // loadData calls and locale selection.
            StringBuilder message = new StringBuilder();
            message.append("Data fully loaded and applied in ");
            message.append(System.currentTimeMillis() - startMillis);
            message.append(" ms");
            mediaHelper.getClass();
            MediaHelper.logInfo(message.toString());
            ((SystemHelper) this.systemHelper).getClass();
            // The second argument marks success; the catch block calls the same method with false.
            SystemHelper.invokeRegisteredMethods(forced, true);
        } catch (IOException e) {
            ((MediaHelper) this.logger).getClass();
            MediaHelper.logError("Cannot load data.", e);
            ((SystemHelper) this.systemHelper).getClass();
            SystemHelper.invokeRegisteredMethods(forced, false);
        }
    }

    /**
     * Adds one entry to the metadata map that build requires. The map must be assigned first,
     * otherwise this throws IllegalStateException naming autoMetadata. A repeated key replaces the
     * earlier value.
     */
    public final void putMetadata(String str, String str2) {
        HashMap map = (HashMap) this.metadata;
        if (map != null) {
            map.put(str, str2);
            return;
        }
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }

    /**
     * Starts a StringsDownloadTask, except when autoUpdate is off and the stored lastUpdate time
     * is still in the future. The stored value is compared with System.currentTimeMillis as an
     * absolute millisecond time.
     */
    public final void startUpdate() {
        UploadComponents userActionHandler = (UploadComponents) this.userActions;
        userActionHandler.getClass();
        if (!Quarobex.autoUpdate) {
            long nextUpdate = 0;
            try {
                nextUpdate = Long.parseLong(userActionHandler.getString("lastUpdate"));
            } catch (Exception ignored) {
                // A missing or malformed value counts as no update yet.
            }
            // When nothing is stored and retryCount is not -1, the next time is set to now plus
            // retryCount and stored through setNextUpdate, so this call waits. For example,
            // retryCount 0 sets the next time to now, the check below fails, and the update runs
            // at once.
            if (nextUpdate == 0 && Quarobex.retryCount != -1) {
                nextUpdate = System.currentTimeMillis() + Quarobex.retryCount;
                userActionHandler.setNextUpdate(Quarobex.retryCount);
            }
            if (System.currentTimeMillis() < nextUpdate) {
                StringBuilder message = new StringBuilder();
                message.append("Not going to update; time not expired (remaining: ");
                message.append(nextUpdate - System.currentTimeMillis());
                message.append(" ms).");
                MediaHelper handlerLogger = (MediaHelper) userActionHandler.logger;
                handlerLogger.getClass();
                MediaHelper.logInfo(message.toString());
            }
            // Returning here skips the download entirely. Nothing is scheduled in this method, so
            // a later call has to try again.
            if (System.currentTimeMillis() < nextUpdate) {
                return;
            }
        }
        // The flag is set before the task starts, so it records that an update was started, not
        // that it succeeded.
        Quarobex.updatePerformed = true;
        Object obj = this.logger;
        ((MediaHelper) obj).getClass();
        MediaHelper.logInfo("Starting update task...");
        AsyncTask task = new StringsDownloadTask();
        // The task receives a single AppComponents bundle. It carries this loader as network and
        // the loader's other collaborators, each cast to the type the bundle expects.
        AppComponents[] components = new AppComponents[1];
        AppComponents appComponents = new AppComponents();
        appComponents.context = (Context) this.context;
        appComponents.config = (Settings) this.scheduler;
        appComponents.logger = (MediaHelper) this.logger;
        appComponents.network = this;
        appComponents.analytics = (TransformerRegistry) this.localeUtil;
        appComponents.preferences = userActionHandler;
        appComponents.updater = (SystemHelper) this.systemHelper;
        appComponents.session = (QuarobexCore) this.core;
        components[0] = appComponents;
        task.execute(components);
    }

    /**
     * Checks the required properties and collects every missing name into one message before
     * failing. For example, with no transport name and no eventMillis the message is "Missing
     * required properties: transportName eventMillis". scheduler, logger, context, cachedConfig
     * and core are passed through unchecked and may be null.
     */
    public final EventRecord build() {
        String missing;
        if ((String) this.lock == null) {
            missing = " transportName";
        } else {
            missing = "";
        }
        if ((EncodedPayload) this.localeUtil == null) {
            missing = missing.concat(" encodedPayload");
        }
        if ((Long) this.userActions == null) {
            missing = StringUtil.concat(missing, " eventMillis");
        }
        if ((Long) this.systemHelper == null) {
            missing = StringUtil.concat(missing, " uptimeMillis");
        }
        if ((HashMap) this.metadata == null) {
            missing = StringUtil.concat(missing, " autoMetadata");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new EventRecord((String) this.lock, (Integer) this.scheduler, (EncodedPayload) this.localeUtil, (Long) this.userActions,
                (Long) this.systemHelper, (HashMap) this.metadata, (Integer) this.logger, (String) this.context,
                (byte[]) this.cachedConfig, (byte[]) this.core);
    }
}
