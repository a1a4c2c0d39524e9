/*
 * Sends the app's analytics events either to Segment or to an event tracker, depending on the
 * event's type. An Identify reads several sources in turn: the session config, a stored anonymous
 * flag, the workspace id, the loaded workspace user and the first value of two config flows. It
 * then identifies the user on Segment and records a follow-up tracker event. A Screen goes
 * straight to Segment with its args as properties, and a Track is handed to the tracker unchanged.
 */
package app.analytics3

import analytics.EventTracker
import app.analytics2.AnalyticsEvent
import app.analytics2.Identify
import app.analytics2.Screen
import app.analytics2.Track
import app.config3.ConfigFlowProvider
import app.context.ContextHolder
import app.flow.SessionFlowProvider
import logging.AppLogger
import app.prefs.PreferenceWatcher
import app.settings.CachedEntryLoader
import app.common.getValueOrNull
import app.util2.PrefsHolder
import app.util2.SessionProvider
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import kotlinx.coroutines.flow.first

class WorkspaceSessionTracker(
    private val tracker: EventTracker,
    private val preferences: SessionProvider,
    private val analyticsRepository: PrefsHolder,
    private val sessionRepository: SessionFlowProvider,
    private val workspaceRepository: CachedEntryLoader,
    private val licenceRepository: ConfigFlowProvider,
    private val memberRepository: AuthTokenSource
) {
    /** A track event, as the feedback sheet and the error report send theirs. */
    suspend fun track(event: Track) = handleEvent(event)

    /**
     * Each branch makes its own calls; only Identify suspends, waiting for the first emitted value
     * of every flow it reads.
     */
    suspend fun handleEvent(event: AnalyticsEvent) {
        when (event) {
            is Identify -> {

                val config = sessionRepository.observeConfig().first()
                // The cast requires the provider to be a PreferenceWatcher, otherwise a
                // ClassCastException ends the call; a key with no stored value reads as false.
                val anonymous = (analyticsRepository.provider as PreferenceWatcher)
                    .preferences
                    .getBoolean("c743a059-d876-4789-b416-1c2ec0341a48", false)
                val workspaceUuid: String? = getValueOrNull(preferences.getWorkspaceId())

                // With no config nothing is sent, although the anonymous flag and workspace id
                // above have already been read by this point.
                if (config == null) return

                val workspaceUser = workspaceRepository.loadEntry()

                // A null user, or a workspace id that is null, empty or blank, also ends the call
                // before any Segment or tracker call is made.
                if (workspaceUser == null || workspaceUuid.isNullOrBlank()) return

                // Every trait is a string: a missing workspace name or licence status becomes an
                // empty string, and roles are joined with a bare comma, so roles admin and editor
                // give "admin,editor".
                val userTraits = mapOf(
                    "email" to event.email,
                    "vertical" to config.market,
                    "sdkOnly" to "0",
                    "anonymous" to anonymous.toString(),
                    "firstName" to workspaceUser.firstname,
                    "lastName" to workspaceUser.lastname,
                    "isCyvinor" to "0",
                    "countryName" to workspaceUser.countryCode,
                    "workspace_uuid" to workspaceUuid,
                    "workspace name" to (licenceRepository.buildFlow().first()?.name ?: ""),
                    "membership_role" to workspaceUser.roles.joinToString(","),
                    "licence_status" to (memberRepository.observeLicence().first()?.status() ?: "")
                )

                // Identify the user on Segment with the collected traits
                val analytics = Analytics.with((tracker.client as ContextHolder).context)
                val traits = Traits()
                for ((key, value) in userTraits.toList()) {
                    traits.put(key, value)
                }
                // The user is identified by the workspace user's id, and the null third argument
                // passes no options.
                analytics.identify(workspaceUser.id, traits, null)

                // This runs only after identify, so the tracker receives this event only when
                // Segment was given the traits.
                tracker.trackEvent(
                    "fake_identify",
                    mapOf("workspace_uuid" to workspaceUuid)
                )
            }

            is Screen -> {
                val screenName = event.screenName
                val screenArgs = event.args
                // Unlike Track, a screen skips the tracker's trackEvent and goes to the Segment
                // instance built from the tracker client's context; it is also logged with its raw
                // args.
                val analytics = Analytics.with((tracker.client as ContextHolder).context)
                val properties = Properties()
                for ((key, value) in screenArgs.toList()) {
                    properties.put(key, value)
                }
                analytics.screen(screenName, properties)
                AppLogger.log("SCREEN tracking:$screenName with args:$screenArgs")
            }

            is Track -> {
                val eventName = event.eventName
                val eventArgs = event.args
                // The name and args reach the tracker exactly as they arrived.
                tracker.trackEvent(eventName, eventArgs)
            }
        }
    }
}
