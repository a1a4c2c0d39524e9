package app.core

import android.content.Context
import heartbeat.HeartbeatStore
import logging.AppLogger

/**
 * The host a type-0 ManagedComponent wraps: the context and the services the component hands
 * out. Session and settings pass checkActive, scheduler and clock pass checkReady before use.
 */
class ComponentHost(
    @JvmField val context: Context,
    @JvmField val dataStore: HeartbeatStore,
    @JvmField val sessionManager: SessionTracker,
    @JvmField val settings: AppSettings,
    @JvmField val dispatcher: IngestionErrorCode,
    @JvmField val logger: AppLogger,
    @JvmField val scheduler: TaskScheduler,
    @JvmField val clock: AppClock,
) {
    companion object {
        /** Fails on a service that was never created. */
        @JvmStatic
        fun checkActive(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        /** Fails on a service that is not set up yet. */
        @JvmStatic
        fun checkReady(component: Any?) {
            if (component == null) throw IllegalStateException("Component not initialized")
        }
    }
}

/** What a type-0 ManagedComponent hands out from its host. */
interface WallPaintingViewState {
    fun getContext(): Context

    fun getDataStore(): HeartbeatStore

    fun getSessionManager(): SessionTracker

    fun getSettings(): AppSettings

    fun getLogger(): AppLogger
}

/** The host's session manager; nothing reads members of it yet. */
interface SessionTracker

/** The host's settings; ManagedComponent.close closes them. */
interface AppSettings {
    fun close()
}

/** The host's dispatcher; nothing reads members of it yet. */
interface IngestionErrorCode

/** The host's scheduler; nothing reads members of it yet. */
interface TaskScheduler

/** The host's clock; nothing reads members of it yet. */
interface AppClock
