/*
 * Runs one deferred action per instance. The constructor stores a case number and two untyped
 * objects, and run casts those objects to the types that case expects before doing the matching
 * step. The cases cover camera binding and capture callbacks, hand-off between ordered executor
 * commands, throttled event recording, reporting a stored native crash to the rum and logs
 * features, completing task sources and completers, and trace recording. The caller must pair each
 * case number with objects of the matching types, because a mismatch only shows up as a
 * ClassCastException when run executes.
 */
package com.batch.android.j0

import app.camera.CameraSelector
import app.camera.PreviewRequest

import session.AccessTokenStore
import session.AppState
import session.TraceRecord

import app.http.SignupViewModel
import app.http.StateObserver
import app.http.StateUpdate
import app.http.UseCaseEntry

import tasks.CompletionSource

import json.JsonObject

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.Surface

import com.batch.android.l0.f_2
import com.batch.android.l0.j
import com.batch.android.l0.r_2
import com.batch.android.v.d_2
import com.google.android.material.datepicker.h_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace

import camera.bind.CameraBinder
import camera.bind.SurfaceBinding
import camera.bind.UploadWorkerHolder

import functions.JsonFieldReader

import java.util.Locale
import java.util.Random

import feedback.FeedbackStore

import capture.CameraInstance
import capture.CaptureControl
import capture.CaptureSessionHandle
import capture.ControlRequest
import capture.ResultListener
import capture.ResultListenerGroup

import upload.EventCategory

import info.NetworkInfo
import info.PrefsHolder

import core.Compression

import dispatch.ThrottledDispatcher

import ndk.NdkCrashLog
import ndk.NdkCrashReporter

import logging.SdkLogger

import executor.OrderedExecutor

import supply.ResultSupplier

import handlers.HandlerFactory

import font.TypefaceCallback

import sequence.SequenceWaiter

import layout.BoxLayout

import futures.FutureChain

import completion.Completer

import maps.SingletonMaps

import feature.FeatureScope

/**
 * Runnable that performs one of several deferred actions, chosen by [a],
 * on the captured objects [c] and [b].
 */
class c_2(@JvmField val a: Int, @JvmField val c: Any?, @JvmField val b: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                // Cases 0 to 5 pass the pair unchanged to static helpers, with c as the receiver
                // argument first and b second.
                a_2.a(c as a_2, b as Context)
            }
            1 -> {
                f_2.j(c as f_2, b as Context)
            }
            2 -> {
                f_2.i(c as f_2, b as d_2)
            }
            3 -> {
                j.l(c as j, b as ArrayList<*>)
            }
            4 -> {
                j.n(c as j, b as Context)
            }
            5 -> {
                com.batch.android.q.a_2.c(c as com.batch.android.q.a_2, b as Context)
            }
            6 -> {
                (c as CameraBinder).cameraSelector = b as CameraSelector
            }
            // The listener is reached through the b field of the captured h_2 object, and that
            // field must hold an UploadWorkerHolder for the cast to succeed.
            7 -> {
                ((c as h_2).b as UploadWorkerHolder).requestListener.onRequest(b as PreviewRequest)
            }
            8 -> {
                val binding = c as SurfaceBinding
                val pending = binding.pendingRequest
                // Only clear the pending state if it still belongs to this request
                if (pending != null && pending === b) {
                    binding.pendingRequest = null
                    binding.pendingSurface = null
                }
                // The release handle is closed whether or not the request matched, and nulled
                // afterwards so a later run of this case does not close it a second time.
                val handle = binding.releaseHandle
                if (handle != null) {
                    handle.close()
                    binding.releaseHandle = null
                }
            }
            9 -> {
                val command = b as Runnable
                val executor = c as OrderedExecutor
                // The finally block makes the executor move on to its next command even when this
                // one throws; the exception still leaves run after runNext has been called.
                try {
                    command.run()
                } finally {
                    executor.runNext()
                }
            }
            10 -> {
                val dispatcher = c as ThrottledDispatcher
                val layout = b as BoxLayout
                // Recording is synchronized on pendingEvents itself, so other code that locks the
                // same object cannot interleave with it, while the delayed post below happens
                // outside the lock.
                synchronized(dispatcher.pendingEvents) {
                    dispatcher.pendingEvents.record(layout, dispatcher.owner)
                }
                // Every run posts another flushTask, so several records in quick succession queue
                // several delayed flushes on the same handler.
                dispatcher.handler.postDelayed(dispatcher.flushTask, ThrottledDispatcher.flushDelayMillis)
            }
            11 -> {
                val reporter = c as NdkCrashReporter
                val sdkCore = b as Compression
                // All four stored JSON strings are read up front and cleared at the end of this
                // case whatever was sent, so a later run does not report the same stored crash
                // again.
                val lastViewEventJson = reporter.lastViewEventJson
                val lastUserInfoJson = reporter.lastUserInfoJson
                val lastCrashLogJson = reporter.lastCrashLogJson
                val lastNetworkInfoJson = reporter.lastNetworkInfoJson
                // Without a crash log nothing is sent, and the other three strings are discarded
                // because they only add context.
                if (lastCrashLogJson != null) {
                    val crashLog = reporter.crashLogDeserializer.deserialize(lastCrashLogJson) as NdkCrashLog?
                    val lastViewEvent = if (lastViewEventJson == null) {
                        null
                    } else {
                        reporter.viewEventDeserializer.deserialize(lastViewEventJson) as JsonObject?
                    }
                    val lastUserInfo = if (lastUserInfoJson == null) null else reporter.userInfoDeserializer.deserialize(lastUserInfoJson) as PrefsHolder?
                    val lastNetworkInfo = if (lastNetworkInfoJson == null) {
                        null
                    } else {
                        reporter.networkInfoDeserializer.deserialize(lastNetworkInfoJson) as NetworkInfo?
                    }
                    // A crash log that deserializes to null also sends nothing, though the stored
                    // strings are still cleared.
                    if (crashLog != null) {
                        val signalName = crashLog.signalName
                        // Locale.US keeps the message text independent of the device locale; a
                        // signal name of SIGSEGV, for example, gives "NDK crash detected with
                        // signal: SIGSEGV".
                        val message = String.format(Locale.US, "NDK crash detected with signal: %s", signalName)
                        val userTarget = EventCategory.USER
                        val stacktrace = crashLog.stacktrace
                        val internalLogger: SdkLogger = reporter.internalLogger
                        val features = sdkCore.features
                        val timestamp = crashLog.timestamp
                        val attributes: Map<*, *>
                        if (lastViewEvent != null) {
                            val viewIds: Triple<String?, String?, String?> = try {
                                // Any exception while reading the IDs is logged and turns all
                                // three into null, so the crash is still reported with only its
                                // stack.
                                val reader = JsonFieldReader(lastViewEvent, 10)
                                val applicationId = reader.invoke("application") as String?
                                val sessionId = reader.invoke("session") as String?
                                val viewId = reader.invoke("view") as String?
                                Triple(applicationId, sessionId, viewId)
                            } catch (e: Exception) {
                                internalLogger.log(4, EventCategory.MAINTAINER,
                                        "Cannot read application, session, view IDs data from view event.", e)
                                Triple(null, null, null)
                            }
                            val applicationId = viewIds.first
                            val sessionId = viewIds.second
                            val viewId = viewIds.third
                            // The IDs go into the attributes only when all three are present; if
                            // any one is missing, attributes hold just error.stack.
                            if (applicationId != null && sessionId != null && viewId != null) {
                                attributes = mapOf("session_id" to sessionId, "application_id" to applicationId,
                                        "view.id" to viewId, "error.stack" to stacktrace)
                            } else {
                                attributes = SingletonMaps.of("error.stack", stacktrace)
                            }
                            // The RUM event is sent only inside this branch, so without a last
                            // view event the RUM feature is not looked up and no warning about it
                            // is logged.
                            val rumFeature = features["rum"] as FeatureScope?
                            if (rumFeature != null) {
                                rumFeature.sendEvent(mapOf(
                                        "type" to "ndk_crash",
                                        "timestamp" to timestamp,
                                        "signalName" to signalName,
                                        "stacktrace" to stacktrace,
                                        "message" to message,
                                        "lastViewEvent" to lastViewEvent))
                            } else {
                                internalLogger.log(3, userTarget,
                                        "RUM feature is not registered, won't report NDK crash info as RUM error.",
                                        null)
                            }
                        } else {
                            attributes = SingletonMaps.of("error.stack", stacktrace)
                        }
                        // The logs event is sent whether or not a view event existed; networkInfo
                        // and userInfo are null when their JSON was absent or deserialized to
                        // null.
                        val logsFeature = features["logs"] as FeatureScope?
                        if (logsFeature != null) {
                            logsFeature.sendEvent(mapOf(
                                    "loggerName" to "ndk_crash",
                                    "type" to "ndk_crash",
                                    "message" to message,
                                    "attributes" to attributes,
                                    "timestamp" to timestamp,
                                    "networkInfo" to lastNetworkInfo,
                                    "userInfo" to lastUserInfo))
                        } else {
                            internalLogger.log(3, userTarget, "Logs feature is not registered, won't report NDK crash info as log.", null)
                        }
                    }
                }
                reporter.lastCrashLogJson = null
                reporter.lastNetworkInfoJson = null
                reporter.lastViewEventJson = null
                reporter.lastUserInfoJson = null
            }
            12 -> {
                val source = b as CompletionSource
                FirebaseMessaging.k
                val messaging = c as FirebaseMessaging
                // An exception from messaging.a() is stored in the source as its failure instead
                // of escaping run.
                try {
                    source.setResult(messaging.a())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            13 -> {
                val source = b as CompletionSource
                val supplier = c as ResultSupplier
                // This is the same completion pattern as case 12, so the source ends with either
                // the supplier's value or its exception.
                try {
                    source.setResult(supplier.compute())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            14 -> {
                // HandlerFactory.createAsync is used from API level 28, and a plain Handler is
                // used below that; both post to the main looper.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    HandlerFactory.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Random extra delay on top of the base 5 seconds
                val jitter = Random().nextInt(Math.max(1000, 1))
                // Math.max(1000, 1) is 1000, so jitter is 0 to 999 and the task built from b runs
                // 5000 to 5999 ms after this call.
                handler.postDelayed(r_2(b as Context, 2), (jitter + 5000).toLong())
            }
            // This is the same as case 9 with the roles swapped: the command is in c and the
            // executor is in b.
            15 -> {
                val command = c as Runnable
                val executor = b as OrderedExecutor
                try {
                    command.run()
                } finally {
                    executor.runNext()
                }
            }
            16 -> {
                val store = c as FeedbackStore
                val context = b as Context?
                if (store.sharedPreferences == null && context != null) {
                    store.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            17 -> {
                val registry = (c as CaptureControl).callbackRegistry
                val callbacks = registry.callbacks as HashSet<SignupViewModel>
                val callback = b as SignupViewModel
                // The callback is removed from both the set and the executor map so the two
                // collections stay matched, and removing an absent callback changes neither.
                callbacks.remove(callback)
                (registry.executors as ArrayMap<SignupViewModel, *>).remove(callback)
            }
            18 -> {
                val control = c as CaptureControl
                // A new sequence id is taken before the SequenceWaiter is built for it, and the
                // completer from b is handed to FutureChain.propagate together with the wrapped
                // waiter.
                val sequenceId = control.nextSequenceId()
                FutureChain.propagate(BoxLayout.wrap(SequenceWaiter(control, sequenceId)), b as Completer)
            }
            19 -> {
                val group = c as ResultListenerGroup
                val matched = HashSet<ResultListener>()
                val listeners = group.listeners as HashSet<ResultListener>
                // Matches are collected first and removed after the loop, because removing from
                // the HashSet while iterating it would throw ConcurrentModificationException. With
                // three listeners of which one returns true, for example, two remain.
                for (listener in listeners) {
                    if (listener.onCaptureResult(b as TotalCaptureResult)) {
                        matched.add(listener)
                    }
                }
                // A listener that returns true is dropped after its first match, while one
                // returning false stays for later results.
                if (!matched.isEmpty()) {
                    listeners.removeAll(matched)
                }
            }
            20 -> {
                (c as Surface).release()
                (b as SurfaceTexture).release()
            }
            21 -> {
                val camera = c as CameraInstance
                val container = camera.container
                val completer = b as Completer
                // With no container the answer is false; otherwise the completer reports whether
                // the tracker has the container's id attached.
                if (container == null) {
                    completer.set(false)
                } else {
                    val id = CameraInstance.idOf(container)
                    completer.set(camera.useCaseTracker.isAttached(id))
                }
            }
            22 -> {
                val camera = c as CameraInstance
                val useCaseId = b as String
                camera.log("Use case $useCaseId INACTIVE", null)
                val attachInfo = camera.useCaseTracker.attachInfo as LinkedHashMap<String, UseCaseEntry>
                // An unknown id is ignored. A known entry is marked inactive and removed only if
                // it is also not attached, and updateState runs in every case.
                if (attachInfo.containsKey(useCaseId)) {
                    val entry = attachInfo.get(useCaseId) as UseCaseEntry
                    entry.active = false
                    if (!entry.attached) {
                        attachInfo.remove(useCaseId)
                    }
                }
                camera.updateState()
            }
            // Cases 23 to 26 only forward b to a single call on c.
            23 -> {
                val update = b as StateUpdate
                (c as StateObserver).onUpdate(update)
            }
            24 -> {
                (c as CaptureControl).submit(b as ControlRequest)
            }
            25 -> {
                (c as CaptureSessionHandle).release(b as Completer)
            }
            26 -> {
                (c as TypefaceCallback).onTypefaceRetrieved(b as Typeface)
            }
            else -> {
                // Every case number not matched above lands here, so an unexpected number runs
                // this trace step instead of failing. It builds a TraceRecord from the
                // AccessTokenStore and passes it on with AppState.FOREGROUND_BACKGROUND.
                AppStartTrace.v
                val appStartTrace = c as AppStartTrace
                val record = (b as AccessTokenStore).build() as TraceRecord
                val state = AppState.FOREGROUND_BACKGROUND
                appStartTrace.b.c(record, state)
            }
        }

    }
}
