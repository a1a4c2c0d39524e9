/*
 * Acts as one multipurpose adapter whose behaviour depends on an untyped target and a kind code,
 * both set by the constructors. Each interface method casts target to the type its role needs.
 * then routes settings to crash-time or startup report sending, handleUncaughtException queues a
 * CrashEvent behind pending work and waits on it, and onEvent turns analytics events into
 * breadcrumbs once handle has registered a receiver. Other methods complete futures, hold a
 * version, dismiss a view by swipe, measure JPEG data and back the accessibility hooks that
 * ProviderBridge calls.
 */
package crashlytics.support

import analytics.BreadcrumbSource
import analytics.EventReceiver
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk
import views.ResultHandler
import app.camera.ResidualFunction
import app.concurrent.NamedDaemonThreadFactory
import app.http.Config
import app.http.ConfigBundle
import app.http.ConfigSource
import app.http.PathBuilder
import app.metrics.TransportProvider
import app.text.BooleanValue
import app.text.FilterTask
import app.util3.DataHolder
import app.util4.PlatformHelpers
import batch.BatchProcessor
import checks.Checks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.util.concurrent.ListenableFuture
import completer.Completer
import completer.Resolver
import futures.AsyncTransform
import futures.FutureChain
import futures.FutureUtils
import futures.ListFuture
import identity.IdStore
import ingest.IngestOwner
import inject.LazyProvider
import legacy.LegacyHandler
import loader.ContentLoader
import lookup.Lookup
import mapping.Mapper
import measurement.Connector
import measurement.ConnectorImpl
import modern.ModernHandler
import pool.IdleConnectionPool
import quirks.DeviceQuirks
import reporting.BreadcrumbHandler
import reporting.BreadcrumbWriteTask
import reporting.CrashController
import reporting.CrashEvent
import reporting.MediaSync
import runtime.State
import runtime.StateFactory
import scheduler.TaskScheduler
import scheduling.ScheduleCallback
import sessions.SessionEvent
import settings.Settings
import tasks.TaskContinuation
import tasks.UpdateTask
import tasks.UpdateTaskImpl
import transport.Encoding
import transport.Priority
import transport.TransportEvent
import transport.TransportSource
import versioning.VersionProvider
import views.ViewRegistry
import java.util.Arrays
import java.util.Locale
import java.util.Optional
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

/**
 * A method called on an instance whose target does not match that method's role fails at the cast.
 */
open class CrashlyticsWrapper(@JvmField var target: Any?, @JvmField val kind: Int) :
    Resolver,
    AsyncTransform,
    Lookup,
    UpsertMediaContinuation,
    BreadcrumbSource,
    ResultHandler,
    EventReceiver,
    VersionProvider,
    TaskContinuation,
    IdStore,
    ConfigSource {

    /**
     * The flag is ignored and target starts as null.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * The version sits in an AtomicReference so that getVersion and setVersion read and replace it
     * atomically.
     */
    constructor(version: String) : this(AtomicReference(version), 27)

    constructor(function: Function1<*, *>) : this(function, 26)

    /**
     * Stores the quirk lookup result, which may be null, under kind 9.
     */
    constructor(quirks: androidx.camera.core.impl.Quirks) : this(quirks.get(IncorrectJpegMetadataQuirk::class.java), 9)

    /**
     * Any kind without a case gets a ProviderBridge pointing back at this instance, which is how
     * the accessibility hooks below are reached.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            4 -> {
                val unit = TimeUnit.MINUTES
                target = IdleConnectionPool(TaskScheduler.DEFAULT, unit)
            }
            8 -> target = DeviceQuirks.all.get(LargeJpegImageQuirk::class.java)
            18 -> target = LinkedHashSet<Any?>()
            // API 28 is Android P, where the handler type switches.
            19 -> target = if (Build.VERSION.SDK_INT >= 28) ModernHandler(9) else LegacyHandler(9)
            else -> target = ProviderBridge(this)
        }
    }

    /**
     * The tag is ignored; kind 23 makes then take the crash-time path.
     */
    constructor(event: CrashEvent, tag: String) : this(event, 23)

    /**
     * A cached pool: no core threads, no practical thread limit, idle threads end after 60
     * seconds, and the SynchronousQueue hands each task straight to a thread instead of queueing
     * it.
     */
    constructor(threadFactory: NamedDaemonThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory),
        14
    )

    /**
     * Only kind 23 takes the crash-time path; every other kind expects target to be a DataHolder.
     */
    override fun then(obj: Any?): UpdateTask {
        return when (this.kind) {
            23 -> handleCrash(obj as Settings?)
            else -> handleBackendInvocation(obj as Settings?)
        }
    }

    /**
     * Null settings yield an already-completed task so the chain continues; otherwise the returned
     * task finishes only when both flushing and sending finish.
     */
    private fun handleCrash(settings: Settings?): UpdateTask {
        return if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            PlatformHelpers.forResult(null)
        } else {
            val controller = (target as CrashEvent).controller
            PlatformHelpers.whenAll(
                Arrays.asList<UpdateTask>(
                    CrashController.flushReports(controller),
                    controller.reportSender.sendReports(null, controller.workers.executor)
                )
            )
        }
    }

    /**
     * Unlike the crash-time path, this one does not wait on the flush or send tasks: it starts
     * them, completes readyTask and returns an already-finished task.
     */
    private fun handleBackendInvocation(settings: Settings?): UpdateTask {
        return if (settings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            PlatformHelpers.forResult(null)
        } else {
            val holder = target as DataHolder
            CrashController.flushReports(holder.second as CrashController)
            val controller = holder.second as CrashController
            controller.reportSender.sendReports(null, controller.workers.executor)
            // readyTask is completed only on this non-null path; with null settings it stays
            // incomplete.
            controller.readyTask.complete(null)
            PlatformHelpers.forResult(null)
        }
    }

    /**
     * Kind 1 expects a FutureChain and any other kind a ListFuture; a second call fails checkState
     * because the completer is already set, and the returned string serves as a label.
     */
    override fun attachCompleter(completer: Completer): Any? {
        return when (kind) {
            1 -> {
                val chain = target as FutureChain
                Checks.checkState("The result can only set once!", chain.completer == null)
                chain.completer = completer
                "FutureChain[" + chain + "]"
            }

            else -> {
                val future = target as ListFuture
                Checks.checkState("The result can only set once!", future.completer == null)
                future.completer = completer
                "ListFuture[" + this + "]"
            }
        }
    }

    override fun getConfig(): Config {
        return target as ConfigBundle
    }

    /**
     * Replaces target with the receiver, so onEvent later reads it as the BreadcrumbHandler; level
     * 3 is Log.DEBUG.
     */
    override fun handle(event: BreadcrumbHandler) {
        target = event
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }

    /**
     * A null result becomes an empty Optional.
     */
    override fun find(obj: Any?): Any? {
        val argument = obj as IngestOwner?
        return Optional.ofNullable((target as Lookup).find(argument))
    }

    override fun logEvent(params: Bundle) {
        ((target as Connector) as ConnectorImpl).logEvent("clx", "_ae", params)
    }

    /**
     * While target is null nothing is recorded, and a serialization failure is logged instead of
     * thrown.
     */
    override fun onEvent(eventName: String, params: Bundle) {
        val analyticsEventLogger = target as BreadcrumbHandler?
        if (analyticsEventLogger != null) try {
            // For example, name purchase with a bundle holding value=3 gives the prefix followed
            // by {"name":"purchase","parameters":{"value":3}}.
            val eventJson = "\$A$:" + buildEventJson(eventName, params)
            val recorder = analyticsEventLogger.recorder
            // The timestamp is measured from the recorder's start time, not from the epoch.
            val timestampMillis = System.currentTimeMillis() - recorder.startTime
            recorder.workers.executor.enqueue(BreadcrumbWriteTask(recorder, timestampMillis, eventJson, 0))
        } catch (e: JSONException) {
            Log.w(
                "FirebaseCrashlytics",
                "Unable to serialize Firebase Analytics event to breadcrumb.",
                null
            )
        }
    }

    /**
     * The mapping runs synchronously on the caller's thread, so an exception from it is thrown
     * here instead of being carried by the future.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> {
        return FutureUtils.immediateFuture((target as Mapper).apply(input))
    }

    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val canDismiss = behavior.canSwipeDismissView(view)
        var isRtl = false
        if (canDismiss) {
            val viewMap = ViewRegistry.views

            // 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.layoutDirection == 1) {
                isRtl = true
            }

            val direction: Int = behavior.swipeDirection
            // Moves the view one full width off-screen: direction 0 in RTL or direction 1 in LTR
            // points left, anything else right, so a 300-pixel view moves by -300 or +300.
            view.offsetLeftAndRight(
                if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            )
            // The view is hidden before the listener hears of the dismissal.
            view.alpha = 0f
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    /**
     * The transport is resolved lazily at send time and the event is scheduled at default
     * priority, with ResidualFunction(this, 13) passed as the transport's encoder argument.
     */
    fun sendSessionEvent(data: SessionEvent) {
        val eventTransport = target as LazyProvider
        val publisher = eventTransport.get() as TransportSource

        val targetTransport = Encoding("json")
        val errorEncoder = ResidualFunction(this, 13)

        (publisher as TransportProvider).getTransport("FIREBASE_APPQUALITY_SESSION", Any::class.java, targetTransport, errorEncoder)
            .schedule(TransportEvent(data, Priority.DEFAULT, null), ScheduleCallback(1))
    }

    open fun onExtraEvent(
        slot: Int,
        config: ConfigDao?,
        name: String?,
        bundle: Bundle?,
    ) {
    }

    /**
     * A null stored version fails the String cast.
     */
    override fun getVersion(): String {
        val s = (target as AtomicReference<*>).get()
        return s as String
    }

    override fun setVersion(version: String?) {
        (target as AtomicReference<String?>).set(version)
    }

    /**
     * These open hooks back ProviderBridge; by default no action is handled, no node is found and
     * extra data is ignored.
     */
    open fun handleCommand(id: Int, f: Int, data: Bundle?): Boolean {
        return false
    }

    open fun findFirstSlot(slot: Int): ConfigDao? {
        return null
    }

    open fun findSecondSlot(slot: Int): ConfigDao? {
        return null
    }

    /**
     * If the loader state is already 1, returns a state fixed at true; otherwise returns a state
     * starting at false and registers a FilterTask holding it and this wrapper as an init
     * callback.
     */
    fun createPermissionFuture(): State {
        val type = ContentLoader.get()
        val permissionFuture: State
        if (type.getLoadState() == 1) {
            permissionFuture = BooleanValue(true)
        } else {
            val state = StateFactory.create(false)
            type.registerInitCallback(FilterTask(state, this))
            permissionFuture = state
        }
        return permissionFuture
    }

    // Walks the JPEG segments up to the start-of-scan marker and returns the offset just past
    // the end-of-image marker, or the full length when it cannot be found.
    open fun getJpegLength(bytes: ByteArray): Int {
        // The walk happens only when a non-null quirk flags these bytes; otherwise the full array
        // length is returned.
        if ((target as LargeJpegImageQuirk?) != null && (target as LargeJpegImageQuirk).shouldCheckInvalidJpegData(bytes)) {
            // Offset 2 skips the two-byte start-of-image marker.
            var offset = 2
            while (offset + 4 <= bytes.size) {
                val marker = bytes[offset].toInt()
                // -1 is the byte 0xFF that begins every JPEG marker; any other byte ends the walk.
                if (marker != -1) {
                    break
                }
                var scan = offset + 2
                // The big-endian length counts its own two bytes but not the marker, hence the +2
                // when advancing; bytes 0x00 0x10 give 16 and move offset from 2 to 20.
                val segmentLength = ((bytes[scan].toInt() and 0xff) shl 8) or (bytes[offset + 3].toInt() and 0xff)
                if (marker == -1 && bytes[offset + 1].toInt() == -38) {
                    while (true) {
                        val end = scan + 2
                        if (end > bytes.size) {
                            val notFound = -1
                            return if (notFound == -1) bytes.size else notFound
                        }
                        // Returns the index just past the two-byte end marker, so a marker at 998
                        // and 999 gives 1000.
                        if (bytes[scan].toInt() == -1 && bytes[scan + 1].toInt() == -39) {
                            return if (end == -1) bytes.size else end
                        }
                        scan++
                    }
                }
                offset += segmentLength + 2
            }
            val notFound = -1
            return if (notFound == -1) bytes.size else notFound
        }
        return bytes.size
    }

    /**
     * Holds the controller's monitor for the whole call, so concurrent uncaught exceptions are
     * handled one at a time.
     */
    fun handleUncaughtException(
        processor: BatchProcessor,
        thread: Thread,
        e: Throwable
    ) {
        val controller = target as CrashController
        synchronized(controller) {
            val str = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val queue = controller.workers.executor
            val crashEvent = CrashEvent(controller, currentTimeMillis, e, thread, processor)
            // The crash work is chained after the current tail under the queue lock, so it runs
            // after work already queued; storing it as the new tail makes later work run after it.
            val task = synchronized(queue.lock) {
                val next = queue.tail.continueWithTask(queue.delegate, ResidualFunction(crashEvent, 19))
                queue.tail = next
                next as UpdateTaskImpl
            }
            try {
                // Blocks until the crash task finishes; a timeout or any other failure is logged
                // and the method returns normally.
                MediaSync.await(task)
            } catch (e1: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.",
                    null
                )
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(name: String?, bundle: Bundle): String {
            val eventJson = JSONObject()
            val params = JSONObject()
            for (key in bundle.keySet()) {
                params.put(key, bundle.get(key))
            }
            eventJson.put("name", name)
            eventJson.put("parameters", params)
            return eventJson.toString()
        }
    }
}

/**
 * The framework AccessibilityNodeProvider a node provider hands out (AccessibilityNodeProviderCompat's
 * Api26 bridge): each call goes to the provider's own node, action and extra-data methods.
 */
class ProviderBridge(private val provider: CrashlyticsWrapper) : android.view.accessibility.AccessibilityNodeProvider() {
    /**
     * A null from the hook reaches the framework as null, meaning there is no such node or focus.
     */
    override fun createAccessibilityNodeInfo(virtualViewId: Int): android.view.accessibility.AccessibilityNodeInfo? =
        provider.findFirstSlot(virtualViewId)?.unwrap()

    override fun findFocus(focus: Int): android.view.accessibility.AccessibilityNodeInfo? =
        provider.findSecondSlot(focus)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        provider.handleCommand(virtualViewId, action, arguments)

    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: android.view.accessibility.AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?,
    ) {
        // The framework node is wrapped with ConfigDao.wrap before the hook sees it.
        provider.onExtraEvent(virtualViewId, ConfigDao.wrap(info), extraDataKey, arguments)
    }
}
