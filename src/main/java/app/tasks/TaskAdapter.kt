/*
 * Dispatches many unrelated callback interfaces through one class: each instance holds a kind
 * code, a target and an argument, and every interface method casts target and argument to the
 * types its kind expects and then delegates to them. The three fields are fixed at construction
 * and are the only state, so an instance is bound to one behaviour; building it with a kind whose
 * types do not match makes the casts throw ClassCastException when the method runs. Methods
 * implementing a single-purpose interface ignore kind, while then, apply, create, attachCompleter,
 * execute and onImageAvailable branch on it.
 */
package app.tasks

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Surface
import app.async.TaskUtils
import app.camera.CameraCall
import app.camera.CameraInitializer
import app.camera.CaptureListener
import app.camera.ForwardingImageReader
import app.camera.InitTask
import app.camera.SurfaceInfo
import app.camera.SurfaceInfoListener
import app.camera.SurfaceRequest
import app.capture.CaptureSession
import app.collection.SimpleMap
import app.configerrors.RealtimeServerException
import app.configerrors.ThrottledFetchException
import app.core.CaptureSequence
import app.core.DependencyContainer
import app.core.ScreenFlashController
import app.deferred.Provider
import app.deferred.ProviderCallback
import app.executors.FutureAdapter
import app.futures.AsyncFunction
import app.futures.FutureChain
import app.futures.FutureUtils
import app.futures.ImmediateFuture
import app.futures.ListenerRunnable
import app.gl.GlChecks
import app.gl.InputFormat
import app.health.DropReason
import app.http.CaptureConfig
import app.http.CapturePipeline
import app.http.ImageAvailableListener
import app.http.ImageSource
import app.http.SessionBuilder
import app.http.TagBundle
import app.lifecycle.CameraProvider
import app.location.Completer
import app.location.CompleterFuture
import app.location.FutureResolver
import app.media.MediaCall
import app.media.TakePictureResolver
import app.metrics.TransportContext
import app.pending.PendingValue
import app.persistence.DatabaseFunction
import app.persistence.EventMetadata
import app.persistence.EventStore
import app.persistence.PersistedEvent
import app.platform.LibraryVersion
import app.preview.FlashStartRunnable
import app.preview.TextureViewSurface
import app.processing.CompleterConsumer
import app.processing.SurfaceProcessor
import app.remoteconfig.ConfigCacheClient
import app.remoteconfig.ConfigContainer
import app.remoteconfig.ConfigFetchHandler
import app.remoteconfig.ConfigMetadata
import app.remoteconfig.RealtimeHttpClient
import app.remoteconfig.TimeoutResolver
import app.requests.RequestDeduplicator
import app.res.Task
import app.res.TaskContinuation
import app.res.TaskSuccessContinuation
import app.resources.Resources2
import app.scheduling.Priority
import app.sync.CriticalSection
import app.upload.Uploader
import app.util.CancelFlagRunnable
import app.util.SameThreadExecutor
import app.util3.CompleterCallback
import app.util3.ExecutorUtils
import app.versions.VersionExtractor
import app.video.StreamUpdateCallback
import app.work.ForegroundUpdate
import app.workers.CompleterRunnable
import com.google.android.gms.internal.measurement.K1_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.FirebaseCommonRegistrar
import compose.bridge.ComponentFactory
import compose.bridge.ComponentRegistration
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback object: [kind] selects which behaviour an interface method runs,
 * [target] and [argument] are the values that behaviour works on.
 */
class TaskAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) :
    FutureResolver<Any?>,
    ImageAvailableListener,
    ComponentFactory<Any?>,
    TaskSuccessContinuation<Any?, Any?>,
    TaskContinuation<Any?, Any?>,
    ProviderCallback<Any?>,
    SurfaceInfoListener,
    AsyncFunction<Any?, Any?>,
    CriticalSection<Any?>,
    DatabaseFunction<Any?, Any?>,
    com.batch.android.q.a_2.b_2,
    com.batch.android.y0.f_2 {

    /**
     * Fixes kind 7, which only attachCompleter's kind 7 branch reads: it casts target to
     * ExecutorService and argument to Function0.
     */
    constructor(executor: ExecutorService, function: Function0<*>) : this(7, executor, function)

    /**
     * Passes target, argument and the incoming result to the static k, in that order.
     */
    override fun a(result: com.batch.android.r.a_2) {
        com.batch.android.l0.f_2.k(
            target as com.batch.android.l0.f_2,
            argument as com.batch.android.r.a_2,
            result,
        )
    }

    /**
     * Loads up to loadBatchSize events for the given transport context, tops the batch up with
     * events of the other priorities, attaches each event's rows from event_metadata, and returns
     * that same mutable list.
     */
    override fun applyTo(o: Any?): Any? {
        val database = o as SQLiteDatabase
        val store = target as EventStore
        val config = store.config
        val batchSize = config.loadBatchSize
        val transportContext = argument as TransportContext
        val events = store.loadEvents(database, transportContext, batchSize)
        // Fill the remaining batch with events of the other priorities.
        for (priority in Priority.values()) {
            // The context's own priority was already loaded above, so only the other priorities
            // are queried here.
            if (priority != transportContext.priority) {
                val size = events.size
                // Worked example: with loadBatchSize 10 and 4 events loaded so far, the next
                // priority is asked for at most 6 events.
                val remaining = config.loadBatchSize - size
                // Stops as soon as the batch is full, so later priorities are not queried even
                // with an empty result.
                if (remaining <= 0) {
                    break
                }
                events.addAll(store.loadEvents(database, transportContext.withPriority(priority), remaining))
            }
        }
        val metadataById = HashMap<Long, MutableSet<EventMetadata>>()
        // Builds the selection from the loaded ids; for ids 3 and 7 it becomes event_id IN (3,7).
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            builder.append((events[i] as PersistedEvent).id)
            // Adds a comma between ids but not after the last one.
            if (i < events.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        // Only event_id, name and value are selected, so the reads below use column indexes 0, 1
        // and 2 in that order.
        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            selection.toString(),
            null,
            null,
            null,
            null,
        )
        // The finally block closes the cursor even when reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Groups rows by event id, creating the set on the first row seen for that id.
                var set = metadataById[eventId]
                if (set == null) {
                    set = HashSet()
                    metadataById[eventId] = set
                }
                set.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // A list iterator lets events be replaced in place, so the returned batch keeps its load
        // order.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as PersistedEvent
            // Events with no metadata rows stay exactly as loaded.
            if (!metadataById.containsKey(event.id)) {
                continue
            }
            val eventBuilder = event.event.toBuilder()
            val id = event.id
            for (metadata in metadataById[id]!!) {
                eventBuilder.addMetadata(metadata.name, metadata.value)
            }
            val rebuilt = eventBuilder.build()
            // Replaces the element with a rebuilt event that keeps the same id and transport
            // context.
            iterator.set(PersistedEvent(id, event.transportContext, rebuilt))
        }
        return events
    }

    /**
     * Ignores its input; under the client's lock it stores a completed task holding the container
     * as the cache client's cachedTask, then returns a separate completed task with the same
     * container.
     */
    override fun then(o: Any?): Task<Any?> {
        val cacheClient = target as ConfigCacheClient
        val container = argument as ConfigContainer
        synchronized(cacheClient) {
            cacheClient.cachedTask = TaskUtils.forResult(container)
        }
        return TaskUtils.forResult(container)
    }

    /**
     * Passes target, the StringBuilder argument and the event to the static i.
     */
    override fun a(event: com.batch.android.y0.e_2) {
        com.batch.android.l0.i_2.i(target as com.batch.android.l0.i_2, argument as StringBuilder, event)
    }

    /**
     * Picks YUV input only when the request's camera supports YUV and the surface info prefers it,
     * otherwise DEFAULT.
     */
    override fun onSurfaceInfoUpdate(info: SurfaceInfo) {
        val processor = target as SurfaceProcessor
        var format = InputFormat.DEFAULT
        if ((argument as SurfaceRequest).camera.supportsYuv() && info.yuvPreferred) {
            format = InputFormat.YUV
        }
        val renderer = processor.renderer
        // Both checks run before the renderer is touched: it must be initialized and this must be
        // its GL thread.
        GlChecks.checkFlag(renderer.initialized as AtomicBoolean, true)
        GlChecks.checkThread(renderer.glThread as Thread)
        // Reapplies only when the format changes, so repeated updates with the same preference do
        // nothing.
        if (renderer.inputFormat as InputFormat != format) {
            renderer.inputFormat = format
            renderer.applyInputFormat(renderer.outputSurface)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            9 -> {
                // Kind 9 records the fetch outcome in preferences: success writes status -1
                // together with the fetch time, a ThrottledFetchException writes 2, any other
                // exception writes 1, and a failed task with a null exception writes nothing.
                val fetchHandler = target as ConfigFetchHandler
                val fetchTime = argument as Date
                if (task.isSuccessful()) {
                    val metadata = fetchHandler.metadata
                    // Status and time go into one editor and one apply call, made while holding
                    // the metadata lock like the other writes.
                    synchronized(metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.getException()
                    if (exception != null) {
                        if (exception is ThrottledFetchException) {
                            val metadata = fetchHandler.metadata
                            synchronized(metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = fetchHandler.metadata
                            synchronized(metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                // Returns the input task unchanged, so the caller's chain still sees the original
                // success or failure.
                return task
            }
            10 -> {
                val headers = argument as HashMap<String, String>
                // Kind 10 hands the completed task and the header map to fetchIfExpired, passing
                // 0L as the second argument.
                return (target as ConfigFetchHandler).fetchIfExpired(task, 0L, headers)
            }
            // Kind 11 consumes the connection task; see openRealtimeConnection.
            11 -> return openRealtimeConnection(task)
            else -> {
                // Any other kind removes the key's pending entry once the task finishes, whatever
                // its outcome, holding the deduplicator's lock for the removal, and returns the
                // task unchanged.
                val deduplicator = target as RequestDeduplicator
                val key = argument as String
                synchronized(deduplicator) {
                    (deduplicator.pendingRequests as SimpleMap).remove(key)
                    return task
                }
            }
        }
    }

    override fun apply(o: Any?): ListenableFuture<Any?> {
        when (kind) {
            14 -> {
                // Kind 14 reads quality and rotation only from the first capture config; an empty
                // list throws IndexOutOfBoundsException.
                val pipeline = target as CapturePipeline
                val configs = argument as ArrayList<*>
                val qualityOptions = (configs[0] as CaptureConfig).options
                val qualityOption = CaptureConfig.OPTION_QUALITY
                var quality: Any? = 100
                // retrieveOption throws IllegalArgumentException for an option that is not set,
                // which leaves the default of 100.
                try {
                    quality = qualityOptions.retrieveOption(qualityOption)
                } catch (e: IllegalArgumentException) {
                    // option not set: keep the default
                }
                // A value stored as null fails here with NullPointerException rather than falling
                // back to the default.
                val jpegQuality: Int = Objects.requireNonNull(quality as Int?)
                val rotationOptions = (configs[0] as CaptureConfig).options
                val rotationOption = CaptureConfig.OPTION_ROTATION
                var rotation: Any? = 0
                try {
                    // Same pattern as quality, with a default rotation of 0.
                    rotation = rotationOptions.retrieveOption(rotationOption)
                } catch (e: IllegalArgumentException) {
                    // option not set: keep the default
                }
                val rotationDegrees: Int = Objects.requireNonNull(rotation as Int?)
                // The processor handle comes from the capture session behind the pipeline's
                // session call.
                val handle = ((pipeline.sessionCall as CameraCall).receiver as CaptureSession).processorHandle
                val future: ListenableFuture<Any?>
                if (handle != null) {
                    val processor = handle.processor as SurfaceProcessor
                    // Wraps the resolver's future with FutureUtils.nonCancelling before returning
                    // it.
                    future = FutureUtils.nonCancelling(
                        FutureAdapter.getFuture(TakePictureResolver(processor, jpegQuality, rotationDegrees)),
                    )
                } else {
                    val exception = Exception("Failed to take picture: pipeline is not ready.")
                    // Without a processor handle the result is an immediate future built from the
                    // exception and the code 1.
                    future = ImmediateFuture(exception, 1)
                }
                return future
            }
            26 -> {
                // Kind 26 prepares the sequence before notifying the listener, and submits only
                // after onCaptureStarted returns.
                val sequence = target as CaptureSequence
                sequence.prepare()
                (argument as CaptureListener).onCaptureStarted()
                return sequence.submit()
            }
            else -> {
                val controller = target as ScreenFlashController
                // Converts 3 seconds to 3000 ms, which is passed to TimeoutResolver together with
                // the controller's executor and the argument future.
                val timeoutMillis = TimeUnit.SECONDS.toMillis(3L)
                val future = argument as CompleterFuture
                return FutureAdapter.getFuture(TimeoutResolver(future, controller.executor, timeoutMillis, 2))
            }
        }
    }

    /**
     * Opens the realtime config stream from the connection task, then records the
     * outcome: backoff for retryable codes, failure for the rest, a retry otherwise.
     */
    private fun openRealtimeConnection(task: Task<Any?>): Any? {
        val client = target as RealtimeHttpClient
        val connectionTask = argument as Task<*>
        var responseCode: Int? = null
        var connection: HttpURLConnection? = null
        try {
            // Converts a failed connection task into an IOException, so it takes the same catch
            // path and reaches finally with responseCode still null.
            if (!connectionTask.isSuccessful()) {
                throw IOException(connectionTask.getException())
            }
            synchronized(client) {
                // isInProgress is true only while the connection is used; finally resets it even
                // after an exception.
                client.isInProgress = true
            }
            connection = connectionTask.getResult() as HttpURLConnection
            val code = connection.responseCode
            responseCode = code
            // On 200 the remaining retries are reset to 8 and the realtime backoff cleared before
            // the stream listener starts.
            if (code == 200) {
                synchronized(client) {
                    client.retriesRemaining = 8
                }
                client.metadata.setRealtimeBackoff(0, ConfigMetadata.NO_BACKOFF_TIME)
                client.createStreamListener(connection).listen()
            }
        } catch (e: IOException) {
            // The exception is only logged here; retry handling happens in finally.
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
        } finally {
            // The connection is closed in every case, including when it was never obtained.
            RealtimeHttpClient.closeConnection(connection)
            synchronized(client) {
                client.isInProgress = false
            }
            // A null code means no response was read, which counts as retryable, so the backoff is
            // updated from the current time.
            val retryable = responseCode == null || RealtimeHttpClient.isRetryable(responseCode)
            if (retryable) {
                val currentTimeMillis = System.currentTimeMillis()
                client.updateBackoff(Date(currentTimeMillis))
            }
            // Only a code that isRetryable rejects and that is not 200 reports failure; for
            // example 400 yields the message ending in HTTP status code: 400.
            if (!retryable && responseCode != 200) {
                val message = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    responseCode,
                )
                // For 403 the detail is parsed from the connection's error stream instead of the
                // generic message.
                val detail = if (responseCode == 403) RealtimeHttpClient.parseError(connection!!.errorStream) else message
                client.onConnectionFailed(RealtimeServerException(responseCode!!, 0, detail))
            } else {
                // Retryable codes, a null code and 200 all reach this branch and schedule another
                // attempt.
                client.scheduleRetry()
            }
        }
        // Always returns a completed task with a null result; outcomes are reported through the
        // client instead.
        return TaskUtils.forResult(null)
    }

    /**
     * Forwards to the listener in argument, passing target as the source instead of the source
     * received.
     */
    override fun onImageAvailable(source: ImageSource) {
        when (kind) {
            // Kind 2 passes a ForwardingImageReader; any other kind casts target to K1_2.
            2 -> {
                val reader = target as ForwardingImageReader
                (argument as ImageAvailableListener).onImageAvailable(reader)
            }
            else -> {
                val reader = target as K1_2
                (argument as ImageAvailableListener).onImageAvailable(reader)
            }
        }
    }

    override fun create(container: DependencyContainer): Any? {
        when (kind) {
            // Kind 5 builds a LibraryVersion named by target, with a version string chosen by the
            // extractor's kind: 5 target SDK, 6 minimum SDK, 7 device type, otherwise installer
            // name.
            5 -> {
                val context = container.get(Context::class.java) as Context
                val version: String = when ((argument as VersionExtractor).kind) {
                    5 -> {
                        val applicationInfo = context.applicationInfo
                        // A null applicationInfo gives an empty string instead of a number.
                        if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    6 -> {
                        val applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    // Features are tested in order television, watch, automotive, embedded; the
                    // first match wins and none gives an empty string.
                    7 -> if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                        "tv"
                    } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                        "watch"
                    } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                        "auto"
                    } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                        "embedded"
                    } else {
                        ""
                    }
                    else -> {
                        val installerPackageName = context.packageManager
                            .getInstallerPackageName(context.packageName)
                        // A null installer package name gives an empty string; otherwise the name
                        // goes through FirebaseCommonRegistrar.a.
                        if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                    }
                }
                return LibraryVersion(target as String, version)
            }
            else -> {
                // Other kinds run the registration's factory inside a trace section named by
                // target.
                val sectionName = target as String
                val registration = argument as ComponentRegistration
                try {
                    Trace.beginSection(sectionName)
                    return registration.factory.create(container)
                } finally {
                    // Ends the section even when the factory throws, keeping begin and end calls
                    // paired.
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Notifies target first, then argument, with the same provider.
     */
    override fun onProviderAvailable(provider: Provider<Any?>) {
        (target as ProviderCallback<Any?>).onProviderAvailable(provider)
        (argument as ProviderCallback<Any?>).onProviderAvailable(provider)
    }

    override fun attachCompleter(completer: Completer<Any?>): Any? {
        when (kind) {
            // The attachCompleter branches return a label string, except kind 7, which returns
            // Unit.
            1 -> {
                val initializer = target as CameraInitializer
                // The timestamp is taken before scheduling and passed to InitTask with the
                // completer.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val context = argument as Context
                val executor = initializer.executor
                executor.execute(InitTask(initializer, context, executor, 1, completer, elapsedRealtime))
                return "CameraX initInternal"
            }
            3 -> {
                val request = target as SurfaceRequest
                (argument as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            6 -> {
                // Kinds 6 and 7 share a flag between a same-thread cancellation listener and the
                // scheduled runnable, so cancelling the future sets the flag the runnable
                // receives.
                val cancelled = AtomicBoolean(false)
                completer.addCancellationListener(CancelFlagRunnable(0, cancelled), SameThreadExecutor.INSTANCE)
                val update = argument as ForegroundUpdate
                val runnable = CompleterRunnable(7, cancelled, completer, update)
                (target as Executor).execute(runnable)
                return "setForegroundAsync"
            }
            7 -> {
                val cancelled = AtomicBoolean(false)
                completer.addCancellationListener(CancelFlagRunnable(1, cancelled), SameThreadExecutor.INSTANCE)
                val block = argument as Function0<*>
                val runnable = CompleterRunnable(cancelled, completer, block)
                (target as ExecutorService).execute(runnable)
                return Unit
            }
            16 -> {
                val provider = target as CameraProvider
                val initializer = argument as CameraInitializer
                // Kind 16 builds the chain while holding the provider's lock: it starts from
                // NULL_FUTURE, transforms through the camera call, and then reports to the
                // completer through CompleterCallback.
                synchronized(provider.lock) {
                    val chain = FutureChain.from(ImmediateFuture.NULL_FUTURE)
                    val initCall = MediaCall(initializer, 20)
                    val function = CameraCall(initCall, 23)
                    // Direct executors run the transform and the listener on whichever thread
                    // completes the previous step.
                    val executor = ExecutorUtils.directExecutor()
                    val transformed = FutureUtils.transformAsync(chain, function, executor)
                    val callback = CompleterCallback(10, completer, initializer)
                    val listenerExecutor = ExecutorUtils.directExecutor()
                    transformed.addListener(ListenerRunnable(0, transformed, callback), listenerExecutor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            17 -> {
                // Kind 17 tags the capture with the completer's hash; the returned label prints it
                // in hex, so a hash of 255 becomes [0xff].
                val hash: Int = completer.hashCode()
                val sessionBuilder = argument as SessionBuilder
                (sessionBuilder.captureBuilder.tagBundle as TagBundle).tags
                    .put("androidx.camera.video.VideoCapture.streamUpdate", hash)
                val cancelled = AtomicBoolean(false)
                val callback = StreamUpdateCallback(cancelled, completer, sessionBuilder)
                // The cancellation listener gets the same flag, builder and callback that are
                // registered on the capture builder below.
                completer.addCancellationListener(
                    CompleterRunnable(21, cancelled, sessionBuilder, callback),
                    ExecutorUtils.directExecutor(),
                )
                sessionBuilder.captureBuilder.addCallback(callback)
                return String.format(
                    "%s[0x%x]",
                    "androidx.camera.video.VideoCapture.streamUpdate",
                    Integer.valueOf(completer.hashCode()),
                )
            }
            23 -> {
                val picker = target as com.google.android.material.datepicker.h_2
                // Kind 23 cancels any previous pending completer before replacing it, so the
                // picker holds at most one pending value.
                val previous = picker.b as PendingValue?
                if (previous != null) {
                    (previous.completer as Completer<*>).setCancelled()
                }
                val value = argument
                picker.b = PendingValue(completer, value)
                return "PendingValue " + value
            }
            24 -> {
                // Kind 24 hands the surface to the view's current request; the consumer settles
                // the completer with whatever result the request reports.
                val view = target as TextureViewSurface
                Resources2.debug("TextureViewImpl", "Surface set on Preview.")
                val request = view.surfaceRequest
                val executor = ExecutorUtils.directExecutor()
                val consumer = CompleterConsumer(completer, 3)
                val surface = argument as Surface
                request.provideSurface(surface, executor, consumer)
                return "provideSurface[request=" + view.surfaceRequest + " surface=" + surface + "]"
            }
            else -> {
                // Any other kind runs the flash start on the main thread executor with the
                // controller, reference and completer.
                val controller = target as ScreenFlashController
                val executor = ExecutorUtils.mainThreadExecutor()
                val reference = argument as AtomicReference<*>
                executor.execute(FlashStartRunnable(3, controller, reference, completer))
                return "OnScreenFlashStart"
            }
        }
    }

    /**
     * Kind 18 deletes events by id; any other kind records dropped-event counts.
     */
    override fun execute(): Any? {
        when (kind) {
            18 -> {
                val store = (target as Uploader).eventStore as EventStore
                val ids = argument as Iterable<*>
                // An empty id collection skips the statement entirely.
                if (ids.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids)
                    store.getDatabase().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                val uploader = target as Uploader
                for (entry in (argument as HashMap<*, *>).entries) {
                    // Each entry's Int count is widened to Long and recorded under its key with
                    // the same drop reason.
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (uploader.metricsStore as EventStore).recordDropped(count, reason, key)
                }
                return null
            }
        }
    }
}
