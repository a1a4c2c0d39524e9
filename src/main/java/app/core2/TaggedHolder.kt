/*
 * One class plays many unrelated roles. Each constructor sets a number in kind and an object in
 * delegate, and each method casts delegate to the type it needs. A method therefore works only on
 * an instance built with the matching constructor or kind; with any other delegate type the cast
 * throws ClassCastException. The roles include camera session and device wrappers chosen by API
 * level, camera quirk lookups, frame-metrics tracking, trace-to-record conversion, SDK context
 * snapshots, window-inset handling, profile-install result logging, pager and lazy-list scroll
 * arithmetic, parcel writing, location completion, request delivery and pointer tracking. Methods
 * that branch on kind test one or a few values and send every other kind to a default branch.
 */
package app.core2

import android.app.Activity
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.DynamicRangeProfiles
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.util.SparseIntArray
import android.view.View

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver

import com.google.android.gms.internal.measurement.K1_2
import com.google.android.gms.location.LocationResult
import com.google.firebase.perf.metrics.Trace

import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import callbacks.DeliveryCallback

import camera.CapabilityUtils
import camera.ComponentContainer
import camera.EnumUtils
import camera.SessionController
import camera.TutorialViewState

import cameracompat.ConfigDao
import cameracompat.DeviceCompatApi28
import cameracompat.DeviceCompatBase
import cameracompat.SessionCompatApi28

import app.http.PathBuilder
import cameracore.SurfaceHandle

import app.util.AbstractStreamDecoder

import core.SdkCore

import delivery.BinaryMemcacheRequestDecoder

import devicequirks.DeviceQuirksHolder

import dynamicrange.DynamicRangeEmpty
import dynamicrange.DynamicRangeWrapper

import app.camera.CameraController

import executors.HandlerExecutor

import framelistener.FrameMetricsCallback

import framemetrics.FrameMetricsTracker

import futures.ResultCallback

import insets.InsetsListener
import insets.WindowInsetsHolder

import layout.PositionMapper

import layoutnode.LayoutNodeHandle

import lazylist.AnimationState
import lazylist.AnimationTarget

import listeners.ListenerKey

import location.LocationCallbackHolder
import location.LocationClientImpl

import logging.Resources2

import longmap.LongKeyedMap

import metrics.TraceCounter

import pager.MeasuredPage
import pager.PageLayout
import pager.PagerScrollKt

import pointerinput.PointerChangeRecord
import pointerinput.PointerInputSample
import pointerinput.PreviousPointerState

import preconditions.ArgChecks

import profile.InstallResultCallback

import ranges.NearestRangeState

import remeasure.Remeasurement

import requests.QueuedRequest
import requests.RequestResult

import scheduling.HandlerBackedExecutor

import sdk.SdkContextSource

import sdkcontext.DatadogContext
import sdkcontext.DeviceInfo
import sdkcontext.ProcessState
import sdkcontext.TimeInfo

import session.PerfSessionRef

import shared.MediaRowWriterState
import shared.MediaStore2

import state.FloatSetter
import state.IntHolder
import state.MutableState3

import tasks.PendingResult

import tracing.TraceRecord

import unit.PackedUnit
import unit.UnitType

/**
 * Multi-purpose holder whose behaviour for each call is selected by [kind];
 * [delegate] holds the object the selected behaviour works on.
 */
open class TaggedHolder : InsetsListener, InstallResultCallback, ResultCallback<Any?>, SdkContextSource {
    /**
     * Fixed at construction; it picks the branch in the constructors and in lookupValue,
     * getFirstIndex, getLastIndex, getFirstKey, onFailure, onLocationRequest and applyFocusMode.
     */
    val kind: Int
    /**
     * Holds the object each method casts to its own expected type. It can be null when a quirk
     * lookup finds nothing, and shouldUseFlashTorch allows for that.
     */
    var delegate: Any? = null

    /**
     * Sets only kind. The flag is ignored and delegate stays null, so it must be assigned before
     * any method that casts it is called.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * General form; buildTraceProto uses it with kind 15 to wrap each subtrace.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.delegate = value
    }

    /**
     * Kind 19 wraps the handler in an executor, and deliverResponse posts its work through that
     * executor.
     */
    constructor(handler: Handler) {
        kind = 19
        delegate = HandlerExecutor(handler)
    }

    /**
     * Kinds 23 and 25 store the matching quirk itself, or null when it is absent. Any other kind
     * stores field a of the AeFpsRangeLegacyQuirk, or null when that quirk is absent.
     */
    constructor(quirks: PathBuilder, kind: Int) {
        this.kind = kind
        when (kind) {
            23 -> delegate = quirks.findByType(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
            25 -> delegate = quirks.findByType(TorchFlashRequiredFor3aUpdateQuirk::class.java) as TorchFlashRequiredFor3aUpdateQuirk?
            else -> {
                val quirk = quirks.findByType(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
                delegate = if (quirk == null) null else quirk.a
            }
        }
    }

    /**
     * Kind 11. On API 28 and later the compat session is built without an executor; below 28 the
     * handler is adapted into an executor for callbacks.
     */
    constructor(session: CameraCaptureSession, handler: Handler) {
        kind = 11
        delegate = if (Build.VERSION.SDK_INT >= 28) {
            SessionCompatApi28(session, null)
        } else {
            K1_2(session, HandlerBackedExecutor(handler))
        }
    }

    /**
     * Kind 13 follows the session constructor for a camera device. On the API 28 path
     * requireNonNull throws if the device is null.
     */
    constructor(device: CameraDevice, handler: Handler) {
        kind = 13
        delegate = if (Build.VERSION.SDK_INT >= 28) {
            DeviceCompatApi28(Objects.requireNonNull(device), null)
        } else {
            DeviceCompatBase(device, HandlerBackedExecutor(handler))
        }
    }

    /**
     * Kind 5 builds a frame-metrics tracker, and kinds 21 and 22 fetch a quirk from the
     * process-wide DeviceQuirksHolder (null if absent). Every other kind starts an empty
     * LongKeyedMap, which buildTrackState uses as per-pointer memory.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                val tracker = FrameMetricsTracker()
                tracker.metrics = arrayOfNulls<SparseIntArray>(9)
                tracker.activities = ArrayList<WeakReference<Activity>>()
                tracker.listener = FrameMetricsCallback(tracker)
                tracker.trackingFlags = 1
                delegate = tracker
            }
            21 -> delegate = DeviceQuirksHolder.quirks.findByType(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            22 -> delegate = DeviceQuirksHolder.quirks.findByType(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
            else -> delegate = LongKeyedMap(null)
        }
    }

    /**
     * Returns a copy of the "rum" feature context made with toMap, so the caller cannot change the
     * stored map through it. A missing entry gives an empty map.
     */
    override fun getRumAttributes(): Map<String, Any?> {
        val rumContext = (delegate as SdkCore).featureContexts["rum"]
        val copy = rumContext?.toMap()
        return copy ?: emptyMap()
    }

    /**
     * Replaces the whole "rum" entry rather than merging into it.
     */
    override fun setRumAttributes(attrs: LinkedHashMap<String, Any?>) {
        (delegate as SdkCore).featureContexts["rum"] = attrs
    }

    /**
     * Turns the wrapped Trace into a TraceRecord. It adds the name, the start time and the
     * duration from the start timer to timer l. Then come each counter's current count, one nested
     * record per subtrace, the trace attributes and the non-null perf sessions.
     */
    fun buildTraceProto(): TraceRecord {
        val builder = TraceRecord.newBuilder()
        builder.setName((delegate as Trace).d)
        builder.setStartTimeUs((delegate as Trace).k.startMicros)
        val trace = delegate as Trace
        builder.setDurationUs(trace.k.durationMicrosUntil(trace.l))
        for (counter in (delegate as Trace).e.values as Collection<TraceCounter>) {
            val name = counter.name
            builder.putCounter(counter.count.get(), name)
        }
        val subtraces = (delegate as Trace).h
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces as ArrayList<Trace>) {
                // Each subtrace gets its own holder, so the recursive call reads that subtrace as
                // its delegate. Recursion depth follows the depth of the trace tree.
                builder.addSubtrace(TaggedHolder(subtrace, 15).buildTraceProto())
            }
        }
        val customTags = (delegate as Trace).getAttributes()
        // copyOnWrite runs before each direct edit of builder.instance, as the builder's own
        // setters do.
        builder.copyOnWrite()
        TraceRecord.mutableAttributes(builder.instance as TraceRecord).putAll(customTags)
        val sessionOwner = delegate as Trace
        // Copies the session list under the list's own lock, so concurrent changes cannot affect
        // the loop. Null entries are dropped.
        val perfSessions = synchronized(sessionOwner.g) {
            val nonNullSessions = ArrayList<PerfSessionRef>()
            for (session in sessionOwner.g as List<PerfSessionRef?>) {
                if (session != null) {
                    nonNullSessions.add(session)
                }
            }
            Collections.unmodifiableList(nonNullSessions)
        }
        val sessionRecords = PerfSessionRef.toProtoArray(perfSessions)
        // toProtoArray may return null; then no sessions are added.
        if (sessionRecords != null) {
            val sessions = Arrays.asList(*sessionRecords)
            builder.copyOnWrite()
            TraceRecord.addAllSessions(builder.instance as TraceRecord, sessions)
        }
        return builder.build() as TraceRecord
    }

    /**
     * When the insets differ from those stored on the layout, it stores them and records whether
     * there is a top inset. The layout then draws only if it has a top inset or a background. The
     * same insets object is always returned.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsHolder): WindowInsetsHolder {
        val layout = delegate as CoordinatorLayout
        // Equal insets skip all work, including requestLayout.
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            val top = insets.topInset()
            var index = 0
            val hasTopInset = top > 0
            layout.o = hasTopInset
            layout.setWillNotDraw(!hasTopInset && layout.background == null)
            val impl = insets.impl
            if (!impl.isConsumed()) {
                // Scans children that fit system windows; the insets are left as they are.
                val childCount = layout.childCount
                while (index < childCount) {
                    val child = layout.getChildAt(index)
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                    index++
                }
            }
            // A new layout pass is requested only when the insets changed.
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Maps the result code to its constant name for logging, then stores the raw code on the
     * receiver. Codes not listed, such as 9 or 0, log an empty message.
     */
    override fun onResult(code: Int, extras: Serializable?) {
        val resultCode = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6, 7 and 8 are logged as errors with extras cast to Throwable, so extras must be a
        // Throwable or null for them.
        if (code == 6 || code == 7 || code == 8) {
            Log.e(TAG, resultCode, extras as Throwable?)
        } else {
            Log.d(TAG, resultCode)
        }

        (delegate as ProfileInstallReceiver).resultCode = code
    }

    /**
     * Gives the scroll offset of the item or page at index. A visible one returns its measured
     * offset; otherwise the offset is estimated from its distance to the first or current visible
     * position.
     */
    fun lookupValue(index: Int): Float = when (kind) {
        8 -> {
            val layoutInfo = (delegate as AnimationState).layoutInfo()
            // An empty visible list returns 0, which also keeps the average below from dividing by
            // zero.
            if ((layoutInfo.visibleItems as List<*>).isNotEmpty()) {
                val visibleItems = layoutInfo.visibleItems as List<*>
                val targetItem = visibleItems.find { (it as AnimationTarget).index == index } as AnimationTarget?
                if (targetItem != null) {
                    targetItem.offset.toFloat()
                } else {
                    // Uses integer division. Sizes 100, 120 and 110 with spacing 10 give 330/3 +
                    // 10 = 120. With first index 5, index 9 and scroll offset 30, the result is
                    // 4*120 - 30 = 450.
                    val averageSize = visibleItems.sumOf { (it as AnimationTarget).size } / visibleItems.size + layoutInfo.spacing
                    val indexOffset = (index - getFirstIndex()) * averageSize
                    indexOffset.toFloat() - getLastIndex()
                }
            } else {
                0f
            }
        }
        else -> {
            // Pager branch. A page that is not visible is placed by its page distance from the
            // current page times page size plus spacing, minus the fraction already scrolled.
            val pagerState = delegate as PagerScrollKt
            val currentPage = (pagerState.layoutInfo().visiblePages as List<*>).find { (it as MeasuredPage).index == index } as MeasuredPage?
            if (currentPage != null) {
                currentPage.offset.toFloat()
            } else {
                val pageOffset = (index - pagerState.currentPage()).toFloat()
                val pageSize = pagerState.pageSize()
                val pageSpacing = ((pagerState.layoutState as MutableState3).value as PageLayout).pageSpacing
                // Example: index 4, current page 2, page size 300, spacing 20, fraction 0.5 and
                // pageSizeWithSpacing 320 give 2*320 - 0.5*320 = 480.
                pageOffset * (pageSpacing + pageSize) - pagerState.scrollPosition.offsetFraction() * pagerState.pageSizeWithSpacing()
            }
        }
    }

    /**
     * Needs a Parcel delegate; writeSizedValue writes its tag byte through this method.
     */
    fun writeByte2(byte: Byte) {
        (delegate as Parcel).writeByte(byte)
    }

    /**
     * Builds a snapshot at call time of the SDK core's settings, clock, process, network, device,
     * user, consent and feature contexts.
     */
    override fun getContext(): DatadogContext {
        val core = delegate as SdkCore
        val site = core.site
        val clientToken = core.clientToken
        val service = core.service
        val version = core.appVersionProvider.getVersion()
        val variant = core.variant
        val sdkVersion = core.sdkVersion
        val source = core.source
        val timeProvider = core.timeProvider
        val deviceTimeMs = timeProvider.deviceTimeMillis()
        val serverTimeMs = timeProvider.serverTimeMillis()
        val millisUnit = TimeUnit.MILLISECONDS
        val deviceTimeNs = millisUnit.toNanos(deviceTimeMs)
        val serverTimeNs = millisUnit.toNanos(serverTimeMs)
        // The offset is server time minus device time. Device 1000 ms and server 1250 ms give 250
        // ms, which is 250,000,000 ns.
        val serverTimeOffsetMs = serverTimeMs - deviceTimeMs
        val serverTimeOffsetNs = millisUnit.toNanos(serverTimeOffsetMs)
        val time = TimeInfo(deviceTimeNs, serverTimeNs, serverTimeOffsetNs, serverTimeOffsetMs)
        val isMainProcess = core.isMainProcess
        // Process importance comes from a companion-level field, not from this core instance.
        val processImportance = SdkCore.processImportance
        val processState = ProcessState(processImportance, isMainProcess)
        val networkInfo = core.networkInfoProvider.getNetworkInfo()
        val infoProvider = core.androidInfoProvider
        val deviceName = infoProvider.deviceName()
        val deviceBrand = infoProvider.deviceBrand()
        val deviceType = infoProvider.deviceType()
        val deviceModel = infoProvider.deviceModel()
        val deviceBuildId = infoProvider.deviceBuildId()
        val osName = infoProvider.osName()
        val osMajorVersion = infoProvider.osMajorVersion()
        val osVersion = infoProvider.osVersion()
        val architecture = infoProvider.architecture()
        // The arguments pass model before type and the full OS version before the major version,
        // unlike the order of the reads above.
        val deviceInfo = DeviceInfo(
            deviceName,
            deviceBrand,
            deviceModel,
            deviceType,
            deviceBuildId,
            osName,
            osVersion,
            osMajorVersion,
            architecture
        )
        val userInfo = core.userInfoProvider.getUserInfo()
        val trackingConsent = core.consentProvider.getConsent()
        val featureContexts = LinkedHashMap<String, Map<String, Any?>>()
        // Each feature context is copied with toMap, so the returned context does not reflect
        // later changes to the core's maps.
        for (entry in core.featureContexts.entries) {
            featureContexts[entry.key] = entry.value.toMap()
        }
        return DatadogContext(
            site,
            clientToken,
            service,
            version,
            variant,
            source,
            sdkVersion,
            time,
            processState,
            networkInfo,
            deviceInfo,
            userInfo,
            trackingConsent,
            featureContexts
        )
    }

    /**
     * Writes the float that follows the tag byte in writeSizedValue.
     */
    fun writeFloat2(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    /** Writes the unit type as a byte tag, followed by the value when a unit type is set. */
    fun writeSizedValue(packedValue: Long) {
        // The three recognised unit constants become tags 0, 1 and 2. Any other unit also gets tag
        // 0 but still has its float written, because the later check skips the value only for the
        // first constant.
        val unpacked = PackedUnit.unitType(packedValue)
        val unpackedValue = if (UnitType.isSame(unpacked, 0L)) {
            0
        } else if (UnitType.isSame(unpacked, 4294967296L)) {
            1
        } else if (UnitType.isSame(unpacked, 8589934592L)) {
            2
        } else {
            0
        }
        writeByte2(unpackedValue.toByte())
        if (!UnitType.isSame(PackedUnit.unitType(packedValue), 0L)) {
            writeFloat2(PackedUnit.unitValue(packedValue))
        }
    }

    /**
     * Logs the compressed-profile diagnostic under the same ProfileInstaller tag as onResult.
     */
    override fun logCompressedDiagnostic() {
        Log.d(TAG, DIAGNOSTIC_PROFILE_IS_COMPRESSED)
    }

    /**
     * For kind 8 this is the list's scroll index; otherwise it is the first visible page.
     */
    fun getFirstIndex(): Int = when (kind) {
        8 -> (delegate as AnimationState).scrollPosition.index()
        else -> (delegate as PagerScrollKt).firstVisiblePage
    }

    /**
     * Gives the scroll offset of the first visible item or page, which lookupValue subtracts.
     */
    fun getLastIndex(): Int = when (kind) {
        8 -> (delegate as AnimationState).scrollPosition.scrollOffset()
        else -> (delegate as PagerScrollKt).firstVisiblePageOffset
    }

    /**
     * Gives the index of the last visible item or page. For kind 8 an empty list yields 0; in the
     * pager branch last() throws NoSuchElementException on an empty page list.
     */
    fun getFirstKey(): Int = when (kind) {
        8 -> ((delegate as AnimationState).layoutInfo().visibleItems as List<*>).lastOrNull()?.let { (it as AnimationTarget).index } ?: 0
        else -> (((delegate as PagerScrollKt).layoutInfo().visiblePages as List<*>).last() as MeasuredPage).index
    }

    /**
     * Always returns an empty set, whatever kind and delegate are.
     */
    fun getEmptyKeys(): Set<Any?> = Collections.emptySet()

    /**
     * Kind 6 handles a failed capture-session open. Every other kind cleans up a TutorialViewState
     * and the sessions listed before it.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            6 -> {
                // The controller lock is held so that the release, the state read and the close
                // happen together.
                synchronized((delegate as SessionController).lock) {
                    (delegate as SessionController).openHelper.release()
                    val state = EnumUtils.ordinalOf((delegate as SessionController).state)
                    // Only state ordinals 3, 5 and 6 lead to the logged close, and a
                    // CancellationException never does, so a cancelled open leaves the state
                    // unchanged.
                    if ((state == 3 || state == 5 || state == 6) && e !is CancellationException) {
                        Resources2.error(
                            "CaptureSession",
                            "Opening session with fail " + EnumUtils.nameOf((delegate as SessionController).state),
                            e
                        )
                        (delegate as SessionController).finishClose()
                    }
                }
            }
            else -> {
                val session = delegate as TutorialViewState
                synchronized(session.lock) {
                    // Releases the held surfaces and sets the list to null, so a second call
                    // releases nothing.
                    val surfaces = session.heldSurfaces
                    if (surfaces != null) {
                        for (surface in surfaces as List<SurfaceHandle>) {
                            surface.release()
                        }
                        session.heldSurfaces = null
                    }
                }
                session.closeSignal.complete()
                val repository: ComponentContainer = session.repository
                // Sessions that appear before this one in the snapshot get the same release and
                // completion. The loop stops at this session, so later ones are untouched; if this
                // session is not in the snapshot, every listed session is closed.
                for (listener in repository.snapshotSessions() as ArrayList<TutorialViewState>) {
                    if (listener === session) break
                    synchronized(listener.lock) {
                        val surfaces = listener.heldSurfaces
                        if (surfaces != null) {
                            for (surface in surfaces as List<SurfaceHandle>) {
                                surface.release()
                            }
                            listener.heldSurfaces = null
                        }
                    }
                    listener.closeSignal.complete()
                }
                // Finally removes this session from the set of sessions still being created, under
                // the repository lock.
                synchronized(repository.lock) {
                    (repository.creatingSessions as LinkedHashSet<TutorialViewState>).remove(session)
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // Nothing to do on success.
    }

    /**
     * Kind 9 completes the pending task with the result's last location (null when there is none)
     * and then unregisters the listener. Other kinds complete the holder's pending request with
     * null.
     */
    fun onLocationRequest(result: MediaStore2) {
        when (kind) {
            9 -> {
                (result.resultSource as PendingResult).complete((delegate as LocationResult).a_4.lastOrNull() as Location?)
                try {
                    val client = result.client as LocationClientImpl
                    ArgChecks.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty")
                    // Passes a new PendingResult that nothing here reads.
                    client.removeLocationUpdates(ListenerKey(result), false, PendingResult())
                } catch (e: RemoteException) {
                    // Failing to remove the listener is ignored.
                }
            }
            else -> {
                ((delegate as LocationCallbackHolder).request.pendingResult as PendingResult).complete(null)
            }
        }
    }

    /**
     * The request is marked delivered and tagged before posting, so both happen before the
     * callback runs on the handler-backed executor built by the kind 19 constructor.
     */
    fun deliverResponse(response: QueuedRequest, error: RequestResult, callback: DeliveryCallback) {
        response.markDelivered()
        response.addMarker("post-response")
        (delegate as HandlerExecutor).execute(BinaryMemcacheRequestDecoder(16, response, error, callback, false))
    }

    /**
     * Pairs each pointer change with its previous state: the stored uptime, the stored screen
     * position mapped to local coordinates, and the stored down flag. Pressed pointers update the
     * memory in delegate and released ones are removed, so state carries across calls only while a
     * pointer stays down.
     */
    fun buildTrackState(pointerEvent: MediaRowWriterState, scope: PositionMapper): CameraController {
        val changes = pointerEvent.changes as ArrayList<*>
        val tracks = LongKeyedMap(changes.size)
        for (element in changes) {
            val item = element as PointerInputSample
            val previousStates = delegate as LongKeyedMap
            val state = previousStates.get(item.id) as PreviousPointerState?
            val (totalTime, totalDistance, surplusAvailable) = if (state == null) {
                Triple(item.uptimeMillis, item.position, false)
            } else {
                Triple(state.uptimeMillis, scope.screenToLocal(state.screenPosition), state.isDown)
            }
            tracks.put(
                item.id,
                PointerChangeRecord(
                    item.id,
                    item.uptimeMillis,
                    item.position,
                    item.isDown,
                    item.pressure,
                    totalTime,
                    totalDistance,
                    surplusAvailable,
                    item.type,
                    item.historical,
                    item.scrollDelta,
                    item.originalEventPosition
                )
            )
            if (item.isDown) {
                previousStates.put(
                    item.id,
                    PreviousPointerState(item.uptimeMillis, item.screenPosition, item.isDown)
                )
            } else {
                previousStates.remove(item.id)
            }
        }
        return CameraController(tracks, pointerEvent)
    }

    /**
     * Removes the first weak reference to this activity and unregisters the shared listener from
     * its window. The break stops iteration right after the list is changed.
     */
    fun removeFrameMetricsListener(activity: Activity) {
        val tracker = delegate as FrameMetricsTracker
        val activities = tracker.activities as ArrayList<WeakReference<Activity>>
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val reference = iterator.next()
            if (reference.get() === activity) {
                activities.remove(reference)
                break
            }
        }
        activity.window.removeOnFrameMetricsAvailableListener(tracker.listener as FrameMetricsCallback)
    }

    /**
     * Returns true when the quirk exists, except on API 28 and later when the level check on its
     * field returns 5. A missing quirk gives false. The decision is logged on every call.
     */
    fun shouldUseFlashTorch(): Boolean {
        val quirk = delegate as TorchFlashRequiredFor3aUpdateQuirk?
        val isUsingTorch = when {
            quirk != null -> {
                !(Build.VERSION.SDK_INT >= 28 && CapabilityUtils.checkLevel(quirk.a, 5) == 5)
            }
            else -> false
        }
        Resources2.debug("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: $isUsingTorch")
        return isUsingTorch
    }

    fun applyFocusMode(mode: Int) {
        when (kind) {
            // Kind 8 hands mode to the list state's snapTo.
            8 -> (delegate as AnimationState).snapTo(mode)
            else -> {
                val pagerState = delegate as PagerScrollKt
                val animValue = 0f / pagerState.pageSizeWithSpacing()
                // Sets page, nearest range and fraction as one jump, then forces a remeasure when
                // a remeasurement is attached so the new position gets laid out.
                pagerState.scrollPosition.apply {
                    (pageState as IntHolder).setIntValue(mode)
                    (nearestRange as NearestRangeState).update(mode)
                    (fractionState as FloatSetter).setFloatValue(animValue)
                    lastKey = null
                }
                val remeasurement = (pagerState.remeasurementState as MutableState3).value as Remeasurement?
                if (remeasurement != null) {
                    (remeasurement as LayoutNodeHandle).forceRemeasure()
                }
            }
        }
    }

    companion object {
        /**
         * Log tag shared by onResult and logCompressedDiagnostic.
         */
        private const val TAG = "ProfileInstaller"
        private const val DIAGNOSTIC_PROFILE_IS_COMPRESSED = "DIAGNOSTIC_PROFILE_IS_COMPRESSED"

        @JvmStatic
        fun fromCharacteristics(deviceInfo: ConfigDao): TaggedHolder {
            val sdkInt = Build.VERSION.SDK_INT
            var holder: TaggedHolder? = null
            if (sdkInt >= 33) {
                val dynamicRangeProfiles = deviceInfo.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (dynamicRangeProfiles != null) {
                    // Always passes here, because this code runs only inside the API 33 branch.
                    AbstractStreamDecoder.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdkInt >= 33
                    )
                    holder = TaggedHolder(DynamicRangeWrapper(dynamicRangeProfiles), 16)
                }
            }
            return holder ?: DynamicRangeEmpty.DEFAULT
        }
    }
}
