/*
 * Packs a task id and up to three untyped arguments into one Runnable, so callbacks for media-row
 * storage, camera exposure, video encoding, background work, HTTP results, emoji font loading,
 * personalization logging and fragment transitions can share one class. run() switches on caseId,
 * casts each argument to the type its branch needs, and does that branch's work on whichever
 * thread calls it. A wrong argument type shows up as a ClassCastException only when run()
 * executes, not at construction. Several branches pass follow-up work to executors or futures.
 * Branches 5 and 21 check for the main thread, and branch 17 asserts it is not on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.util.Range
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.utils.Threads
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk
import androidx.fragment.app.Fragment
import androidx.fragment.app.I0_2
import androidx.fragment.app.f_2
import androidx.fragment.app.o_2
import androidx.fragment.app.w0_2
import androidx.fragment.app.c
import androidx.fragment.app.a
import androidx.fragment.app.enterTransitionCallback
import androidx.lifecycle.H_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.async.DeferredAction
import app.analytics.EventLogger
import app.analytics.EventLoggerImpl
import app.batch.BatchProcessor
import app.batch.BatchProcessorResult
import app.batch.EmptyBatchResult
import app.callbacks.ResultCallback
import app.camera.CameraXController
import app.cameracore.ErrorWrapper
import app.cameracore.StateListener
import app.cameracore.StateObserver
import app.cameracore.SurfaceConfig
import app.cameracore.SurfaceOwner
import app.cameracore.SurfaceOwnerImpl
import app.cameracore.state
import app.cameracore.pending
import app.cameracore.callbacks
import app.cancel.WorkCanceller
import app.codec.CallbackTask
import app.codec.Codec
import app.codec.CodecHolder
import app.codec.CodecTask
import app.codec.EncoderCallback
import app.codec.ObserverRegistry
import app.codec.SurfaceInput
import app.compat.ContextExecutors
import app.concurrent.CompletionResolver
import app.concurrent.DelegatingFuture
import app.configdata.ConfigContainer
import app.emoji.EmojiLoader
import app.emojicompat.FontMetadataLoader
import app.emojicompat.LoadCallback
import app.emojicompat.MetadataLoader
import app.enums.EnumSupport
import app.executors.FutureAdapter
import app.executors.SequentialExecutor
import storage.file.FileLocations
import storage.file.FilePersistenceConfig
import storage.file.FileReader
import app.emojicompat.FontConfigs
import app.emojicompat.loader
import app.emojicompat.lock
import app.emojicompat.executor
import app.futures.FailedFuture
import app.futures.FutureCallbackRunner
import app.futures.FutureUtils
import app.futures.Holder
import app.http.Call
import app.http.Callback
import app.http.Response
import app.input.UiHelpers
import app.log.Logger
import app.logging.Checks
import app.logging.EncoderConfigurer
import app.work.WorkLogger
import app.metrics.MediaRow
import app.metrics.MediaRowInsert
import app.metrics.MediaRowUpdate
import app.metrics.MediaRowWriter
import app.metrics.ProcessState
import app.model2.DBUtil
import app.room.database
import F3.x
import app.scheduler.lock
import app.scheduler.getRunner
import app.scheduler.removeRunner
import app.scheduler.listeners
import app.codec.onEvent
import app.codec.state
import app.codec.setState
import app.codec.tag
import app.codec.mediaCodec
import app.codec.executor
import app.codec.timeProvider
import app.codec.sourceStopped
import app.codec.flushed
import app.codec.reset
import app.codec.releaseInternal
import app.codec.handlePendingStop
import app.codec.codec
import app.codec.observers
import app.codec.stateQueue
import androidx.lifecycle.i
import androidx.lifecycle.f
import app.model3.ExposureLevel
import app.preview.BindingHolder
import app.providers.LazyProvider
import app.quirks.DeviceQuirks
import app.recording.ClosableState
import app.recording.isClosed
import app.recording.EncoderSession
import app.recording.EntryTarget
import app.recording.NotifyTask
import app.remoteconfig.PersonalizationHandler
import app.render.ScopeState
import app.render.isReleased
import app.room.Database
import app.room.SqlQuery
import app.runtime.DataBundle
import app.scheduler.EncoderStates
import app.scheduler.ExecutionListener
import app.scheduler.WorkManagerCore
import app.scheduler.WorkProcessor
import app.scheduler.WorkRunner
import app.scheduler.WorkSpecs
import app.scheduler.WorkToken
import app.session.SessionCallback
import app.surface.SurfaceRequest
import app.time.Clock
import app.video.RecorderSurfaceHandler
import app.video.SessionResolver
import app.video.SurfaceUpdateListener
import app.video.VideoRecorder
import app.video.activeSurfaceRequest
import app.video.surfaceConfig
import app.video.configure
import app.surface.cancel
import app.video.VideoSpec
import app.video.encoderSession
import app.video.encoderFactory
import app.video.sequentialExecutor
import app.video.videoSpec
import app.video.transformation
import app.video.resolveVideoSpec
import app.util3.DataHolder
import app.work.EncoderSessionCallback
import app.work.EntryHandler
import app.work.ValueHolder
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.round as rint

/**
 * Each instance is immutable once built: the four fields are set only in the constructors and read
 * only in run().
 */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run(). Any value without its own branch, including negatives and
     * values above 28, falls to the final else branch.
     */
    val caseId: Int
    /**
     * The meaning of each of the three argument fields depends on caseId. Any of them may be null,
     * but most branches cast them to non-null types and would throw.
     */
    val firstArg : Any?
    val secondArg : Any?
    val thirdArg : Any?

    constructor(caseId: Int, firstArg : Any?, secondArg : Any?, thirdArg : Any?) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    // Runs the given block once unless the flag was set, and reports its result.
    constructor(
        lazyOnCloseActions: AtomicBoolean,
        resolver: CompletionResolver,
        onClose: () -> Any?
    ) {
        // Branch 8 stores the block's return value in the resolver. Branch 7 takes the same
        // arguments but stores null instead.
        caseId = 8
        firstArg = lazyOnCloseActions
        secondArg = resolver
        thirdArg = onClose
    }

    // Reports an error with the given message and cause to the callback.
    constructor(callback: EncoderCallback, code: Int, message: String?, cause: Throwable?) {
        // Branch 23 wraps message and cause in an ErrorWrapper and delivers it through onEvent.
        this.caseId = 23
        this.firstArg = callback
        this.secondArg = message
        this.thirdArg = cause
    }

    override fun run () {
        when(caseId) {
            0 -> {
                // Branches 0, 1 and 2 differ only in which MediaRow setter receives secondArg:
                // update, insert or writer.
                val store = firstArg as Store
                val mediaRowUpdateTask = MediaRow.newBuilder()
                // The builder's instance is made a private copy before it is written to directly,
                // so the new value does not touch a shared prototype.
                mediaRowUpdateTask.copyOnWrite()
                MediaRow.setUpdate(mediaRowUpdateTask.instance as MediaRow, secondArg as MediaRowUpdate)
                // The builder itself, not a built message, is handed to the store together with
                // the ProcessState.
                store.submit(mediaRowUpdateTask, thirdArg as ProcessState)
            }
            1 -> {
                val store = firstArg as Store
                val mediaRowUpdateTask = MediaRow.newBuilder()
                mediaRowUpdateTask.copyOnWrite()
                MediaRow.setInsert(mediaRowUpdateTask.instance as MediaRow, secondArg as MediaRowInsert)
                store.submit(mediaRowUpdateTask, thirdArg as ProcessState)
            }
            2 -> {
                val store = firstArg as Store
                val mediaRowUpdateTask = MediaRow.newBuilder()
                mediaRowUpdateTask.copyOnWrite()
                MediaRow.setWriter(mediaRowUpdateTask.instance as MediaRow, secondArg as MediaRowWriter)
                store.submit(mediaRowUpdateTask, thirdArg as ProcessState)
            }
            3 -> {
                val processor = secondArg as BatchProcessor
                val onClose = thirdArg as ResultCallback

                // The locations object may be null. It and its root directory must both be
                // non-null to get a real result.
                val locations =  firstArg as FileLocations?

                val location = locations?.getRootDirectory()
                // The resolved directory is passed on as-is and may itself be null even when the
                // root location exists.
                val directory = if (location != null) locations?.resolveFile(location) else null

                val store = if (locations != null && location != null) {
                    val persistenceConfig = processor.persistenceConfig as FilePersistenceConfig
                    val entryHandler = processor.entryHandler as EntryHandler
                    val reader = processor.reader as FileReader
                    val dataHolder = processor.dataHolder as DataHolder
                    BatchProcessorResult(
                        location,
                        directory,
                        entryHandler,
                        reader,
                        persistenceConfig,
                        dataHolder,
                    )
                } else {
                    // Whenever locations or its root is missing, the callback still fires, with an
                    // EmptyBatchResult, so callers always hear back exactly once.
                    EmptyBatchResult()
                }
                onClose.invoke(store)
            }
            4 -> {
                val controllerRef = (firstArg as Holder).get() as CameraXController
                val applicationContext = secondArg as Context

                // Returns a future rather than the manager itself, so the rest happens in a
                // listener.
                val camera = ExtensionsManager.getInstanceAsync(applicationContext, controllerRef)

                val function1 = thirdArg as Function1<*, *>
                // The callback and the future are wrapped in a case-13 DispatchTask and run on the
                // context's main executor once the future finishes.
                camera.addListener(DispatchTask(13, function1, camera), ContextExecutors.mainExecutor(applicationContext))
            }
            5 -> {
                val bindingHolder = firstArg as BindingHolder

                // Fails when called off the main thread, before any camera state is read.
                Threads.checkMainThread()
                val exposureState = bindingHolder.cameraInfo?.exposureState

                if (exposureState != null) {
                    val support = exposureState

                    if (support != null) {
                        val range = support.exposureCompensationRange

                        // With compensation unsupported the step is zero, so the divisions below
                        // give infinities. For example, -1/0 becomes Int.MIN_VALUE after toInt(),
                        // and clamping then yields range.lower (range.upper for the maximum).
                        val step: Float = (if (!support.isExposureCompensationSupported) Rational.ZERO
                            else support.exposureCompensationStep).toFloat()

                        // Index for about -1 EV, since each index unit is one step. With step 1/3
                        // and range -12..12, -1/(1/3) = -3, giving -3. With step 1/6, it gives -6.
                        val minExposure = maxOf(rint(-1.0f / step).toInt(), range.lower)
                        // Index for about +2/3 EV. With step 1/3, 0.66667 × 3 = 2.00001 rounds to
                        // 2, then is capped by range.upper. With step 1/6, it gives 4.
                        val maxExposure = minOf(rint(0.66667f / step).toInt(), range.upper)

                        // Checked again because cameraControl is read on the same main-thread-only
                        // object.
                        Threads.checkMainThread()
                        val exposureHolder = bindingHolder.cameraControl
                        if (exposureHolder != null) {
                            // Normal exposure always resets the index to 0, whatever the range.
                            val index = when (secondArg as ExposureLevel) {
                                ExposureLevel.UNDER_EXPOSE -> minExposure
                                ExposureLevel.NORMALLY_EXPOSE -> 0
                                ExposureLevel.OVER_EXPOSE -> maxExposure
                            }
                            val future = exposureHolder.setExposureCompensationIndex(index)
                            // If the exposure state, camera control or future is null, onComplete
                            // is never invoked by this branch.
                            if (future != null) {
                                val onComplete = thirdArg as Function0<*>
                                // onComplete runs on an IO thread after the exposure change
                                // completes, not on the main thread. If await() throws, the exposure
                                // is not applied but the shot is still taken, so the capture chain
                                // ends through takePicture's own callbacks.
                                CoroutineScope(Dispatchers.IO).launch {
                                    try {
                                        future.await()
                                    } catch (e: Exception) {
                                    }
                                    onComplete()
                                }
                            }
                        }
                    }
                }
            }
            6 -> {
                val mutableLiveData = (firstArg as ValueHolder).value as H_2

                val result = secondArg as StateObserver?

                if (result != null) {
                    // When a previous observer exists, it goes to i before the new observer goes
                    // to f. That order is kept on every call.
                    mutableLiveData.i(result)
                }
                mutableLiveData.f(thirdArg as StateObserver)
            }

            7 -> {
                val resolver = secondArg as CompletionResolver
                val block = thirdArg as DeferredAction
                // Branch 7 runs the block only for its side effect and completes the resolver with
                // null on success.
                val lazyOnCloseActions = firstArg as AtomicBoolean

                // When the flag is already true, the block is skipped and the resolver is left
                // untouched.
                if (!lazyOnCloseActions.get()) {
                    try {
                        block.invoke()
                        resolver.set(null)
                    } catch (throwable: Throwable) {
                        // Any Throwable from the block, including Errors, is passed to the
                        // resolver rather than escaping run().
                        resolver.setException(throwable)
                    }
                }
            }
            8 -> {
                val resolver = secondArg as CompletionResolver
                val block = thirdArg as Function0<*>
                val lazyOnCloseActions = firstArg as AtomicBoolean

                // The flag is only read here, never set, so the block can run again if this
                // runnable runs again.
                if (!lazyOnCloseActions.get()) {
                    try {
                        resolver.set(block.invoke())
                    } catch (throwable: Throwable) {
                        resolver.setException(throwable)
                    }
                }
            }
            9 -> {
                val processor = firstArg as WorkProcessor
                val future = secondArg as DelegatingFuture
                val runner = thirdArg as WorkRunner

                var reschedule = true
                try {
                    // Blocks until the work's future finishes. An interrupt or a failed future
                    // leaves reschedule at its default of true.
                    reschedule = (future.get() as Boolean)
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }

                // All bookkeeping and listener notification happen while holding the processor's
                // lock, so listeners run under it too.
                synchronized(processor.lock) {
                    val workKey = WorkSpecs.idOf(runner.workSpec)
                    val id = workKey.workSpecId
                    // The runner is removed only if the map still holds this exact instance. A
                    // newer runner registered under the same id is kept.
                    if (processor.getRunner(id) === runner) {
                        processor.removeRunner(id)
                    }

                    WorkLogger.get().debug(
                        WorkLogger.tagWithPrefix("Processor"), "${WorkProcessor::class.java.simpleName} $id executed; reschedule = $reschedule"
                    )

                    // Each listener gets the same work key and reschedule flag, in list order.
                    for (listener in (processor.listeners as ArrayList<ExecutionListener>)) {
                        listener.onExecuted(workKey, reschedule)
                    }
                }
            }
            // Starts the work taken from the holder with the given token and data bundle.
            10 -> ((firstArg as ValueHolder).value as WorkProcessor).startWork(secondArg as WorkToken, thirdArg as DataBundle)

            11 -> {
                val eventStoreHolder = firstArg as PersonalizationHandler
                val eventName = secondArg as String
                val node = thirdArg as ConfigContainer

                val eventStore = eventStoreHolder.data
                // The logger comes lazily from the provider. When it yields null, nothing is
                // recorded or logged.
                val feedbackStore = (eventStore.provider as LazyProvider).get() as EventLogger?

                if (feedbackStore != null) {
                    val feedbackExperimentsMap = node.personalizationMetadata
                    // Both the personalization metadata and the configs must hold at least one
                    // entry before any lookup is tried.
                    if (feedbackExperimentsMap.length() >= 1) {
                        val armsAssociation = node.configs
                        if (armsAssociation.length() >= 1) {
                            val feedbackExperiment = feedbackExperimentsMap.optJSONObject(eventName)
                            if (feedbackExperiment != null) {
                                val choiceId = feedbackExperiment.optString("choiceId")
                                // optString returns an empty string for a missing key, so entries
                                // without a choiceId are ignored.
                                if (!choiceId.isEmpty()) {
                                    val assignments = eventStore.values as MutableMap<String, String>
                                    // Each choice is reported only once per key.
                                    synchronized(assignments) {
                                        // Example: key k first seen with choice a is recorded and
                                        // logged. A repeat with a returns here. A later choice b
                                        // overwrites a and is logged again.
                                        if (choiceId == assignments[eventName]) {
                                            return
                                        }
                                        // The choice is recorded before the events are logged, so
                                        // a failure while logging still leaves it marked as
                                        // reported.
                                        assignments[eventName] = choiceId
                                    }
                                    val experimentData = Bundle()
                                    experimentData.putString("arm_key", eventName)
                                    experimentData.putString(
                                        "arm_value",
                                        armsAssociation.optString(eventName)
                                    )
                                    experimentData.putString(
                                        "personalization_id",
                                        feedbackExperiment.optString("personalizationId")
                                    )
                                    experimentData.putInt(
                                        "arm_index",
                                        feedbackExperiment.optInt("armIndex", -1)
                                    )
                                    experimentData.putString(
                                        "group",
                                        feedbackExperiment.optString("group")
                                    )
                                    val logger = feedbackStore as EventLoggerImpl
                                    // Two events are sent in order: the full assignment details,
                                    // then a second event with only the choice id.
                                    logger.logEvent("fp", "personalization_assignment", experimentData)
                                    val eventData = Bundle()
                                    eventData.putString("_fpid", choiceId)
                                    logger.logEvent("fp", "_fpc", eventData)
                                }
                            }
                        }
                    }
                }
            }
            12 -> {
                val callback  = (firstArg as DataHolder).second as Call
                // Cancellation is checked when this runs, so a call cancelled after its response
                // arrived still reports a failure.
                val canceled = callback.isCanceled()
                val listener = secondArg as Callback
                if (canceled) {
                    // The response in thirdArg is not delivered in this path.
                    listener.onFailure(callback, IOException("Canceled"))
                } else {
                    listener.onResponse(callback, thirdArg as Response)
                }
            }
            13 -> {
                val callback  = (firstArg as DataHolder).second as Call
                (secondArg as Callback).onFailure(callback, thirdArg as Throwable)
            }
            14 -> {
                val result =  (firstArg as ClosableState).isClosed
                // Exactly one of the two runnables runs, chosen by whether the state is closed at
                // this moment.
                if (result) {
                    (secondArg as Runnable).run()
                } else {
                    (thirdArg as Runnable).run ()
                }
            }
            15 -> {
                (firstArg as EntryHandler).handleEntry(secondArg as EntryTarget, thirdArg as Map.Entry<*, *>)
            }
            16 -> {
                val result = (firstArg as ScopeState).isReleased
                // Same choice as branch 14, keyed on whether the scope has been released.
                if (result) {
                    (secondArg as Runnable).run()
                } else {
                    (thirdArg as Runnable).run ()
                }
            }
            17 -> {
                val workSpec = (firstArg as WorkDatabase).x()
                // Selects ids of work specs that belong to the given name and whose state is not
                // one of the three listed values. The single placeholder takes the name.
                val query = SqlQuery.acquire(
                    "SELECT id FROM workspec WHERE " +
                            "state NOT IN (2, 3, 5) AND " +
                            "id IN (SELECT work_spec_id FROM workname WHERE name=?)", 1
                )
                query.bindString(1, secondArg as String)

                val database: Database = workSpec.database as WorkDatabase_Impl
                // The query must not run on the main thread. This assertion stops it early when it
                // does.
                database.assertNotMainThread()
                val cursor = DBUtil.query(database, query, false)
                val ids : ArrayList<String>
                try {
                    ids = ArrayList(cursor.count)

                    while(cursor.moveToNext()) {
                        ids.add(cursor.getString(0))
                    }

                } finally {
                    // The cursor is closed and the query released even when reading fails.
                    cursor.close()
                    query.release()
                }
                // All ids are read before any cancellation starts, so cancelling never happens
                // while the cursor is open.
                for (id in ids) {
                    WorkCanceller.cancel(thirdArg as WorkManagerCore, id)
                }
            }
            18 -> {
                val helper = firstArg as EmojiLoader
                val emojiProcessor = secondArg as androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
                val emojiExecutor = thirdArg as ThreadPoolExecutor
                try {
                    val provider = FontConfigs.create(helper.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

                    val emoji = provider.loader as FontMetadataLoader
                    // The loader's executor is set under the loader's own lock, before load() can
                    // use it.
                    synchronized(emoji.lock) {
                        emoji.executor = emojiExecutor
                    }
                    (provider.loader as MetadataLoader).load(LoadCallback(emojiProcessor, emojiExecutor))
                } catch (t: Throwable) {
                    // On any failure the callback hears of it and the executor is shut down. On
                    // success the executor is left running for the loader.
                    emojiProcessor.onFailed(t)
                    emojiExecutor.shutdown()
                }
            }
            19 -> {
                val session = firstArg as VideoRecorder
                val current = session.activeSurfaceRequest
                // The earlier request is cancelled only if nothing has serviced it yet. A serviced
                // one is simply replaced.
                if (current != null && !current.isServiced()) {
                    session.activeSurfaceRequest!!.cancel()
                }
                val request = secondArg as SurfaceRequest
                session.activeSurfaceRequest = request
                val config = thirdArg as SurfaceConfig
                session.surfaceConfig = config
                // The new request and config are stored on the recorder before configure() is
                // called with them.
                session.configure(request, config, true)
            }
            20 -> {
                val handler = firstArg as RecorderSurfaceHandler
                val bindingRequest = secondArg as SurfaceRequest
                val serviced = bindingRequest.isServiced()
                val h = handler.recorder as VideoRecorder
                // A request that is already serviced skips straight to the warning below.
                if (!serviced) {
                    val serviceState = h.encoderSession
                    // A new encoder session is set up unless the current one already serves this request.
                    val configureNewSession = when (EnumSupport.ordinalOf(serviceState.state)) {
                        // These states always get a fresh session. Both listed groups decide by
                        // state ordinal, and any other ordinal throws.
                        0, 2, 4 -> true
                        // In these states a fresh session is built only if the current one was
                        // made for a different request object. The same request falls through to
                        // the warning.
                        1, 3 -> (serviceState.surfaceRequest as SurfaceRequest?) !== bindingRequest
                        else -> throw IllegalStateException("State " + EncoderStates.nameOf(serviceState.state) + " is not handled")
                    }
                    if (configureNewSession) {
                        val encoderFactory = h.encoderFactory
                        val executor = h.executor
                        val sequentialExecutor = h.sequentialExecutor
                        val videoEncoderSession_ = EncoderSession(
                            encoderFactory,
                            sequentialExecutor,
                            executor
                        )
                        val videoSpec = resolveVideoSpec(h.videoSpec) as VideoSpec

                        val surfaceTransformationInfoAtomicReference = h.transformation

                        val bindingListenableFuture: ListenableFuture<*>

                        // A just-built session is expected to report ordinal 0. Otherwise the
                        // binding future fails at once with an IllegalStateException instead of
                        // configuring.
                        if (EnumSupport.ordinalOf(videoEncoderSession_.state) != 0) {
                            bindingListenableFuture = FailedFuture(
                                IllegalStateException("configure() shouldn't be called in " + EncoderStates.nameOf(videoEncoderSession_.state)),
                                1
                            )
                        } else {
                            // The state and request are set before the ready and released futures
                            // are created from this session.
                            videoEncoderSession_.state = 2
                            videoEncoderSession_.surfaceRequest = bindingRequest

                            Logger.debug(
                                "VideoEncoderSession", "Create VideoEncoderSession: $videoEncoderSession_"
                            )

                            videoEncoderSession_.readyFuture = FutureAdapter.getFuture(SessionResolver(videoEncoderSession_, 0))
                            videoEncoderSession_.releasedFuture = FutureAdapter.getFuture(SessionResolver(videoEncoderSession_, 1))
                            val surfaceConfig = thirdArg as SurfaceConfig
                            val encoderFuture = FutureAdapter.getFuture(
                                EncoderConfigurer(
                                    videoEncoderSession_,
                                    bindingRequest,
                                    surfaceConfig,
                                    surfaceTransformationInfoAtomicReference,
                                    videoSpec,
                                    2
                                )
                            )
                            val sessionCallback = SessionCallback(videoEncoderSession_, 7)
                            // The session callback runs on the session's own sequential executor
                            // once encoder setup finishes.
                            encoderFuture.addListener(
                                FutureCallbackRunner(0, encoderFuture, sessionCallback),
                                videoEncoderSession_.sequentialExecutor as SequentialExecutor
                            )
                            bindingListenableFuture = FutureUtils.nonCancelling(encoderFuture)
                        }

                        // The new session replaces the recorder's current one even when its
                        // configure step has already failed.
                        h.encoderSession = videoEncoderSession_

                        val encoderSessionCallback = EncoderSessionCallback(11, handler, videoEncoderSession_, false)
                        // The handler callback is attached to the binding future and runs on the
                        // recorder's sequential executor.
                        bindingListenableFuture.addListener(
                            FutureCallbackRunner(0, bindingListenableFuture, encoderSessionCallback),
                            sequentialExecutor
                        )
                        // Returning here skips the warning, which is logged only when no new
                        // session was configured.
                        return
                    }
                }
                Logger.warn(
                    "Recorder",
                    "Ignore the SurfaceRequest " + bindingRequest + " isServiced: " +
                            bindingRequest.isServiced() + " VideoEncoderSession: " + h.encoderSession +
                            " has been configured with a persistent in-progress recording."
                )
            }
            21 -> {
                // Fails unless called on the main thread.
                Checks.checkState(
                    "Surface update cancellation should only occur on main thread.", UiHelpers.isMainThread()
                )

                (firstArg as AtomicBoolean).set(true)

                // The flag is set before the listener is removed from both the owner's callbacks
                // and its pending set.
                val arg1 = thirdArg as SurfaceUpdateListener
                val arg2: SurfaceOwner = secondArg as SurfaceOwnerImpl

                (arg2.state.callbacks as ArrayList<Any?>).remove(arg1)
                arg2.pending.remove(arg1)
            }
            22 -> {
                val codec = firstArg as Codec
                val firstArg = secondArg as ArrayList<*>
                val completer = thirdArg as Runnable

                // In state 8 the codec is neither flushed nor stopped, but the completer and the
                // state handling below still run.
                if (codec.state != 8) {
                    if (!firstArg.isEmpty()) {
                        Logger.debug(codec.tag, "encoded data and input buffers are returned")
                    }

                    // Surface input that is still running is flushed instead of stopped, unless
                    // the device has the listed quirk. The flushed flag records which path was
                    // taken.
                    if (codec.input is SurfaceInput && !codec.sourceStopped &&
                        DeviceQuirks.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk::class.java) == null) {
                        codec.mediaCodec.flush()
                        codec.flushed = true
                    } else {
                        codec.mediaCodec.stop()
                    }
                }

                // The completer always runs before the state is re-read, so changes it makes
                // decide the release or restart below.
                completer.run()

                val videoState = codec.state
                if (videoState == 7) {
                    // State 7 ends in release, with no reset or restart.
                    codec.releaseInternal()
                } else {
                    if (!codec.flushed) {
                        // A codec that was flushed skips reset, and the flushed flag stays set.
                        codec.reset()
                    }

                    codec.setState(1)

                    // From state 5 or 6 the codec is restarted with a task stamped with the
                    // current uptime in microseconds. State 6 then also processes the pending
                    // stop.
                    if (videoState == 5 || videoState == 6) {
                        Objects.requireNonNull(codec.timeProvider)
                        val startTime = Clock.uptimeMicros()
                        codec.executor.execute(CodecTask(codec, startTime, 1))
                        if (videoState == 6) {
                            codec.handlePendingStop()
                        }
                    }
                }
            }

            23 -> {
                val callback = firstArg as EncoderCallback
                // Both message and cause may be null and are passed into the wrapper as given.
                val message = secondArg as String?
                val throwable = thirdArg as Throwable?

                callback.onEvent(
                    ErrorWrapper(
                        message,
                        throwable,
                        0
                    )
                )
            }
            24 -> {
                val registry = this.firstArg as ObserverRegistry
                val map = registry.observers

                val listener = this.secondArg as StateListener
                val executor = this.thirdArg as Executor
                // A listener already present gets its executor replaced, not a second entry.
                map[listener] = executor

                val queue = registry.stateQueue

                // Right after registering, a NotifyTask carrying the listener and the registry's
                // state queue is posted to that same executor.
                executor.execute(
                    NotifyTask(
                        22,
                        listener,
                        queue
                    )
                )
            }
            25 -> {
                val executor = this.secondArg as Executor
                val listener = this.thirdArg as EncoderCallback

                val codec =  (this.firstArg as CodecHolder).codec
                // Nothing is posted while the codec is in state 8.
                if (codec.state != 8) {
                    try {
                        Objects.requireNonNull(listener)
                        executor.execute(CallbackTask(listener, 2))
                    } catch (e: RejectedExecutionException) {
                        Logger.error(
                            codec.tag,
                            "Unable to post to the supplied executor.",
                            e
                        )
                    }
                }
            }
            26 -> {
                val container = this.firstArg as ViewGroup
                val effect = this.thirdArg as f_2

                // The view's transition in the container ends before the effect is passed to
                // c.a.c.
                container.endViewTransition(this.secondArg as View)

                effect.c.a.c(effect)
            }
            27 -> {
                val controller = this.thirdArg as o_2
                val inFragment: Fragment = (this.firstArg as I0_2).c
                val outFragment: Fragment = (this.secondArg as I0_2).c
                val transitionImpl = w0_2.a
                // Note the mapping: firstArg supplies the in fragment and secondArg the out
                // fragment. When o is true, the out fragment's callback runs, otherwise the in
                // fragment's.
                if (controller.o) {
                    outFragment.enterTransitionCallback()
                } else {
                    inFragment.enterTransitionCallback()
                }
            }
            28 -> {
                // Forwards the three arguments, cast, to the static b method of f_2 in the same
                // package.
                com.batch.android.p.f_2.b(
                    firstArg as com.batch.android.p.f_2,
                    secondArg as com.batch.android.c1.d_2?,
                    thirdArg as String?
                )
            }

            else -> {
                // Reached for every caseId not matched above. It casts the arguments for the
                // static a method of a_2.
                com.batch.android.q.a_2.a(
                    firstArg as com.batch.android.q.a_2,
                    secondArg as Context?,
                    thirdArg as com.batch.android.v0.c_2?
                )
            }
        }

    }

}
