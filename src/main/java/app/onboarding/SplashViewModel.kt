/*
 * Picks the app's start screen. It syncs the app configuration through sessionStore; on success it
 * runs startup work, then chooses the welcome, login or home route from a stored boolean
 * preference and whether deepLinkStore holds a value. On a failed sync, an ApiErrorSubtype error
 * still navigates if userRepository already has a user; otherwise a message goes to snackbarHost.
 * preload wraps resolveStartDestination in coroutineScope, so it returns only after every async or
 * launched child has finished.
 */
package app.onboarding

import com.cyvinor.realtors.R
import androidx.lifecycle.ViewModel
import analytics.AnalyticsTracker
import auth3.TokenRefresher as AuthRepository
import app.config3.PostSignInTask
import app.coroutines.CoroutineDispatchers
import app.device.DeviceInfoHolder
import errors.ApiErrorSubtype
import app.config.sync.ConfigRepository as SessionStore
import app.util2.MediaLocalIdCallable as UserRepository
import app.flow.ValueResolver
import app.logging.AccountStoreHolder
import launcher.EventLauncherContract as NavigatorHost
import app.events.NavigateToRoute
import app.remoteconfig.ConfigFetcher
import app.strings.StringResolver as DispatcherProvider
import app.settings.CachedEntryLoader
import app.share.DeferredTask
import events.SplashEvent
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util2.PreferenceStoreHolder as FeatureFlags
import app.util2.PreferenceStoreHolder as MediaWithVersions
import app.util2.SettingsStore as RemoteConfig
import app.util2.UserProvider
import app.common.getValueOrNull
import app.util6.addListItem
import app.util6.AppUtils.isNewerVersion
import com.cyvinor.realtors.core.navigation.routes.HomeScreenRoute
import com.cyvinor.realtors.core.navigation.routes.LoginScreenRoute
import com.cyvinor.realtors.core.navigation.routes.WelcomeScreenRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import android.content.Context

/**
 * ViewModel for Splash screen.
 *
 * Loads the app configuration at startup and navigates to the
 * welcome, login or home screen.
 */
class SplashViewModel(
    private val analyticsTracker: CoroutineDispatchers,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val sessionStore: SessionStore,
    private val localeProvider: DeviceInfoHolder,
    private val featureFlags: FeatureFlags,
    private val networkStatus: MediaWithVersions,
    private val remoteConfig: RemoteConfig,
    private val deepLinkStore: UserProvider,
    private val syncRepository: CachedEntryLoader,
    private val notificationDispatcher: AccountStoreHolder,
    private val navigator: NavigatorHost,
    private val stringProvider: ConfigFetcher,
    private val snackbarHost: AnalyticsTracker,
    private val appSettings: ValueResolver,
    private val resourceProvider: DispatcherProvider,
    private val startupRepository: PostSignInTask
) : ViewModel() {
    
    /**
     * With the default zero replay, a SplashEvent emitted while nothing collects is lost, and emit
     * suspends until current collectors take it.
     */
    internal val eventChannel = MutableSharedFlow<SplashEvent>()
    /**
     * Read-only view for collectors, so only code in this module can emit through eventChannel.
     */
    val events = eventChannel.asSharedFlow()
    
    /**
     * The work started with async and launch below is a child of scope, so a failure there cancels
     * that scope and the scope's owner decides how long it is awaited.
     */
    suspend fun resolveStartDestination(scope: CoroutineScope) {
        when (val configState = sessionStore.syncAppConfig()) {
            is SuccessResult -> {
                val appConfig = configState.data
                // Its return value is not used; the call runs before the version check.
                localeProvider.getConfig()
                
                if (isNewerVersion(appConfig.latestAndroidVersion)) {
                    // True when getValueOrNull turns the stored result into a non-null value.
                    val hasDeepLink = deepLinkStore.get().getValueOrNull() != null
                    
                    if (hasDeepLink) {
                        // Suspends until all three tasks finish. If any of them throws, awaitAll
                        // rethrows and navigateByState below is never reached.
                        awaitAll(
                            scope.async { dispatchPendingNotification() },
                            scope.async { appSettings.resolve() },
                            scope.async { startupRepository.execute() }
                        )
                    } else {
                        // Not awaited, so navigation goes ahead while the refresh runs; under
                        // preload, coroutineScope still waits for it before returning.
                        scope.launch { authRepository.refresh() }
                    }
                    
                    // The preference read defaults to false, so a missing key leads to the welcome
                    // route.
                    navigateByState(
                        hasDeepLink,
                        remoteConfig.provider.getPrefs()
                            .getBoolean("0c76944a-5277-485f-8c9b-4c91b28e6a89", false)
                    )
                }
            }
            is ErrorResult -> {
                // Only this error type gets the session fallback; any other error shows the
                // connection message.
                if (configState.error is ApiErrorSubtype) {
                    // Suspends until userRepository's flow emits its first value.
                    if (hasSession()) {
                        navigateByState(
                            deepLinkStore.get().getValueOrNull() != null,
                            remoteConfig.provider.getPrefs()
                                .getBoolean("0c76944a-5277-485f-8c9b-4c91b28e6a89", false)
                        )
                    } else {
                        // The message text is resolved from resources; the tag, DeferredTask and
                        // number are passed to addListItem unchanged.
                        snackbarHost.addListItem(
                            resourceProvider.getString(R.string.local_authentication_failed_message),
                            "SplashScreen",
                            DeferredTask(this, 17),
                            92
                        )
                    }
                } else {
                    snackbarHost.addListItem(
                        resourceProvider.getString(R.string.internet_connection_not_available),
                        "SplashScreen",
                        DeferredTask(this, 17),
                        92
                    )
                }
            }
        }
    }
    
    private suspend fun dispatchPendingNotification() {
        // A null entry skips identify entirely.
        syncRepository.loadEntry()?.let { user ->
            notificationDispatcher.identify(user.id, user.email)
        }
    }
    
    private suspend fun hasSession(): Boolean {
        // first() suspends until one value arrives, then ends collection; only that first value
        // decides the result.
        return userRepository.flow().first() != null
    }
    
    private fun navigateByState(hasDeepLink: Boolean, onboardingComplete: Boolean) {
        // Order matters: the onboarding flag is checked first, so hasDeepLink counts only once it
        // is true. For example, (true, false) gives Welcome, (false, true) gives Login and (true,
        // true) gives Home.
        when {
            !onboardingComplete -> navigator.launchEvent(NavigateToRoute(WelcomeScreenRoute))
            !hasDeepLink -> navigator.launchEvent(NavigateToRoute(LoginScreenRoute))
            else -> navigator.launchEvent(NavigateToRoute(HomeScreenRoute))
        }
    }

    /** The dispatchers the splash screen preloads on (AbstractClientBase.ViewModelScreen). */
    val dispatchers: CoroutineDispatchers get() = analyticsTracker

    /**
     * Loads the app configuration and goes on to the start destination (resolveStartDestination);
     * the splash screen runs it once per composition on the io dispatcher.
     */
    suspend fun preload(context: Context) = coroutineScope { resolveStartDestination(this) }

    /**
     * Collects the splash events while the splash screen is composed (AbstractClientBase.ViewModelScreen):
     * PickerLaunchCoroutine with the screen's context.
     */
    suspend fun observeNavigation(context: Context) = coroutineScope { PickerLaunchCoroutine(this@SplashViewModel, context).run(this) }
}
