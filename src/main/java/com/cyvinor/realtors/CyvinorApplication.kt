/*
 * Sets up the application process: all resource lookups go through a cached wrapper, and onCreate
 * runs a fixed startup sequence. That sequence forces night mode, starts the Koin container and
 * resolves a user-identity object from it, whose context and providers feed the monitoring SDK and
 * the Timber tree, so the container must start first. Monitoring setup fills a ComponentContainer,
 * builds one configuration, registers an SDK core in SdkRegistry, then registers a session monitor
 * in GlobalSessionMonitor. Analytics, Batch and Places are set up last; the Koin and analytics
 * steps throw if their global instance already exists.
 */
package com.cyvinor.realtors

import analyticsclient.AnalyticsBuilder
import analyticsclient.AnalyticsClient
import android.app.Application
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import appcompat.ThemeDelegate
import appcompat.ThemeDelegateImpl
import app.context.ContextHolder
import batchsegment.BatchIntegrationFactory
import batchsegment.BatchSegmentState
import batchsettings.BatchSettings
import app.environment.BuildType
import builder.ComponentContainer
import collection.KeyIterator
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import com.google.android.libraries.places.api.Places
import app.support.ConfigHolder
import app.http.SensorException
import core.TelemetryHandler
import corefeature.Configuration2Holder
import components.CommuteDetailsDefaults
import app.address.ActionLambda
import envprovider.EnvironmentConfig
import envprovider.EnvironmentProvider
import gestures.ViewAttributesProvider
import text.hex.ByteToHex
import koinapp.ContainerApplication
import koinapp.container
import koincontext.ContainerRegistry
import koinext.ScopeAccess
import app.quarobex.Quarobex
import app.logging.AccountStoreHolder
import app.logging.UserIdentifier
import app.logging.AppLogger
import logtree.LogTree
import timber.log.Timber
import monitoring.MonitoringSite
import monitoring.SdkRegistry
import rum.GlobalSessionMonitor
import rum.SessionMonitor
import rummonitor.SessionMonitorImpl
import app.sampling.RandomSampler
import app.config.ConfigBody
import app.config.ConfigFlags
import app.config.Configuration2
import app.config.CrashReportConfig
import sdkconfig.FeatureSettingAction
import app.config.LogsConfig
import sdkconfig.LongTaskSettingAction
import sdkconfig.RumConfig
import app.config.TracesConfig
import sdkcore.LogTarget
import sdklog.SdkLogger
import tracking.GestureTrackerFactory
import fragment.tracking.FragmentTrackingStrategy
import viewtracking.TrackingLambda
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

open class CyvinorApplication : Application() {

    /**
     * Cached wrapper handed out by getResources; it stays null until the first lookup.
     */
    @JvmField
    var wrappedResources: Resources? = null

    /**
     * Hash code of the Resources object the cached wrapper was built from, compared on every
     * lookup to detect a new underlying instance.
     */
    @JvmField
    var resourcesHash: Int = 0

    /**
     * If a configuration change yields a Resources object with a different hash code, a new
     * wrapper replaces the cached one; otherwise the same wrapper is returned on every call.
     */
    final override fun getResources(): Resources? {
        val resources = super.getResources()
        super.getResources()
        // Re-wrap whenever the underlying resources instance changes
        if (wrappedResources == null || resourcesHash != resources.hashCode()) {
            wrappedResources = Quarobex.wrapResources(resources)
            resourcesHash = resources.hashCode()
        }
        return wrappedResources
    }

    /**
     * Steps run in a fixed order because later ones read objects from the container that the Koin
     * block creates.
     */
    final override fun onCreate() {
        super.onCreate()

        applyDefaultNightMode()

        // 1. Start Koin first so we can resolve dependencies
        val koinDeclaration = ActionLambda(this, 21)
        // Holding ContainerRegistry.lock makes the check and the start one atomic step, so a
        // second start throws SensorException. The declaration runs only after startKoin, and
        // eager instances are created only after it has declared its modules.
        synchronized(ContainerRegistry.lock) {
            val koinApplication = ContainerApplication()
            if (ContainerRegistry.container != null) {
                throw SensorException("A Koin Application has already been started")
            }
            org.koin.core.context.GlobalContext.startKoin(koinApplication)
            koinDeclaration.invoke(koinApplication)
            koinApplication.container.createEagerInstances()
        }

        // The object bound under AccountStoreHolder is cast to UserIdentifier; a differently typed
        // binding fails here with ClassCastException before any logging exists.
        val loggingDependencies =
            ScopeAccess.scopeOf(this).get(AccountStoreHolder::class, null, null) as UserIdentifier

        // 2. Initialize Datadog with dependencies from Koin
        initializeDatadog(loggingDependencies)

        // 3. Initialize Timber
        val forest = Timber.Forest
        // The tree takes the session, user and environment providers, so the log entries it
        // handles can draw on them.
        val tree: LogTree = AppLogger(
            loggingDependencies.sessionProvider,
            loggingDependencies.userProvider,
            loggingDependencies.environmentProvider
        )
        // Planting the forest into itself is rejected with IllegalArgumentException.
        if (tree === forest) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        Timber.plant(tree)

        // Analytics runs before initializeBatch, so the Batch config set there replaces any config
        // set from the stored Segment settings.
        initializeAnalytics(BuildType.RELEASE)
        initializeBatch()

        // Initialize Places SDK
        Places.initializeWithNewPlacesApiEnabled(applicationContext, "PLACES_API_KEY_PLACEHOLDER")
    }

    /**
     * Sets night mode 1 only when it differs; a second call does nothing. Under delegatesLock it
     * walks the weakly held delegates, skips cleared references and re-applies night mode to each
     * live one.
     */
    private fun applyDefaultNightMode() {
        if (ThemeDelegate.nightMode != 1) {
            ThemeDelegate.nightMode = 1
            synchronized(ThemeDelegate.delegatesLock) {
                val iterator = KeyIterator(ThemeDelegate.activityDelegates)
                while (iterator.hasNext()) {
                    val delegate = (iterator.next() as WeakReference<*>).get() as ThemeDelegate?
                    if (delegate != null) {
                        (delegate as ThemeDelegateImpl).applyNightMode(true, true)
                    }
                }
            }
        }
    }

    /**
     * Builds the monitoring configuration from defaults, points it at one site, registers the SDK
     * core once and then registers a session monitor.
     */
    private fun initializeDatadog(loggingDependencies: UserIdentifier) {
        val appContext = loggingDependencies.context

        val dataDogBuilder = ComponentContainer()
        dataDogBuilder.configBody = Configuration2.DEFAULT_CONFIG_BODY
        dataDogBuilder.logsConfig = Configuration2.DEFAULT_LOGS_CONFIG
        dataDogBuilder.crashReportConfig = Configuration2.DEFAULT_CRASH_REPORT_CONFIG
        dataDogBuilder.rumConfig = Configuration2.DEFAULT_RUM_CONFIG
        dataDogBuilder.extras = CommuteDetailsDefaults
        dataDogBuilder.configFlags = Configuration2.DEFAULT_CONFIG_FLAGS

        // No view attribute providers are passed, so gesture tracking adds no extra attributes
        // from them.
        val attributesProviders = arrayOf<ViewAttributesProvider>()
        val interactionPredicate = TrackingLambda(16)
        val gestureTracker = GestureTrackerFactory.create(
            Configuration2.DEFAULT_TOUCH_TARGETS,
            attributesProviders,
            interactionPredicate
        )
        // Features are attached by name to the same builder whose sub-configs are rebuilt below.
        dataDogBuilder.applyFeature("trackInteractions", FeatureSettingAction(dataDogBuilder, gestureTracker))
        dataDogBuilder.applyFeature("trackLongTasks", LongTaskSettingAction(dataDogBuilder, 0))
        val viewTrackingStrategy = FragmentTrackingStrategy()
        dataDogBuilder.applyFeature(
            "useViewTrackingStrategy",
            FeatureSettingAction(1, dataDogBuilder, viewTrackingStrategy)
        )

        // Point every feature at the EU1 site
        val site = MonitoringSite.EU1
        // Each sub-config is rebuilt with the site's endpoint URL while its plugins and mappers
        // are kept; the casts assume the builder still holds these exact types.
        val configBody = dataDogBuilder.configBody as ConfigBody
        val endpointUrl = site.endpointUrl
        dataDogBuilder.configBody = ConfigBody(endpointUrl, configBody.plugins, configBody.eventMapper)
        val logsConfig = dataDogBuilder.logsConfig as LogsConfig
        dataDogBuilder.logsConfig = LogsConfig(endpointUrl, logsConfig.plugins, logsConfig.eventMapper)
        val crashReportConfig = dataDogBuilder.crashReportConfig as CrashReportConfig
        dataDogBuilder.crashReportConfig = CrashReportConfig(endpointUrl, crashReportConfig.plugins)
        dataDogBuilder.rumConfig = (dataDogBuilder.rumConfig as RumConfig).copy(endpointUrl = site.endpointUrl)
        val configFlags = dataDogBuilder.configFlags as ConfigFlags
        // Only the first flag (set false) and the site change; hosts, batch size, upload
        // frequency, proxy and web-view hosts are carried over.
        dataDogBuilder.configFlags = ConfigFlags(
            false,
            configFlags.firstPartyHosts,
            configFlags.batchSize,
            configFlags.uploadFrequency,
            configFlags.proxySettings,
            configFlags.webViewTrackingHosts,
            site
        )

        val finalFlags = dataDogBuilder.configFlags as ConfigFlags
        val config = Configuration2(
            finalFlags,
            dataDogBuilder.configBody as ConfigBody,
            dataDogBuilder.logsConfig as LogsConfig,
            dataDogBuilder.crashReportConfig as CrashReportConfig,
            dataDogBuilder.rumConfig as RumConfig,
            dataDogBuilder.extras as CommuteDetailsDefaults
        )

        val tracesConfig = TracesConfig()
        val initialized = SdkRegistry.initialized
        val userTarget = LogTarget.USER
        // An already initialized SDK is left in place and only logged at level 4; the monitor
        // setup below then reads whatever core is already registered.
        if (initialized.get()) {
            SdkLogger.shared.log(4, userTarget, "The Datadog library has already been initialized.", null)
        } else {
            // The SDK instance id is the SHA-256 hex digest of the client token and the site name
            val input = "DATADOG_CLIENT_TOKEN_PLACEHOLDER" + finalFlags.site.siteName
            val sdkInstanceId: String? = try {
                val digest = MessageDigest.getInstance("SHA-256")
                val bytes = input.toByteArray(Charsets.UTF_8)
                digest.update(bytes)
                val hashBytes = digest.digest()
                // Each of the digest's 32 bytes is mapped through ByteToHex and joined with no
                // separator.
                hashBytes.joinToString(separator = "", transform = ByteToHex)
            } catch (e: NoSuchAlgorithmException) {
                SdkLogger.shared.log(5, userTarget, "Cannot generate SHA-256 hash.", e)
                null
            }
            // The id is null only when SHA-256 is unavailable; then no core is registered and the
            // initialized flag stays false.
            if (sdkInstanceId == null) {
                SdkLogger.shared.log(
                    5,
                    userTarget,
                    "Cannot create SDK instance ID, stopping SDK initialization.",
                    null
                )
            } else {
                val core = Configuration2Holder(appContext, tracesConfig, config, sdkInstanceId)
                SdkRegistry.instance = core
                // Crash data is prepared before the flag is set, so the flag reports
                // initialization only after the core is registered and its crash data prepared.
                core.coreFeature().crashHandler.prepareData()
                initialized.set(true)
            }
        }

        // Read back from the registry in every branch; a missing core or one of another type
        // leaves all derived values null and takes the fallback path.
        val registeredCore = SdkRegistry.instance
        val sdkCore = if (registeredCore is Configuration2Holder) registeredCore else null
        val coreFeature = sdkCore?.coreFeature()
        val timeProvider = sdkCore?.timeProvider()
        val rumFeature = sdkCore?.rumFeature
        val rumApplicationId = coreFeature?.rumApplicationId
        val sessionMonitor: SessionMonitor
        if (rumFeature != null && coreFeature != null && timeProvider != null) {
            // A null or blank application id still yields a registered monitor, but
            // ConfigHolder(14) is used and no RUM data is sent.
            if (rumApplicationId != null && !rumApplicationId.isBlank()) {
                val samplingRate = rumFeature.samplingRate
                val writer = rumFeature.writer
                val mainLooper = Looper.getMainLooper()
                val handler = Handler(mainLooper)
                // Sample rates are percentages turned into fractions, e.g. a telemetry rate of 20
                // gives RandomSampler(0.2f).
                val telemetrySampler = RandomSampler((rumFeature.telemetrySampleRate / 100.0).toFloat())
                val configurationSampleRate = rumFeature.configurationSampleRate
                val configurationSampler = RandomSampler((configurationSampleRate / 100.0).toFloat())
                // sdkCore is non-null here because rumFeature was read from it.
                val telemetryHandler = TelemetryHandler(sdkCore!!, telemetrySampler, configurationSampler)
                val hostDetector = coreFeature.hostDetector
                val cpuMonitor = rumFeature.cpuMonitor
                val memoryMonitor = rumFeature.memoryMonitor
                val frameRateMonitor = rumFeature.frameRateMonitor
                val backgroundTracking = rumFeature.backgroundTracking
                sessionMonitor = SessionMonitorImpl(
                    rumApplicationId,
                    sdkCore,
                    samplingRate,
                    backgroundTracking,
                    writer,
                    handler,
                    telemetryHandler,
                    hostDetector,
                    cpuMonitor,
                    memoryMonitor,
                    frameRateMonitor,
                    timeProvider
                )
            } else {
                SdkLogger.shared.log(
                    5,
                    userTarget,
                    "You're trying to create a RumMonitor instance, but the RUM application id was null or empty. No RUM data will be sent.",
                    null
                )
                sessionMonitor = ConfigHolder(14)
            }
        } else {
            SdkLogger.shared.log(
                5,
                userTarget,
                "You're trying to create a RumMonitor instance, but the SDK was not initialized or RUM feature was disabled in your Configuration. No RUM data will be sent.\nPlease add the following code in your application's onCreate() method:\nval credentials = Credentials(\"<CLIENT_TOKEN>\", \"<ENVIRONMENT>\", \"<VARIANT>\", \"<APPLICATION_ID>\")\nDatadog.initialize(context, credentials, configuration, trackingConsent);",
                null
            )
            sessionMonitor = ConfigHolder(14)
        }

        // Only the first registration sets the global monitor; compareAndSet keeps a concurrent
        // caller from also setting it, and that caller just logs.
        val registered = GlobalSessionMonitor.isRegistered
        if (registered.get()) {
            SdkLogger.shared.log(4, userTarget, "RumMonitor has already been registered", null)
        } else if (registered.compareAndSet(false, true)) {
            GlobalSessionMonitor.monitor = sessionMonitor
        } else {
            SdkLogger.shared.log(4, userTarget, "Unable to register the RumMonitor", null)
        }
    }

    /**
     * Builds the analytics client, configures Batch once from preferences saved by the Segment
     * integration, and publishes the client as a process-wide singleton.
     */
    private fun initializeAnalytics(buildType: BuildType) {
        val environmentConfig =
            ScopeAccess.scopeOf(this).get(EnvironmentConfig::class, null, null) as EnvironmentConfig
        environmentConfig.buildInfoSource.environment()
        val contextHolder = environmentConfig.contextSource.holder as ContextHolder
        val analyticsBuilder = AnalyticsBuilder(contextHolder.context, "SEGMENT_WRITE_KEY_PLACEHOLDER")

        // Configure Batch from the settings stored by the Segment integration
        val appContext = contextHolder.context.applicationContext
        // Mode 0 is Context.MODE_PRIVATE.
        val sharedPreferences = appContext.getSharedPreferences("batchSegmentPreferences", 0)
        val apiKey = sharedPreferences.getString("apiKey", null)
        // Both permissions start true and are then overridden by stored values, each defaulting to
        // true when no value is saved.
        var batchSettings: BatchSettings? = BatchSettings()
        batchSettings!!.canUseAdvertisingId = true
        batchSettings.canUseAdvancedDeviceInfo = true
        batchSettings.apiKey = apiKey
        batchSettings.canUseAdvertisingId = sharedPreferences.getBoolean("canUseAdvertisingID", true)
        batchSettings.canUseAdvancedDeviceInfo =
            sharedPreferences.getBoolean("canUseAdvancedDeviceInformation", batchSettings.canUseAdvancedDeviceInfo)
        // A missing or empty stored key drops the settings entirely, so Batch is not configured
        // here.
        if (TextUtils.isEmpty(batchSettings.apiKey as String?)) {
            batchSettings = null
        }
        // batchConfigured keeps Batch from being configured twice in the same process.
        if (batchSettings != null && !BatchSegmentState.batchConfigured) {
            if (TextUtils.isEmpty(batchSettings.apiKey as String?)) {
                Log.v(
                    "BatchSegmentIntegration",
                    "The configuration fetched from segment is invalid or incomplete. sBatch will not be automatically configured, and might not work properly."
                )
            } else {
                val batchApiKey = batchSettings.apiKey as String
                val config = Config(batchApiKey)
                config.setCanUseAdvertisingID(batchSettings.canUseAdvertisingId)
                config.setCanUseAdvancedDeviceInformation(batchSettings.canUseAdvancedDeviceInfo)
                Batch.setConfig(config)
                BatchSegmentState.batchConfigured = true
            }
        }

        // The Batch integration factory is added whether or not Batch was configured above.
        analyticsBuilder.integrationFactories.add(BatchIntegrationFactory(appContext))
        analyticsBuilder.lifecycleTracking = true
        val analyticsClient = analyticsBuilder.build()
        // Locking on the class makes the check and assignment atomic; a second client throws
        // IllegalStateException.
        synchronized(AnalyticsClient::class.java) {
            if (AnalyticsClient.singleton != null) {
                throw IllegalStateException("Singleton instance already exists.")
            }
            AnalyticsClient.singleton = analyticsClient
        }
    }

    /**
     * Sets a Batch config unconditionally and registers BatchActivityLifecycleHelper for activity
     * lifecycle events.
     */
    private fun initializeBatch() {
        (ScopeAccess.scopeOf(this).get(EnvironmentProvider::class, null, null) as EnvironmentProvider).environment()
        Batch.setConfig(Config("BATCH_API_KEY_PLACEHOLDER"))
        registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
    }

    companion object {
        /**
         * Equals the default value of resourcesHash before any wrapper is built.
         */
        @JvmField
        val INITIAL_RESOURCES_HASH: Int = 0
    }
}
