/*
 * Holds two untyped slots, first and second, plus an integer tag, and gives them meaning per
 * constructor: the same class serves as an encoder callback, an HTTP stack runner, a Room
 * preference accessor, a rollout-state builder, a crash-report gate, a logger router and more.
 * Each constructor fixes what sits in first and second, and each method casts those slots to the
 * types its role expects. A method called on an instance built for another role fails with
 * ClassCastException. Shared behaviour lives in the companion: a recursive positioned-node
 * dispatch, an anchor-to-JSON writer and a log priority mapping.
 */
package app.util3

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.WindowInsetsAnimation
import androidx.lifecycle.g0_2
import androidx.work.impl.WorkDatabase_Impl
import com.android.volley.toolbox.a_2
import com.android.volley.toolbox.a
import com.android.volley.toolbox.b
import com.android.volley.toolbox.c
import com.android.volley.toolbox.d
import com.google.android.gms.internal.measurement.B_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.material.datepicker.h_2
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import org.json.JSONException
import kotlinx.serialization.KSerializer
import serialization.json.JsonCodec
import serialization.json.decode
import v4.BillingConnection
import v4.BillingOutcome
import app.anchor.AnchorRef
import app.chain.ChainNode
import app.client.ClientOptions
import app.client.ContextClient
import app.completer.FutureCompleter
import app.completer.ListenableResult
import app.config.workspace.ContactDetails
import app.crash.CommonHelpers
import app.crash.CrashController
import app.crashtask.CrashlyticsWrapperTask
import app.dispatch.DispatchRunnable
import app.encoder.EncoderError
import app.encoderconfig.EncoderOutputConfig
import app.encoding.EncodedFrame
import app.encoding.EncoderCallbacks
import app.encoding.byteBuffer
import app.format.ValueFormatter
import app.futurecallback.FutureListener
import app.futures.UpdateTaskCancelled
import app.httpbody.HttpBody
import app.httpcall.BodyConverter
import app.httpcall.ExecutorCall
import app.httpcall.HttpCall
import app.httpcall.HttpCallback
import app.httpcall.HttpResult
import app.httpstack.HttpStack
import app.inject.ComponentHandle
import app.inject.ContextHolder
import app.insets.InsetValues
import app.jsonnode.JsonArrayNode
import app.jsonnode.JsonContainerNode
import app.jsonnode.JsonNumberNode
import app.jsonnode.JsonObjectNode
import app.jsonnode.JsonStringNode
import logging.AppLogger
import app.logging2.DatadogLogger
import app.logging2.DatadogLoggerFactory
import app.logtarget.IngestionErrorCode
import app.mapping.ValueMapper
import app.medialog.MediaLog
import app.model2.BillingErrors
import app.model2.DBUtil
import app.net.AuthFailure
import app.net.BackoffRetryPolicy
import app.net.ClientFailure
import app.net.NetFailure
import app.net.NetLog
import app.net.NetRequest
import app.net.NetResponse
import app.net.NetworkFailure
import app.net.NoConnectionFailure
import app.net.ServerFailure
import app.net.currentTimeoutMs
import app.net.incrementRetryCount
import app.net.maxNumRetries
import app.net.TimeoutFailure
import app.netutil.NetworkUtil
import app.outline.Outlines
import app.outline.PendingSource
import app.provider.InstanceProvider
import app.recorder.EncoderTask
import app.recorder.MuxerSettings
import app.recorder.VideoRecorder
import app.remoteconfig.RemoteConfigSnapshot
import app.remoteconfig.SnapshotCache
import app.remoteerror.RemoteConfigFailure
import app.reporting.NoOpTelemetryReporter
import app.reporting.TelemetryReporter
import app.rollouts.RolloutBuilder
import app.rollouts.RolloutEntry
import app.rollouts.RolloutsSnapshot
import app.room.RoomDatabase
import app.room.RoomSQLiteQuery
import app.scope.VariableScope
import app.serialcache.ClassKeyedCache
import app.serial.SerializerHolder
import app.serial.SerializerLookup
import app.serial.SoftCache
import app.state.StoredState
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.statestore.StateStore
import app.tables.TableChangeListener
import app.tasks.PendingTask
import app.tasks.SettableTask
import app.tasks.TaskContinuation
import app.tasks.TaskSource
import app.telemetrystate.EventArrayBuilder
import app.uinode.DelegatingChainNode
import app.uinode.NodeKinds
import app.uinode.PositionAwareNode
import app.uinode.UiNode
import app.upload3.BillingRemoteDataSource
import app.upload3.ModelContext
import app.upload3.Run
import app.util4.PlatformHelpers
import app.util5.EnumUtils
import app.vector.NodeVector

/**
 * The tag records which constructor built the instance. Only toString reads it back, and it
 * applies its custom form when the tag is 5. The slots are var, so setState and cancelScheduled
 * can overwrite them after construction.
 */
class DataHolder(var tag: Int, var first: Any?, var second: Any?) : FutureListener, SerializerLookup,
    HttpCallback, TaskContinuation, StateStore, EncoderCallbacks, ValueFormatter, B_2, BodyConverter,
    InstanceProvider {

    /**
     * Stores variant in first and variantId in second. The Boolean only picks this overload and is
     * not read.
     */
    constructor(tag: Int, variantId: Any?, variant: Any?, swapped: Boolean) : this(tag, variant, variantId)
    /**
     * Leaves first null and keeps the handle in second.
     */
    constructor(handle: ComponentHandle) : this(2, null, handle)
    /**
     * Pairs the listener in first with a fresh StoredState in second, which setState and getState
     * then read and replace.
     */
    constructor(listener: StateListener) : this(10, listener, StoredState())

    /**
     * Only tags 24 and 25 fill the slots here. Any other tag leaves both null.
     */
    constructor(tag: Int) : this(tag, null, null) {
        when (tag) {
            24 -> {
                // With second null, log() silently skips targets of ordinal 1 for this instance.
                first = DatadogLoggerFactory.invoke() as DatadogLogger
                second = null
            }
            25 -> {
                // Starts with room for 16 nodes.
                first = NodeVector(arrayOfNulls<UiNode>(16))
            }
        }
    }

    /**
     * Gives getLongValue and insertPreference their database in first and the adapter bound to it
     * in second.
     */
    constructor(db: WorkDatabase_Impl) : this(0, db, UpsertAdapter(db, 1))
    /**
     * serializerFor reads the ClassKeyedCache from second.
     */
    constructor(compute: Function1<*, *>) : this(4, compute, ClassKeyedCache())
    /**
     * performRequest executes through the stack in first and passes second to
     * NetworkUtil.streamToBytes when reading bodies.
     */
    constructor(stack: HttpStack) : this(14, stack, a_2(4096))

    /**
     * Same index-to-name mapping as linkAnchor. For example, 0 gives "left" and -1 gives "end".
     * The name ends up in second as the key linkAnchor writes under.
     */
    constructor(index: Int, spec: JsonObjectNode) : this(13, spec, null) {
        second = when (index) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                // An unknown index is logged and then treated as "start", so construction never
                // fails.
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
    }

    /**
     * Requires holder.first to be a Context. Ends with a platform name in first and its version,
     * if known, in second, or with both slots null.
     */
    constructor(holder: DataHolder) : this(8, null, null) {
        val resourceId = CommonHelpers.resourceId(
            holder.first as Context, "com.google.firebase.crashlytics.unity_version", "string"
        )
        val context = holder.first as Context
        // A zero id means the resource is absent, so the version string is only read when the
        // lookup found it.
        if (resourceId != 0) {
            first = "Unity"
            val version = context.resources.getString(resourceId)
            second = version
            val message = Outlines.concat("Unity Editor version is: ", version)
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            // Only the success of opening the asset matters. The stream is closed right away and
            // its content is never read.
            var flutterFound = false
            if (context.assets != null) {
                flutterFound = true
                try {
                    val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                } catch (e: IOException) {
                    // A missing asset makes open throw IOException, which here just means the
                    // platform was not detected.
                    flutterFound = false
                }
            }
            if (flutterFound) {
                first = "Flutter"
                second = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                first = null
                second = null
            }
        }
    }

    constructor(tables: Array<String>, listener: TableChangeListener) : this(20, tables, listener)

    /**
     * Builds parallel colour and stop arrays sized by colors. stops must have at least as many
     * entries, and any extra stops are ignored. Example: colors [red, blue] with stops [0.2f,
     * 0.8f, 1f] keeps 0.2f and 0.8f.
     */
    constructor(colors: ArrayList<*>, stops: ArrayList<*>) : this(23, IntArray(colors.size), FloatArray(colors.size)) {
        val size = colors.size
        for (i in 0 until size) {
            (first as IntArray)[i] = colors[i] as Int
            (second as FloatArray)[i] = stops[i] as Float
        }
    }

    /**
     * Two colours get stops 0 and 1, so the gradient spans the full range.
     */
    constructor(startColor: Int, endColor: Int) : this(23, intArrayOf(startColor, endColor), floatArrayOf(0.0f, 1.0f))

    /**
     * Tag 5 is the case toString prints as Bounds{lower=… upper=…}.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        5,
        InsetValues.toCompatInsets(bounds.lowerBound),
        InsetValues.toCompatInsets(bounds.upperBound)
    )

    /**
     * Three colours get evenly spaced stops at 0, 0.5 and 1.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) : this(
        23,
        intArrayOf(startColor, centerColor, endColor),
        floatArrayOf(0.0f, 0.5f, 1.0f)
    )

    /**
     * Keeps the source in second and leaves first null.
     */
    constructor(source: PendingSource) : this(21, null, source)

    /**
     * Fails the FutureCompleter in first, while onEncodeStop completes it with null.
     */
    override fun onEncodeError(error: EncoderError) {
        (first as FutureCompleter).setException(error)
    }

    /**
     * The state is stored before the listener runs, so a listener that calls getState sees the new
     * value.
     */
    override fun setState(state: StoredState) {
        second = state
        (first as StateListener).onStateChanged(state)
    }

    override fun getState(): StoredState? = second as StoredState?

    override fun onOutputConfigUpdate(config: EncoderOutputConfig) {
        second as VideoRecorder
    }

    /**
     * The formatter in second only runs on a non-null mapped value. A null from the mapper
     * short-circuits to null.
     */
    override fun format(value: Any?): String? {
        val mapped = (first as ValueMapper).map(value)
        if (mapped !== null) {
            val text = (second as ValueFormatter).format(mapped)
            return text
        }
        return null
    }

    override fun onEncodeStop() {
        (first as FutureCompleter).set(null)
    }

    override fun onEncodeStart() {}

    /**
     * Called per encoded video frame before the muxer has started. It keeps at most one pending
     * keyframe, waits for audio when audio is enabled, and drops non-keyframes. Every frame it
     * does not keep or hand on is closed here.
     */
    override fun onEncodedData(frame: EncodedFrame) {
        val recorder = second as VideoRecorder
        // While the recorder is stopping, frames are closed and discarded without touching the
        // cached keyframe.
        if (recorder.stopping) {
            MediaLog.debug("Recorder", "Drop video data since recording is stopping.")
            frame.close()
            return
        }
        // Any older cached keyframe is closed and cleared before the new frame is inspected, so
        // only the newest keyframe is ever held. replaced remembers that this happened, for the
        // log messages.
        val cached = recorder.cachedKeyframe
        var replaced = false
        if (cached !== null) {
            cached.close()
            recorder.cachedKeyframe = null
            replaced = true
        }

        // Bit 1 of the buffer flags is what this branch treats as a keyframe.
        if ((frame.bufferInfo.flags and 1) != 0) {
            recorder.cachedKeyframe = frame
            val audioEnabled = recorder.isAudioEnabled()
            val audioQueue = recorder.audioQueue
            // With audio enabled and no audio sample queued yet, the keyframe stays cached until a
            // later call finds audio ready.
            if (audioEnabled && audioQueue.isEmpty()) {
                if (replaced) {
                    MediaLog.debug("Recorder", "Replaced cached video keyframe with newer keyframe.")
                } else {
                    MediaLog.debug("Recorder", "Cached video keyframe while we wait for first audio sample before starting muxer.")
                }
            } else {
                MediaLog.debug("Recorder", "Received video keyframe. Starting muxer...")
                if (recorder.isAudioEnabled() && audioQueue.isEmpty()) {
                    throw AssertionError("Audio is enabled but no audio sample is ready. Cannot start media muxer.")
                }
                val keyframe = recorder.cachedKeyframe
                    ?: throw AssertionError("Media muxer cannot be started without an encoded video frame.")
                try {
                    recorder.cachedKeyframe = null
                    val presentationTimeUs = keyframe.bufferInfo.presentationTimeUs
                    // Drains the whole audio queue. Samples earlier than the keyframe are closed,
                    // and samples at or after it are kept. Example: keyframe at 1000 µs with audio
                    // at 900 and 1100 µs keeps only the 1100 µs sample.
                    val samples = ArrayList<EncodedFrame>()
                    while (!audioQueue.isEmpty()) {
                        val sample = audioQueue.dequeue() as EncodedFrame
                        if (sample.bufferInfo.presentationTimeUs >= presentationTimeUs) {
                            samples.add(sample)
                        } else {
                            sample.close()
                        }
                    }
                    keyframe.byteBuffer()
                    for (sample in samples) {
                        sample.byteBuffer()
                    }
                    try {
                        if ((VideoRecorder.current(recorder.recordingRef) as MuxerSettings).trackIndex == -1) {
                            val audioSettings = recorder.audioSettings
                            val defaultValue = VideoRecorder.defaults.value
                            if (audioSettings != null) {
                                val settingValue = audioSettings.value
                            }
                        }
                        // The muxer start path always ends in a null dereference here.
                        throw NullPointerException()
                    } catch (e: IOException) {
                        recorder.onMuxerError(e)
                    }
                } catch (e: Throwable) {
                    // Any failure closes the keyframe before rethrowing. An error from that close
                    // is attached as suppressed so the original cause is not lost.
                    try {
                        keyframe.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                keyframe.close()
            }
        } else {
            // A non-keyframe arriving after a cached keyframe means that keyframe was already
            // closed above without ever being used.
            if (replaced) {
                MediaLog.debug("Recorder", "Dropped cached keyframe since we have new video data and have not yet received audio data.")
            }
            MediaLog.debug("Recorder", "Dropped video data since muxer has not yet started and data is not a keyframe.")
            val encoder = recorder.encoder
            // Before the frame is closed, an EncoderTask is handed to the encoder's own executor
            // rather than run on this thread.
            encoder.executor.execute(EncoderTask(encoder, 2))
            frame.close()
        }
    }

    /**
     * Moves delivery of the error onto the callbackExecutor of the ExecutorCall in second. The
     * callback in first receives it there.
     */
    override fun onFailure(call: HttpCall, error: Throwable) {
        (second as ExecutorCall).callbackExecutor.execute(DispatchRunnable(13, this, first as HttpCallback?, error))
    }

    /**
     * The key held in second is set on the result of first's copy(), and that result is returned
     * instead of first.
     */
    override fun i(o: o_2): VariableScope {
        val scope = (first as VariableScope).copy()
        scope.set(second as String?, o)
        return scope
    }

    /**
     * Looks up the per-class entry by the Java class. When the soft reference is empty, it builds
     * the holder through getOrCreate, passing this lookup and the class.
     */
    override fun serializerFor(kc: KClass<*>): KSerializer<*>? {
        val entry = (second as ClassKeyedCache).get(kc.java)
        val sh = entry as SoftCache
        val cached = sh.cached.get()
        val holder = cached ?: sh.getOrCreate(ContactDetails(5, this, kc))
        return (holder as SerializerHolder).serializer
    }

    /**
     * Mirrors onFailure: the response is handed to the callback executor, not delivered on the
     * calling thread.
     */
    override fun onResponse(call: HttpCall, response: HttpResult) {
        (second as ExecutorCall).callbackExecutor.execute(DispatchRunnable(12, this, first as HttpCallback?, response))
    }

    /**
     * Sets the flag before cancelling the future, so code checking the flag sees the cancellation
     * even if the task is mid-run. Clearing first makes a second call a no-op.
     */
    fun cancelScheduled() {
        val scheduled = first as g0_2?
        if (scheduled != null) {
            (scheduled.c as AtomicBoolean).set(true)
            (scheduled.b as ScheduledFuture<*>).cancel(true)
        }
        first = null
    }

    /**
     * Builds one rollout entry per metadata object. Values are read from the snapshot in first,
     * then from the one in second, then default to an empty string. Any JSON error in the metadata
     * aborts the whole build with RemoteConfigFailure.
     */
    @Throws(RemoteConfigFailure::class)
    fun buildRolloutsState(container: RemoteConfigSnapshot): RolloutsSnapshot {
        val metadata = container.rolloutMetadata
        val templateVersion = container.templateVersion

        val set = HashSet<Any?>()

        var index = 0
        while (index < metadata.length()) {
            try {
                val jsonObject = metadata.getJSONObject(index)
                val string = jsonObject.getString("rolloutId")

                // Only the first affected key is used, and extra keys just produce a warning. An
                // empty array makes optString return "", so the entry gets an empty parameter key.
                val jsonArray = jsonObject.getJSONArray("affectedParameterKeys")

                // This assumes there will be only one key per rollout.
                if (jsonArray.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys."+ "Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", string, jsonArray))
                }

                val s = jsonArray.optString(0, "")
                var parameterValue: String? = null
                // A snapshot that loads as null, or lacks the key, makes this lookup yield null
                // without failing. getString throws JSONException for a missing key, and that is
                // caught here. Example: key "k" absent in first but "k"→"v" in second gives "v".
                // Absent in both gives "".
                val active = (first as SnapshotCache).load()
                if (active != null) {
                    parameterValue = try {
                        active.values.getString(s)
                    } catch (e: JSONException) {
                        null
                    }
                }
                if (parameterValue == null) {
                    var fallback: String? = null
                    val defaults = (second as SnapshotCache).load()
                    if (defaults != null) {
                        fallback = try {
                            defaults.values.getString(s)
                        } catch (e: JSONException) {
                            null
                        }
                    }
                    parameterValue = fallback ?: ""
                }
                val encoderId = RolloutEntry.encoderId
                val builder = RolloutBuilder()
                builder.rolloutId = string ?: throw NullPointerException("Null rolloutId")
                // A missing variantId throws JSONException, which the catch below turns into
                // RemoteConfigFailure.
                val string2 = jsonObject.getString("variantId")
                builder.variantId = string2 ?: throw NullPointerException("Null variantId")
                builder.parameterKey = s ?: throw NullPointerException("Null parameterKey")
                builder.parameterValue = parameterValue
                builder.templateVersion = templateVersion
                builder.setFlags = builder.setFlags or 1

                set.add(builder.build())

                // Advancing inside the try is safe, because every exception path leaves the method
                // instead of retrying the same index.
                index++

            } catch (exception: JSONException) {
                throw RemoteConfigFailure("Exception parsing rollouts metadata to create RolloutsState.", exception)
            }
        }
        return RolloutsSnapshot(set)
    }

    /**
     * Returns null both when no row has the key and when the row's long_value is SQL NULL.
     */
    fun getLongValue(s: String): Long? {
        val query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        query.bindString(1, s)
        val db: RoomDatabase = first as WorkDatabase_Impl
        // Checks the database's suspending-transaction state before querying, as insertPreference
        // also does.
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false)
        // Closing the cursor and releasing the query sit in finally, so both happen even if
        // reading the column throws.
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        }
        finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Cancellation of the update cancels the ListenableResult in second without interrupting it.
     * Any other error still completes the FutureCompleter in first with null, the same outcome as
     * onSuccess. checkState fails if the cancel or set call returns false.
     */
    override fun onFailure(error: Throwable) {
        if (error is UpdateTaskCancelled) {
            EnumUtils.checkState(null, (second as ListenableResult).cancel(false))
        } else {
            EnumUtils.checkState(null, (first as FutureCompleter).set(null))
        }
    }

    override fun onSuccess(result: Any?) {
        EnumUtils.checkState(null, (first as FutureCompleter).set(null))
    }

    /**
     * Runs the upsert inside a transaction. If insert throws, setTransactionSuccessful is skipped,
     * so endTransaction does not commit the write.
     */
    fun insertPreference(preference: PreferenceEntry) {
        val db: RoomDatabase = first as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (second as UpsertAdapter).insert(preference)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Reads the whole body into a string first, then decodes it with the serializer in first using
     * the JsonCodec reached through second.
     */
    override fun convert(value: HttpBody): Any? {
        val body = value as HttpBody
        val holder = second as h_2
        val serializer = first as KSerializer<*>
        val text = body.string()
        return (holder.b as JsonCodec).decode(text, serializer)
    }

    /**
     * Sends the same message to each target in list order. Every element must be an
     * IngestionErrorCode, or the cast throws.
     */
    fun logAll(level: Int, targets: List<*>, message: String, error: Throwable?) {
        for (target in targets) {
            log(level, target as IngestionErrorCode, message, error)
        }
    }

    /**
     * Routes by target ordinal. Ordinal 0 uses the logger in first, 1 uses the optional logger in
     * second, and 2 uses the telemetry reporter. Any other ordinal is ignored.
     */
    fun log(level: Int, target: IngestionErrorCode, message: String, error: Throwable?) {
        when (target.ordinal) {
            0 -> {
                (first as DatadogLogger).log(toLogPriority(level), message, error)
            }
            1 -> {
                val maintainerLogger = second as DatadogLogger?
                if (maintainerLogger != null) {
                    maintainerLogger.log(toLogPriority(level), message, error)
                }
            }
            2 -> {
                // Levels 4 and 5, or any attached error, go to logError. Everything else is sent
                // as a plain message.
                if (level == 5 || level == 4 || error != null) {
                    val current = EventArrayBuilder.current
                    // With no TelemetryReporter currently set, a NoOpTelemetryReporter takes the
                    // call, so nothing is reported but nothing fails.
                    val reporter = if (current is TelemetryReporter) current else null
                    (reporter ?: NoOpTelemetryReporter()).logError(message, error)
                } else {
                    val current = EventArrayBuilder.current
                    val reporter = if (current is TelemetryReporter) current else null
                    (reporter ?: NoOpTelemetryReporter()).logMessage(message)
                }
            }
        }
    }

    /**
     * Continuation on the user's choice about sending crash reports. False deletes every cached
     * report and returns an already-completed task. True releases the data collection task and
     * chains further work after the task in first on the controller's background executor.
     */
    override fun then(result: Any?): PendingTask {
        val sendReports = result as Boolean
        val booleanValue: Boolean = sendReports
        val controller = second as CrashController
        val task: SettableTask

        if (!booleanValue) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val filter = CrashController.reportFilter
            // Session files are deleted only if they match the controller's report filter. The
            // three report directories below are emptied without a filter.
            for (file in ModelContext.asList((controller.sessionFiles.directory as File).listFiles(filter))) {
                (file as File).delete()
            }
            val files = (controller.reportManager.store as Run).files
            Run.deleteAll(ModelContext.asList((files.reportsDir as File).listFiles()))
            Run.deleteAll(ModelContext.asList((files.priorityReportsDir as File).listFiles()))
            Run.deleteAll(ModelContext.asList((files.nativeReportsDir as File).listFiles()))
            // Completes unsentReportsHandled so anything waiting on the decision can proceed, even
            // though nothing was sent.
            controller.unsentReportsHandled.trySetResult(null)
            task = PlatformHelpers.forResult(null)
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
            }
            val booleanValue1: Boolean = sendReports
            val dataCollection = controller.dataCollection
            if (!booleanValue1) {
                throw IllegalStateException("An invalid data collection token was used.")
            }
            (dataCollection.dataCollectionTask as TaskSource).trySetResult(null)
            val executor = controller.backgroundWorker.executor
            val continuation = CrashlyticsWrapperTask(this, 24)
            task = (first as SettableTask).onSuccessTask(executor, continuation)
        }
        return task
    }

    /**
     * Only tag 5, built from inset bounds, gets the Bounds{lower=… upper=…} form. All other tags
     * use the default Object.toString.
     */
    override fun toString(): String {
        val text = when (tag) {
            5 -> "Bounds{lower=" + (first as InsetValues?) + " upper=" + (second as InsetValues?) + "}"
            else -> return super.toString()
        }
        return text
    }

    /**
     * The compare-and-set loop rereads and retries until the state is swapped to null, so a
     * concurrent update between the read and the swap cannot be lost.
     */
    fun onBillingServiceDisconnected() {
        AppLogger.logger.debug("Billing - BillingRemoteDataSource - onBillingServiceDisconnected")
        val state = (first as BillingRemoteDataSource).billingClientState
        do {
            val value = state.value
        } while (!state.compareAndSet(value, null))
    }

    /**
     * Response code 0 is treated as success and stores the connection in second. Any other code
     * stores an ErrorResult built from that code. Both updates use the same retrying
     * compare-and-set as the disconnect handler.
     */
    fun onBillingSetupFinished(billingResult: BillingOutcome) {
        val logger = AppLogger.logger
        logger.debug("Billing - BillingRemoteDataSource - onBillingSetupFinished: $billingResult")
        val responseCode = billingResult.responseCode
        val dataSource = first as BillingRemoteDataSource
        if (responseCode == 0) {
            val state = dataSource.billingClientState
            do {
                val value = state.value
            } while (!state.compareAndSet(value, SuccessResult(second as BillingConnection)))
        } else {
            logger.error("Billing - BillingRemoteDataSource - onBillingSetupFinished error: " + billingResult.responseCode)
            val state = dataSource.billingClientState
            do {
                val value = state.value
            } while (!state.compareAndSet(value, ErrorResult(BillingErrors.toError(billingResult.responseCode, null))))
        }
    }

    /**
     * Executes the request through the stack in first, looping until it returns a response or
     * throws. Each failed attempt is classified and either rethrown or recorded as a retry with a
     * longer timeout.
     */
    fun performRequest(request: NetRequest): NetResponse {
        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
        while (true) {
            Collections.emptyList<Any>()
            var response: com.android.volley.toolbox.HttpResponse? = null
            var bs: ByteArray? = null
            try {
                val cacheEntry = request.getCacheEntry()
                val map: Map<String, String>

                // Conditional headers come only from a cache entry. An ETag becomes If-None-Match,
                // and a positive lastModified becomes If-Modified-Since in GMT. A lastModified of
                // 0 adds no date header.
                if (cacheEntry == null) {
                    map = Collections.emptyMap<String, String>()
                } else {
                    val headers = HashMap<String, String>()
                    val etag = cacheEntry.etag
                    if (etag != null) {
                        headers["If-None-Match"] = etag
                    }
                    val lastModified = cacheEntry.lastModified
                    if (lastModified > 0L) {
                        val locale = Locale.US
                        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        headers.put(
                            "If-Modified-Since",
                            format.format(Date(lastModified))
                        )
                    }
                    map = headers
                }

                val currentResponse = (first as HttpStack).executeRequest(request, map)
                response = currentResponse

                val statusCode = currentResponse.a
                val responseHeaders = Collections.unmodifiableList(currentResponse.b)
                // 304 returns early with the not-modified result, without reading a body.
                if (statusCode == 304) {
                    SystemClock.elapsedRealtime()
                    return NetworkUtil.notModifiedResponse(request, responseHeaders)
                }
                val content = currentResponse.d as InputStream?
                bs = if (content != null) {
                    NetworkUtil.streamToBytes(content, currentResponse.c, second as a_2?)
                } else {
                    ByteArray(0)
                }

                val lifetime = SystemClock.elapsedRealtime() - elapsedRealtime
                // Logs every response when NetLog is enabled. Otherwise it logs only requests that
                // took longer than 3000 ms since the first attempt began.
                if (NetLog.enabled || lifetime > 3000L) {
                    val size: Any = bs?.size ?: "null"
                    val os = arrayOfNulls<Any>(5)
                    os[0] = request
                    os[1] = lifetime
                    os[2] = size
                    os[3] = statusCode
                    os[4] = (request.getRetryPolicy() as BackoffRetryPolicy).currentRetryCount
                    NetLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]", *os)
                }
                // Non-2xx codes are thrown as IOException, so they go through the same catch and
                // classification as transport errors.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                SystemClock.elapsedRealtime()
                return NetResponse(statusCode, bs, false, SystemClock.elapsedRealtime() - elapsedRealtime, responseHeaders)
            } catch (ioException: IOException) {
                val holder: DataHolder
                val failedResponse = response
                // A socket timeout is always a retry candidate labelled "socket".
                if (ioException is SocketTimeoutException) {
                    holder = DataHolder(13, "socket", TimeoutFailure())
                } else if (ioException is MalformedURLException) {
                    val s = "Bad URL " + request.getUrl()
                    throw RuntimeException(s, ioException)
                } else if (failedResponse != null) {
                    val statusCode = failedResponse.a
                    val os = arrayOfNulls<Any>(2)
                    os[0] = statusCode
                    os[1] = request.getUrl()
                    NetLog.error("Unexpected response code %d for %s", *os)
                    // bs is still null when the failure happened before the body was read. That
                    // case is treated as a network failure and retried.
                    val body = bs
                    if (body != null) {
                        val responseHeaders = Collections.unmodifiableList(failedResponse.b)
                        SystemClock.elapsedRealtime()
                        val networkResponse = NetResponse(statusCode, body, false, SystemClock.elapsedRealtime() - elapsedRealtime, responseHeaders)
                        // 401 and 403 are retried as auth failures. Other 4xx codes throw
                        // ClientFailure at once. 5xx codes retry only if the request allows
                        // server-error retries, and any other code throws ServerFailure.
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode >= 400 && statusCode <= 499) {
                                throw ClientFailure(networkResponse)
                            }
                            if (statusCode < 500 || statusCode > 599 || !request.shouldRetryServerErrors()) {
                                throw ServerFailure(networkResponse)
                            }
                            holder = DataHolder(13, "server", ServerFailure(networkResponse))
                        } else {
                            holder = DataHolder(13, "auth", AuthFailure(networkResponse))
                        }
                    } else {
                        holder = DataHolder(13, "network", NetworkFailure())
                    }
                } else {
                    // With no response at all, the request's own setting decides between retrying
                    // as "connection" and throwing NoConnectionFailure.
                    if (!request.shouldRetryConnectionErrors()) {
                        throw NoConnectionFailure(ioException)
                    }
                    holder = DataHolder(13, "connection", NoConnectionFailure())
                }
                // holder pairs the retry label in first with the failure to rethrow in second. It
                // reuses tag 13 only to carry those two values.
                val marker = holder.first as String?
                val retryPolicy = request.getRetryPolicy()
                val timeoutMs = request.getTimeoutMs()
                // Count the attempt, grow the timeout, and give up once the retry budget is spent.
                try {
                    val failure = holder.second as NetFailure
                    val policy = retryPolicy as BackoffRetryPolicy
                    val attempt = policy.incrementRetryCount()
                    val timeout = policy.currentTimeoutMs
                    // The timeout grows by timeout × backoffMultiplier. Example: 2500 ms with
                    // multiplier 1.0 becomes 5000 ms. Retries continue until the incremented count
                    // exceeds maxNumRetries.
                    policy.currentTimeoutMs = timeout + (timeout * policy.backoffMultiplier).toInt()
                    if (attempt > policy.maxNumRetries) {
                        throw failure
                    }
                } catch (failure: NetFailure) {
                    // The marker records timeoutMs as read before this attempt's increase, not the
                    // grown value.
                    request.addMarker(marker + "-timeout-giveup [timeout=" + timeoutMs + "]")
                    throw failure
                }
                request.addMarker(marker + "-retry [timeout=" + timeoutMs + "]")
            }
        }
    }

    /**
     * Each call builds a new ContextClient from the context reached through first and options
     * freshly provided by the provider in second.
     */
    override fun provide(): Any {
        val context = ((first as h_2).b as ContextHolder).context
        val options = (second as InstanceProvider).provide()
        return ContextClient(context, options as ClientOptions?)
    }

    companion object {

        // Notifies position-aware nodes of an idle, placed node, then walks its children.
        @JvmStatic
        fun dispatchOnPositioned(node: UiNode) {
            // The node's own modifier chain is processed only when its layout state is 5, no
            // layout or measure is pending, and the node is active and placed. Its children are
            // visited in every case.
            val layout = node.layout
            val state = layout.state
            var index = 0
            if (state == 5 && !layout.layoutPending && !layout.measurePending && !node.deactivated && node.isPlaced()) {
                var current: ChainNode? = node.chain.head
                // aggregateKinds covers the rest of the chain, so a clear 0x100 bit there skips
                // the walk entirely and ends it early when it clears later.
                if ((current!!.aggregateKinds and 0x100) != 0) {
                    while (current != null) {
                        if ((current.kinds and 0x100) != 0) {
                            var candidate: ChainNode? = current
                            var stack: NodeVector<ChainNode>? = null
                            while (candidate != null) {
                                if (candidate is PositionAwareNode) {
                                    candidate.onPositioned(NodeKinds.requireCoordinator(candidate, 256))
                                } else if ((candidate.kinds and 0x100) != 0 && candidate is DelegatingChainNode) {
                                    var delegate: ChainNode? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 0x100) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // When the stack is empty or was never created, pop ends the inner
                                // loop and the walk moves to the next chain node.
                                candidate = NodeKinds.pop(stack)
                            }
                        }
                        if ((current.aggregateKinds and 0x100) == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            // The flag is cleared even when the node did not qualify above, so it no longer
            // requests a dispatch.
            node.needsOnPositionedDispatch = false
            val children = node.children()
            val size = children.size
            if (size > 0) {
                val content = children.content
                // Recurses depth-first into each child in order, so recursion depth equals the
                // depth of the node tree.
                do {
                    dispatchOnPositioned(content[index] as UiNode)
                } while (++index < size)
            }
        }

        // Bit 2 of the mask means the margin was not passed and defaults to 0.
        @JvmStatic
        fun linkAnchor(holder: DataHolder, anchor: AnchorRef, margin: Float, mask: Int) {
            // The written margin is 0 whenever that bit is set, whatever margin holds. The gone
            // margin is always written as 0.
            val marginValue = if ((mask and 2) != 0) 0f else margin
            val goneMargin = 0f
            val name = when (anchor.index) {
                -2 -> "start"
                -1 -> "end"
                0 -> "left"
                1 -> "right"
                else -> {
                    Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                    "start"
                }
            }
            // Writes [id, side name, margin, gone margin] under the key in holder.second of the
            // object in holder.first. Example: anchor id 7, index 1, margin 8, mask 0 gives
            // ["7","right",8,0].
            val array: JsonContainerNode = JsonArrayNode(CharArray(0))
            array.add(JsonStringNode.from(anchor.id.toString()))
            array.add(JsonStringNode.from(name))
            array.add(JsonNumberNode(marginValue))
            array.add(JsonNumberNode(goneMargin))
            (holder.first as JsonObjectNode).put(holder.second as String?, array)
        }

        // Maps a log level to an android.util.Log priority.
        @JvmStatic
        fun toLogPriority(level: Int): Int {
            // Ordinals 0 to 4 map to priorities 2 to 6, that is VERBOSE through ERROR. Any other
            // ordinal throws instead of falling back to a default.
            return when (Outlines.ordinalOf(level)) {
                0 -> 2
                1 -> 3
                2 -> 4
                3 -> 5
                4 -> 6
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
