/*
 * Gathers unrelated helpers in one Kotlin object: JSON-to-model parsers that rethrow failures as
 * r_2, an HTTP 304 response builder, stream and version utilities, Firebase Messaging
 * delivery-metric and analytics reporting, and a set of Compose screens and buttons written
 * directly against the composer. Each composer-based function takes a composer plus change flags,
 * may skip its body when those flags and composer.A() allow it, and ends by storing an object
 * built from its arguments in the d field of the scope from composer.s(). CameraPreview is the
 * stateful piece: it keeps camera state in remembered holders and in the object-wide single-thread
 * analysis executor, and it needs an extensions manager to be loaded on the UI thread before it
 * builds a camera selector. Outside CameraPreview, only isInstantApp2 keeps state between calls,
 * in appContext and cachedInstantApp.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.util6

import D.E_2
import N0.P1_2
import N0.l_2
import N0.m_2
import N0.q1_2
import N0.v1
import N1.J_2
import Q7.u0_2
import S8.n_2
import S8.p_2
import S8.q_2
import S8.r_2
import U8.i_2
import U8.j
import action.MessageAction
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.LinearLayout
import androidx.compose.foundation.layout.VerticalAlignElement
import z1.AndroidCompositionLocals_androidKt
import badge.Badge
import badge.BadgeAlternate
import badge.BadgeDefault
import badge.BadgeLabeled
import badge.BadgeLabeledWithDetail
import app.async.ToggleState as FlashMode
import classifier.HdrClassifierAnalyzer
import com.google.firebase.messaging.FirebaseMessaging
import app.compose.AvatarSize as ButtonSize
import app.compose.StatusStyle as ButtonStyle
import app.compose.TextAlignChoice as IconAlignment
import app.compose.FontVariantChoice as TextWeight
import androidx.compose.ui.graphics.vector.ImageVector as DialogIcon
import g1.H_2
import g1.I_2
import g1.v_2
import app.miverel.ModesState as GenerationModesState
import app.miverel.ItemsState as ItemGridState
import app.miverel.MiveRelWallPaintingColorUiModel as WallColor
import app.miverel.EnabledWallPaintingViewState as WallColorContent
import app.miverel.WallPaintingViewState as WallColorState
import app.camera3.CameraHdrMode as HdrMode
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import java.net.HttpURLConnection
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.TreeSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import kotlin.collections.builders.ListBuilder
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KFunction
import app.notice.JetPack2 as MessageManager
import app.notice.SnackBar as MessageItem
import app.notice.NoticeQueue as MessageManagerImpl
import q0.Y_2
import app.rum.RumLongTaskEvent as D0_2
import app.model2.RumContext as K_2
import app.screens.ScreenParts
import app.rum.LongTaskParsing
import app.base.BaseHelpers
import app.work.OsParsing
import app.concurrent.SyntheticsParsing
import app.data.DataHelpers
import app.rum.SourceNames
import app.model2.z0_2
import app.signup.SignupViewModel as SignUpViewModel
import login.viewstate.LoginSignUpViewStateUiModel as SignUpViewState
import status.StatusDone
import status.StatusItem
import status.StatusNone
import status.StatusPending
import theme.AppColors
import app.theme.Dimens
import v0.G_2
import x4.f_2
import x4.y_2
import v7.a
import v7.b
import v7.c
import v7.e
import i8.c
import z7.a
import P5.a
import P5.Q
import H7.a
import H7.b
import H7.c
import H7.e
import a.n
import d0.k
import d0.l
import d0.j
import d0.u
import d0.s
import d0.t
import d0.r
import N3.v
import s1.I0
import B.d
import androidx.lifecycle.d
import androidx.camera.extensions.c
import N0.*
import Z0.*
import g1.*
import K0.*
import f1.*

object AppUtils {

    // Application context that isInstantApp2 last queried. It is compared by identity (!==), so a
    // different context object forces a fresh lookup even if it belongs to the same app.
    var appContext: Context? = null
    // Answer cached for appContext; null means no answer is stored, which makes the next
    // isInstantApp2 call query the package manager.
    var cachedInstantApp: Boolean? = null

    // One analysis thread shared by every camera preview.
    private val sharedAnalysisExecutor by lazy { Executors.newSingleThreadExecutor() }

    // Copies every entry of jsonObject.a into a LinkedHashMap, which keeps the JSON member order,
    // and wraps the map in K_2 with the values stored as they are. IllegalStateException,
    // NumberFormatException and NullPointerException become r_2 with a fixed message and the
    // original exception as cause.
    fun parseContext(jsonObject: q_2): K_2 {
        try {
            val map = LinkedHashMap<String, Any?>()
            // The entry set is cast to j and its iterator to i_2, and entries are pulled with b()
            // instead of next(); a collection of another type fails these casts with
            // ClassCastException, which is not among the caught types.
            val iterator = (jsonObject.a.entries as j).iterator() as i_2
            while (iterator.hasNext()) {
                val entry = iterator.b()
                map[entry.key] = entry.value
            }
            return K_2(map)
        } catch (e: IllegalStateException) {
            throw r_2("Unable to parse json into type Context", e)
        } catch (e: NumberFormatException) {
            throw r_2("Unable to parse json into type Context", e)
        } catch (e: NullPointerException) {
            throw r_2("Unable to parse json into type Context", e)
        }
    }

    // Builds D0_2 member by member, handing each nested object to its own parser. date,
    // application, session, view, _dd and long_task are read without a null check, so if o returns
    // null for one of them the call on it throws NullPointerException, which ends as r_2. The
    // remaining members are optional and become null when absent. A nested parser failure of one
    // of the four caught types is wrapped the same way.
    fun parseLongTaskEvent(jsonObject: q_2): D0_2 {
        try {
            val date = jsonObject.o("date").h()
            val application = app.common.CommonHelpers.applicationFromJson(jsonObject.o("application").f())
            val service: String? = jsonObject.o("service")?.j()
            val version: String? = jsonObject.o("version")?.j()
            val session = BaseHelpers.sessionFromJson(jsonObject.o("session").f())
            // source stays 0 when the member is missing or its j() gives null; otherwise it
            // becomes the matching candidate from u.t_2.p(6).
            var source = 0
            val sourceElement = jsonObject.o("source")
            if (sourceElement != null) {
                val sourceName = sourceElement.j()
                if (sourceName != null) {
                    // Picks the one of the 6 candidates whose x_2.i name equals the JSON string. A
                    // name that matches none makes first() throw NoSuchElementException, which
                    // the catch blocks below convert.
                    source = u.t_2.p(6).first { SourceNames.jsonName(it) == sourceName }
                }
            }
            val view = app.common.CommonHelpers.viewFromJson(jsonObject.o("view").f())
            // An absent optional member skips its nested parser entirely, but a present member
            // whose f() call or nested parse fails still aborts the whole event.
            val usr = jsonObject.o("usr")?.let {
                DataHelpers.userFromJson(it.f())
            }
            val connectivity = jsonObject.o("connectivity")?.let {
                app.sheets.SheetWidgets.connectivityFromJson(it.f())
            }
            val display = jsonObject.o("display")?.let {
                ScreenParts.displayFromJson(it.f())
            }
            val synthetics = jsonObject.o("synthetics")?.let {
                SyntheticsParsing.fromJson(it.f())
            }
            val ciTest = jsonObject.o("ci_test")?.let {
                app.resources.ComposeHelpers.ciTestFromJson(it.f())
            }
            val os = jsonObject.o("os")?.let {
                OsParsing.fromJson(it.f())
            }
            val device = jsonObject.o("device")?.let {
                app.device.DeviceParsing.fromJson(it.f())
            }
            val dd = app.ddmodel.DdParsing.fromJson(jsonObject.o("_dd").f())
            val context = jsonObject.o("context")?.let {
                app.buttons.SharedWidgets.contextFromJson(it.f())
            }
            val action = jsonObject.o("action")?.let {
                DataHelpers.actionFromJson(it.f())
            }
            val longTask = LongTaskParsing.fromJson(jsonObject.o("long_task").f())
            // The arguments are positional, so their order must match the D0_2 constructor;
            // service and version are both String?, so swapping them would still compile and
            // mis-assign the values.
            return D0_2(
                date,
                application,
                service,
                version,
                session,
                source,
                view,
                usr,
                connectivity,
                display,
                synthetics,
                ciTest,
                os,
                device,
                dd,
                context,
                action,
                longTask
            )
        } catch (e: IllegalStateException) {
            throw r_2("Unable to parse json into type LongTaskEvent", e)
        } catch (e: NumberFormatException) {
            throw r_2("Unable to parse json into type LongTaskEvent", e)
        } catch (e: NullPointerException) {
            throw r_2("Unable to parse json into type LongTaskEvent", e)
        } catch (e: NoSuchElementException) {
            throw r_2("Unable to parse json into type LongTaskEvent", e)
        }
    }

    // Returns context's application context, re-targeted so it reports the same values that
    // C.g_2.c and F.e_2.b give for context. On API 34 and up both checks run in turn, and the
    // second compares against the context the first may already have replaced. Below API 30 the
    // plain application context is returned.
    fun getCompatContext(context: Context): Context {
        var applicationContext = context.applicationContext
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 34) { // Android U.
            // A new context is made with C.g_2.a only when the two values differ, so an
            // application context that already matches is returned unchanged.
            val attributionTag = C.g_2.c(context)
            if (attributionTag != C.g_2.c(applicationContext)) {
                applicationContext = C.g_2.a(applicationContext, attributionTag)
            }
        }
        if (sdkInt >= 30) { // Android R.
            val featureId = F.e_2.b(context)
            // Objects.equals treats two nulls as equal, so when neither context has a value the
            // application context is kept.
            if (!Objects.equals(featureId, F.e_2.b(applicationContext))) {
                applicationContext = F.e_2.a(applicationContext, featureId)
            }
        }
        return applicationContext
    }

    // Reads the lens's available focal lengths through the Camera2 interop layer for a CameraX
    // camera info. The result is cast straight to FloatArray, so a camera that does not report
    // this characteristic makes the cast throw instead of returning an empty array.
    fun getFocalLengths(cameraInfo: E_2): FloatArray {
        return androidx.camera.camera2.interop.Camera2CameraInfo.from(cameraInfo).getCameraCharacteristic(
            CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS
        ) as FloatArray
    }

    // Builds a 304 response from the request's cache entry and the headers of the new 304 reply in
    // list. Without a cache entry the response has no data and only list's headers. With one, the
    // data is cacheEntry.a and the headers are list's followed by every cached header that list
    // does not override.
    fun notModifiedResponse(request: x4.n_2, list: List<*>): x4.i_2 {
        val cacheEntry: x4.b_2? = request.getCacheEntry()
        if (cacheEntry == null) {
            return x4.i_2(
                HttpURLConnection.HTTP_NOT_MODIFIED,  /* data= */
                null,  /* notModified= */
                true,
                list
            )
        }

        // Remove existing HTTP headers that should be updated from cache, by comparing with
        // newHeaderNames. Headers names are matched case-insensitively.
        val newHeaderNames: TreeSet<String> =
            TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
        // Reply header names go into a TreeSet ordered by String.CASE_INSENSITIVE_ORDER, so a
        // cached 'content-type' is dropped when the reply has 'Content-Type'. list must hold f_2
        // entries; anything else fails the cast.
        if (!list.isEmpty()) {
            for (entry in list as List<f_2>) {
                newHeaderNames.add(entry.a)
            }
        }
        // Reply headers come first and keep their order; surviving cached headers are appended
        // after them. Example: list [ETag: b] with cached [etag: a, Content-Length: 10] gives
        // [ETag: b, Content-Length: 10].
        val combinedHeaders = ArrayList<Any?>(list)
        // The cached h list is used whenever it is non-null, even when empty; only a null h falls
        // back to the g map, whose keys and values are cast to String and wrapped as f_2 headers.
        if (cacheEntry.h != null) {
            if (!cacheEntry.h.isEmpty()) {
                for (cHeader in cacheEntry.h as List<f_2>) {
                    if (!newHeaderNames.contains(cHeader.a)) {
                        combinedHeaders.add(cHeader)
                    }
                }
            }
        } else if (!cacheEntry.g.isEmpty()) {
            for (cHeader in (cacheEntry.g as Map<*, *>).entries) {
                if (!newHeaderNames.contains(cHeader.key)) {
                    combinedHeaders.add(f_2(cHeader.key as String, cHeader.value as String))
                }
            }
        }
        return x4.i_2(
            HttpURLConnection.HTTP_NOT_MODIFIED,
            cacheEntry.a,  /* notModified= */
            true,
            combinedHeaders
        )
    }

    // Resolves resId with the Context read from AndroidCompositionLocals_androidKt.b through the
    // composer; an id that does not exist makes getString throw Resources.NotFoundException.
    fun getStringResource(resId: Int, composerParam: l_2): String {
        val localConfiguration = AndroidCompositionLocals_androidKt.a
        val composer = composerParam as m_2
        composer.j(localConfiguration)
        return (composer.j(AndroidCompositionLocals_androidKt.b) as Context).resources.getString(resId)
    }

    // Reads stream to its end and returns the bytes, using a 1024-byte scratch buffer from pool
    // and an output stream sized by expectedSize. The finally block closes the stream, hands the
    // scratch buffer back to pool and closes the output, whether reading returns or throws. An
    // IOException from read propagates to the caller, while one from close is only logged.
    @Throws(IOException::class)
    fun readStreamToBytes(
        stream: InputStream, expectedSize: Int, pool: com.android.volley.toolbox.a_2
    ): ByteArray {
        val output = com.android.volley.toolbox.i_2(pool, expectedSize)
        var bytes: ByteArray? = null
        try {
            bytes = pool.a(1024)
            while (true) {
                val count: Int = stream.read(bytes)
                // read returns -1 only at end of stream; a return of 0 writes nothing and the loop
                // reads again.
                if (count == -1) {
                    break
                }
                output.write(bytes, 0, count)
            }
            // toByteArray runs before the finally block, so the result is taken while output is
            // still open.
            return output.toByteArray()
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
                y_2.d("Error occurred when closing InputStream")
            }
            // If pool.a threw, bytes is still null here and pool.b receives that null.
            pool.b(bytes)
            output.close()
        }
    }

    // Answers PackageManager.isInstantApp for the application context and caches the result.
    // @Synchronized makes the check and update atomic with respect to other calls of this method.
    // The cache is refreshed when either field is null or when the application context is a
    // different object from the one cached.
    @Synchronized
    fun isInstantApp2(context: Context): Boolean {
        val applicationContext: Context = context.applicationContext
        if (appContext == null || cachedInstantApp == null || appContext !== applicationContext) {
            cachedInstantApp = null
            // cachedInstantApp is cleared first, so if isInstantApp throws, the cache stays empty
            // and the next call retries the lookup.
            cachedInstantApp = applicationContext.packageManager.isInstantApp
            appContext = applicationContext
        }
        return cachedInstantApp!!
    }

    fun isNewerVersion(latestVersionName: String): Boolean {
        if ("4.9.1" == latestVersionName) return true

        // Parts that are not integers are dropped instead of failing, which shifts later parts
        // left: '4.beta.2' becomes [4, 2], so 9 is compared with 2 and the result is true.
        val latestVersionCode = latestVersionName.split(".").mapNotNull { it.toIntOrNull() }
        val currentVersionCode = "4.9.1".split(".").mapNotNull { it.toIntOrNull() }
        for (partIndex in currentVersionCode.indices) {
            if (partIndex >= latestVersionCode.size) return true

            val partCode = currentVersionCode[partIndex]
            if (partCode > latestVersionCode[partIndex]) return true
            if (partCode < latestVersionCode[partIndex]) return false
        }
        return false
    }

    // Returns an immutable one-element list: set, add or remove throw
    // UnsupportedOperationException. A null element is allowed.
    fun singletonListOf(element: Any?): List<Any?> {
        return Collections.singletonList(element)
    }

    // Reports a received message in two stages. First it logs the '_nr' analytics event when the
    // intent carries the analytics flag. Then, if the intent is not a direct-boot delivery and
    // BigQuery export is enabled, it builds a p8.d_2 delivery record from the intent extras and
    // the default FirebaseApp and sends it through the messaging transport. A missing transport
    // factory stops the export with an error log, and a RuntimeException while sending is logged
    // and swallowed.
    fun exportDeliveryMetrics(intent: Intent?) {
        // The analytics event is logged before any export check, so it is sent even when export is
        // disabled or the transport factory is missing.
        if (hasAnalyticsFlag(intent)) {
            logScionEvent("_nr", intent?.extras)
        }
        // priorityValue stays 0 unless the priority resolution below yields 1 or 2.
        var priorityValue = 0
        if (intent != null
            && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action
            && isBigQueryExportEnabled()
        ) {
            // The factory read from FirebaseMessaging.l may be null; returning here skips the
            // whole export, after the '_nr' event has already been logged.
            val transportFactory = FirebaseMessaging.l.get() as M5.g_2?
            if (transportFactory == null) {
                Log.e(
                    "FirebaseMessaging",
                    "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
                )
                return
            }
            // A null extras bundle is replaced by Bundle.EMPTY, so every lookup below gets null or
            // its default instead of failing.
            val extras = intent.extras ?: Bundle.EMPTY
            val ttlValue = extras.get("google.ttl")
            // The TTL may arrive as an Int or a String. A non-numeric string logs a warning and
            // yields 0, as do other types and a missing value. Example: '3600' gives 3600, 'abc'
            // gives 0.
            val ttl: Int = if (ttlValue is Int) {
                ttlValue
            } else if (ttlValue is String) {
                try {
                    Integer.parseInt(ttlValue)
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Invalid TTL: $ttlValue")
                    0
                }
            } else {
                0
            }
            // When 'google.to' is empty or missing, the recipient is taken from a value obtained
            // through i8.d_2 on the default app. ExecutionException and InterruptedException there
            // are rethrown as RuntimeException; this happens outside the later send try block, so
            // they escape exportDeliveryMetrics.
            var to = extras.getString("google.to")
            if (TextUtils.isEmpty(to)) {
                try {
                    val firebaseApp = v7.f_2.c()
                    to = a.a_2.n((firebaseApp.b(i8.d_2::class.java) as i8.c_2).c()) as String
                } catch (e: ExecutionException) {
                    throw RuntimeException(e)
                } catch (e: InterruptedException) {
                    throw RuntimeException(e)
                }
            }
            // The event's package name comes from firebaseApp.a, the same Context that
            // isBigQueryExportEnabled reads, not from the intent.
            val firebaseApp = v7.f_2.c()
            firebaseApp.a()
            val packageName = firebaseApp.a.packageName
            // M8.a_2.g(extras) chooses between display-notification and data-message type; the
            // same check picks 'display' or 'data' in logScionEvent.
            val messageType = if (M8.a_2.g(extras)) p8.b_2.DISPLAY_NOTIFICATION else p8.b_2.DATA_MESSAGE
            var deliveredPriority = extras.getString("google.delivered_priority")
            val priority: Int
            // With no delivered priority and 'google.priority_reduced' equal to '1', priority is
            // 2. Otherwise the delivered priority, or 'google.priority' when that is absent, maps
            // 'high' to 1, 'normal' to 2 and anything else, null included, to 0. Priority 1 then
            // gives priorityValue 10 and priority 2 gives 5. Example: delivered 'normal' gives 2,
            // then 5.
            if (deliveredPriority == null && "1" == extras.getString("google.priority_reduced")) {
                priority = 2
            } else {
                if (deliveredPriority == null) {
                    deliveredPriority = extras.getString("google.priority")
                }
                priority = if ("high" == deliveredPriority) {
                    1
                } else if ("normal" != deliveredPriority) {
                    0
                } else {
                    2
                }
            }
            if (priority == 2) {
                priorityValue = 5
            } else if (priority == 1) {
                priorityValue = 10
            }
            // Missing strings become empty strings instead of null; the message id prefers
            // 'google.message_id' and falls back to 'message_id'.
            val messageId = extras.getString("google.message_id") ?: extras.getString("message_id") ?: ""
            val from = extras.getString("from")
            // A 'from' value is kept as the topic only when it starts with '/topics/'; any other
            // value gives an empty topic. The same prefix rule decides '_nt' in logScionEvent.
            val topic = if (from != null && from.startsWith("/topics/")) from else ""
            val collapseKey = extras.getString("collapse_key") ?: ""
            val messageLabel = extras.getString("google.c.a.m_l") ?: ""
            val composerLabel = extras.getString("google.c.a.c_l") ?: ""
            // Project number sources, in order: the 'google.c.sender.id' extra, the sender id from
            // the app options, then the app id. A parse failure at one step logs a warning and
            // falls through to the next; the app-id step ends the chain and yields 0 when it
            // fails.
            val projectNumber: Long = run {
                if (extras.containsKey("google.c.sender.id")) {
                    try {
                        return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "error parsing project number", e)
                    }
                }
                val app = v7.f_2.c()
                app.a()
                val options = app.c
                val senderId = options.e
                if (senderId != null) {
                    try {
                        return@run java.lang.Long.parseLong(senderId)
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "error parsing sender ID", e)
                    }
                }
                // An app id starting with '1:' yields its second colon-separated part; any other
                // app id is parsed whole. Examples: '1:1234:android:ab' gives 1234, '1::android'
                // gives 0 because the part is empty, '5678' gives 5678, and 'x' gives 0 with a
                // warning.
                app.a()
                val appId = options.b
                if (!appId.startsWith("1:")) {
                    try {
                        java.lang.Long.parseLong(appId)
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "error parsing app ID", e)
                        0L
                    }
                } else {
                    val parts = appId.split(":")
                    if (parts.size >= 2) {
                        val projectPart = parts[1]
                        if (!projectPart.isEmpty()) {
                            try {
                                java.lang.Long.parseLong(projectPart)
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing app ID", e)
                                0L
                            }
                        } else {
                            0L
                        }
                    } else {
                        0L
                    }
                }
            }
            // A negative number that parsed successfully is clamped to 0, so the record never
            // carries a negative project number.
            val resolvedProjectNumber = if (projectNumber > 0L) projectNumber else 0L
            val event = p8.d_2(
                resolvedProjectNumber, messageId, to, messageType, packageName, collapseKey,
                priorityValue, ttl, topic, messageLabel, composerLabel
            )
            try {
                val productId: Int = intent.getIntExtra("google.product_id", 111881503)
                val productData = M5.b_2(productId)
                val encoding = M5.c_2("proto")
                val transformer = J_2(28)
                // The factory is cast to P5.o_2 to get a transport named
                // 'FCM_CLIENT_EVENT_LOGGING' with 'proto' encoding. Any RuntimeException from
                // building or sending, including a failed cast, is logged and not rethrown, so
                // message handling continues.
                val transport = (transportFactory as P5.o_2).a("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
                val eventExtension = p8.e_2(event)
                transport.Q(M5.a_2(eventExtension, M5.d_2.DEFAULT, productData), J_2(1))
            } catch (e: RuntimeException) {
                Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
            }
        }
    }

    // Logs analytics event s under origin 'fcm', copying the message's 'google.c.a.*' and 'from'
    // extras into short payload keys. It returns early with an error log when the default
    // FirebaseApp is missing, and ends with a warning when the analytics component is absent. A
    // null bundle is treated as empty, which leaves a payload holding only '_nmc', and that only
    // for '_nr' or '_nf'.
    fun logScionEvent(s: String, bundle0: Bundle?) {
        try {
            v7.f_2.c()
        } catch (e: IllegalStateException) {
            Log.e(
                "FirebaseMessaging",
                "Default FirebaseApp has not been initialized. Skip logging event to GA."
            )
            return
        }
        val bundle = bundle0 ?: Bundle()
        val scionPayload = Bundle()

        bundle.getString("google.c.a.c_id")?.let {
            scionPayload.putString("_nmid", it)
        }

        bundle.getString("google.c.a.c_l")?.let {
            scionPayload.putString("_nmn", it)
        }

        // Label and channel are skipped when empty as well as when missing, whereas '_nmid' and
        // '_nmn' are copied even as empty strings.
        bundle.getString("google.c.a.m_l").takeUnless(TextUtils::isEmpty)?.let {
            scionPayload.putString("label", it)
        }

        bundle.getString("google.c.a.m_c").takeUnless(TextUtils::isEmpty)?.let {
            scionPayload.putString("message_channel", it)
        }

        bundle.getString("from")?.takeIf { it.startsWith("/topics/") }?.let {
            scionPayload.putString("_nt", it)
        }

        // The timestamp is parsed as Int. A value that is not a valid Int, including one too large
        // for it, is logged and left out while the rest of the payload is still sent. Example:
        // '1700000000' fits, '3000000000' does not.
        bundle.getString("google.c.a.ts")?.let {
            try {
                scionPayload.putInt("_nmt", it.toInt())
            } catch (ex: NumberFormatException) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", ex)
            }
        }

        // '_ndt' follows the same parse rule; a key that is present with a null value adds
        // nothing.
        bundle.takeIf { it.containsKey("google.c.a.udt") }?.let {
            bundle.getString("google.c.a.udt")?.let {
                try {
                    scionPayload.putInt("_ndt", it.toInt())
                } catch (ex: NumberFormatException) {
                    Log.w(
                        "FirebaseMessaging", "Error while parsing use_device_time in GCM event", ex
                    )
                }
            }
        }

        val messageType = if (M8.a_2.g(bundle)) "display" else "data"
        // '_nmc' is added only for the '_nr' and '_nf' event names.
        if (("_nr" == s) || ("_nf" == s)) {
            scionPayload.putString("_nmc", messageType)
        }

        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Logging to scion event=$s scionPayload=$scionPayload")
        }

        val analytics = v7.f_2.c().b(z7.b_2::class.java) as z7.b_2?
        if (analytics != null) {
            (analytics as z7.c_2).a("fcm", s, scionPayload)
        } else {
            Log.w(
                "FirebaseMessaging", "Unable to log event: analytics library is missing"
            )
        }
    }

    // Parses one JSON value from reader through U8.d_2.i. StackOverflowError and OutOfMemoryError
    // during the parse are turned into r_2 naming the reader, so callers see one exception type
    // for these failures.
    fun parseReader(reader: a9.a_2): n_2 {
        val lenient = reader.b
        // reader.b is saved, forced to true for the parse and restored in finally, so the caller's
        // setting survives whether parsing returns or throws.
        reader.b = true
        try {
            return U8.d_2.i(reader)
        } catch (e: StackOverflowError) {
            throw r_2("Failed parsing JSON source: $reader to Json", e)
        } catch (e: OutOfMemoryError) {
            throw r_2("Failed parsing JSON source: $reader to Json", e)
        } finally {
            reader.b = lenient
        }
    }

    // Parses a whole string into one n_2 and rejects leftover input. Reader errors of type a9.d_2
    // and NumberFormatException become S8.t_2; IOException becomes S8.o_2.
    fun parseString(json: String): n_2 {
        val stringReader = StringReader(json)
        try {
            val reader = a9.a_2(stringReader)
            val element = parseReader(reader)
            // The result is accepted only if it is a p_2 or reader.F() returns 10; in every other
            // case S8.t_2 is thrown with the 'Did not consume the entire document.' message.
            if (element !is p_2 && reader.F() != 10) {
                throw S8.t_2("Did not consume the entire document.")
            }
            return element
        } catch (e: a9.d_2) {
            throw S8.t_2(e)
        } catch (e: IOException) {
            throw S8.o_2(e)
        } catch (e: NumberFormatException) {
            throw S8.t_2(e)
        }
    }

    // Posts a DispatchRunnable built from cameraController, callbackTarget and function to the UI
    // thread of the activity that E3.J_2.n0 finds for context. When that returns null, nothing is
    // posted and function never runs; it is never called inline either.
    fun showOnMainThread(
        cameraController: d0.b_2,
        callbackTarget: app.model3.ExposureLevel?,
        context: Context,
        function: () -> Unit
    ) {
        val activity = E3.J_2.n0(context)
        activity?.runOnUiThread(app.dispatch.DispatchRunnable(5, cameraController, callbackTarget, function))
    }

    /** Check whether the given [Intent] contains a flag to enable analytics.  */
    fun hasAnalyticsFlag(intent: Intent?): Boolean = !(intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action)
                    && (intent.extras?.getString("google.c.a.e") == "1")

    // Returns a weighted brightness of color's RGB channels, 0.299 R + 0.587 G + 0.114 B, ignoring
    // alpha; the result runs from 0 for black to 255 for white. Example: pure red (255, 0, 0)
    // gives 76.245, pure green about 149.7.
    fun getLuminance(color: Int): Float {
        val red = Color.red(color) * 0.299f
        val green = Color.green(color) * 0.587f + red
        return Color.blue(color) * 0.114f + green
    }

    // Maps a zero-based index to its 1-based value; falls back to 1 when out of range.
    fun valueForIndex(index: Int): Int {
        // Because the fallback equals the result for index 0, a caller cannot tell index 0 from an
        // out-of-range index: valueForIndex(7) and valueForIndex(0) both return 1.
        val values = intArrayOf(1, 2, 3)
        for (position in 0 until 3) {
            val value = values[position]
            if (value - 1 == index) {
                return value
            }
        }
        return 1
    }

    // Shows the camera preview and wires it to cameraController. Until an extensions manager is
    // stored in extensionsManagerState, a pass only posts a loader to the UI thread. Once a
    // manager exists, each pass applies the flash mode, reacts to zoom changes by adjusting zoom
    // or rebuilding the camera selector, shows the preview view created once, draws a focus
    // indicator for a pending tap, and hands a new capture function to onTakingPicture when the
    // HDR settings or the output file change. The remembered holders start null, except the
    // HDR-detected flag (false) and the last zoom (-1).
    fun CameraPreview(
        modifier: Z0.r_2,
        cameraController: d0.d_2,
        zoomRatio: Float,
        hdrEnabled: Boolean,
        autoHdrEnabled: Boolean,
        file: File,
        onTakingPicture: (Function1<*, *>) -> Unit,
        onWideAngleUpdated: (Boolean) -> Unit,
        onHdrStepUpdated: Function1<*, *>,
        onhdrClassifierResponseUpdated: Function1<*, *>,
        flashMode: FlashMode,
        onHasNativeHdrUpdated: (Boolean) -> Unit,
        composerParam: l_2,
        changedFlags: Int
    ) {
        val composer = composerParam as m_2
        composer.W(-43274967)
        // Each compared argument gets a flag group in changed: its higher value (4, 32, 256, 2048,
        // 16384, 131072 or 67108864) when composer.f, h, c or g reports it, the lower one
        // otherwise. onTakingPicture, onWideAngleUpdated, onhdrClassifierResponseUpdated and
        // onHasNativeHdrUpdated get no group and are never compared.
        val changed = changedFlags or (if (composer.f(modifier)) 4 else 2) or
                (if (composer.h(cameraController)) 32 else 16) or (if (composer.c(zoomRatio)) 256 else 128) or
                (if (composer.g(hdrEnabled)) 2048 else 1024) or (if (composer.g(autoHdrEnabled)) 16384 else 8192) or
                (if (composer.h(file)) 131072 else 65536) or (if (composer.h(onHdrStepUpdated)) 67108864 else 33554432)
        // changed1 holds flashMode's group in its low bits; 0x30 fills the next group
        // unconditionally.
        val changed1 = 0x30 or (if (composer.f(flashMode)) 4 else 2)
        // The body is skipped only when every masked group holds its lower value (0x12492492 in
        // changed, 18 in changed1) and composer.A() returns true. A single reported argument, such
        // as zoomRatio setting 256 instead of 128, clears a required bit and forces the body to
        // run.
        if ((changed and 0x12492493) == 306783378 && (changed1 and 0x13) == 18 && composer.A()) {
            composer.O()
        } else {
            val lifecycleOwner = composer.j(c3.f_2.a) as androidx.lifecycle.w_2
            val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
            val density = composer.j(z1.l0_2.f) as U1.b_2
            composer.U(-649777864)
            val empty = l_2.a_2.a
            // Five nullable holders are remembered in turn: the pending focus point, last auto-HDR
            // flag, last HDR flag, last file and extensions manager. Each is created with
            // v1.g(null) only when J() returns the empty marker l_2.a_2.a, and is then stored with
            // f0.
            var focusPointRemembered = composer.J()
            if (focusPointRemembered === empty) {
                focusPointRemembered = v1.g(null)
                composer.f0(focusPointRemembered)
            }
            val focusPointState = focusPointRemembered as N0.q0_2
            var autoHdrRemembered = F3.e_2.e(composer, false, -649775495)
            if (autoHdrRemembered === empty) {
                autoHdrRemembered = v1.g(null)
                composer.f0(autoHdrRemembered)
            }
            val lastAutoHdrState = autoHdrRemembered as N0.q0_2
            var hdrRemembered = F3.e_2.e(composer, false, -649773063)
            if (hdrRemembered === empty) {
                hdrRemembered = v1.g(null)
                composer.f0(hdrRemembered)
            }
            val lastHdrState = hdrRemembered as N0.q0_2
            var fileRemembered = F3.e_2.e(composer, false, -649770442)
            if (fileRemembered === empty) {
                fileRemembered = v1.g(null)
                composer.f0(fileRemembered)
            }
            val lastFileState = fileRemembered as N0.q0_2
            var extensionsRemembered = F3.e_2.e(composer, false, -649768189)
            if (extensionsRemembered === empty) {
                extensionsRemembered = v1.g(null)
                composer.f0(extensionsRemembered)
            }
            val extensionsManagerState = extensionsRemembered as N0.q0_2
            composer.o(false)
            // A null manager selects the loading path at the end; everything in the block below
            // runs only once extensionsManagerState holds a manager.
            val extensionsManager = extensionsManagerState.value as androidx.camera.extensions.b_2?
            composer.U(-649757094)
            if (extensionsManager != null) {
                composer.U(-608222734)
                var zoomRemembered = composer.J()
                if (zoomRemembered === empty) {
                    // The last zoom starts at -1.0, which no zoomRatio passed in will equal, so
                    // the first pass with a manager always enters the initial-setup branch.
                    zoomRemembered = N0.D0_2.a(-1.0f)
                    composer.f0(zoomRemembered)
                }
                val lastZoomState = zoomRemembered as N0.m0_2
                var hdrModeRemembered = F3.e_2.e(composer, false, -608220578)
                if (hdrModeRemembered === empty) {
                    hdrModeRemembered = v1.g(null)
                    composer.f0(hdrModeRemembered)
                }
                val hdrModeState = hdrModeRemembered as N0.q0_2
                var hdrDetectedRemembered = F3.e_2.e(composer, false, -608217969)
                if (hdrDetectedRemembered === empty) {
                    hdrDetectedRemembered = v1.g(java.lang.Boolean.FALSE)
                    composer.f0(hdrDetectedRemembered)
                }
                val hdrDetectedState = hdrDetectedRemembered as N0.q0_2
                composer.o(false)
                // flashMode's ordinal maps to the integer given to cameraController.k: 0 to 1, 1
                // to 2, 2 to 0, 3 to 2, so ordinals 1 and 3 set the same value. This runs on every
                // pass through this block, not only when flashMode changes.
                val flashModeValue = when (flashMode.ordinal) {
                    0 -> 1
                    1 -> 2
                    2 -> 0
                    3 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
                cameraController.k(flashModeValue)
                composer.U(-649745157)
                val lastZoom = lastZoomState as q1_2
                // Zoom handling runs only when zoomRatio differs from the recorded value. The
                // branches are tried in order: first setup, a new ratio below 1.0 with native HDR,
                // a previous ratio below 1.0 with native HDR, a plain ratio below 1.0, and any
                // other change. With native HDR, 1.0 to 0.5 takes the second branch, 0.5 to 2.0
                // the third, and 0.5 to 0.7 the second again, because zoomRatio is tested before
                // lastZoom.
                if (lastZoom.i() != zoomRatio) {
                    // First setup sets cameraController.s to false and t to true, applies
                    // zoomRatio and binds a selector whose wide-angle choice is zoomRatio < 1.0;
                    // hdrMode falls back to NONE while hdrModeState holds null. Both callbacks are
                    // built only when J() returns the empty marker, without checking whether
                    // onHasNativeHdrUpdated or onWideAngleUpdated changed.
                    if (lastZoom.i() == -1.0f) {
                        composer.U(-1674408996)
                        q1.c_2.o()
                        cameraController.s = false
                        q1.c_2.o()
                        cameraController.t = true
                        cameraController.l(zoomRatio)
                        val isWideAngle = zoomRatio < 1.0f
                        val hdrMode = hdrModeState.value as HdrMode? ?: HdrMode.NONE
                        composer.U(-608186550)
                        var nativeHdrCallback = composer.J()
                        if (nativeHdrCallback === empty) {
                            nativeHdrCallback = Bg.a_2(onHasNativeHdrUpdated, 5)
                            composer.f0(nativeHdrCallback)
                        }
                        val onNativeHdr = nativeHdrCallback as (Boolean) -> Unit
                        var wideAngleCallback = F3.e_2.e(composer, false, -608184715)
                        if (wideAngleCallback === empty) {
                            wideAngleCallback = Ce.j(onWideAngleUpdated, hdrModeState, 1)
                            composer.f0(wideAngleCallback)
                        }
                        val onWideAngle = wideAngleCallback as (Boolean) -> Unit
                        composer.o(false)
                        cameraController.j(buildCameraSelector(extensionsManager, isWideAngle, hdrMode, onNativeHdr, onWideAngle))
                        composer.o(false)
                    } else if (zoomRatio < 1.0f && hdrModeState.value == HdrMode.NATIVE) {
                        composer.U(-1673555535)
                        val hdrMode = hdrModeState.value as HdrMode? ?: HdrMode.NONE
                        composer.U(-608165238)
                        var nativeHdrCallback = composer.J()
                        if (nativeHdrCallback === empty) {
                            nativeHdrCallback = Bg.a_2(onHasNativeHdrUpdated, 6)
                            composer.f0(nativeHdrCallback)
                        }
                        val onNativeHdr = nativeHdrCallback as (Boolean) -> Unit
                        var wideAngleCallback = F3.e_2.e(composer, false, -608163601)
                        if (wideAngleCallback === empty) {
                            wideAngleCallback = Ac.a_2(13)
                            composer.f0(wideAngleCallback)
                        }
                        val onWideAngle = wideAngleCallback as (Boolean) -> Unit
                        composer.o(false)
                        cameraController.j(buildCameraSelector(extensionsManager, true, hdrMode, onNativeHdr, onWideAngle))
                        composer.o(false)
                    } else if (lastZoom.i() < 1.0f && hdrModeState.value == HdrMode.NATIVE) {
                        composer.U(-608159822)
                        val hdrMode = hdrModeState.value as HdrMode? ?: HdrMode.NONE
                        composer.U(-608150102)
                        var nativeHdrCallback = composer.J()
                        if (nativeHdrCallback === empty) {
                            nativeHdrCallback = Bg.a_2(onHasNativeHdrUpdated, 7)
                            composer.f0(nativeHdrCallback)
                        }
                        val onNativeHdr = nativeHdrCallback as (Boolean) -> Unit
                        var wideAngleCallback = F3.e_2.e(composer, false, -608148465)
                        if (wideAngleCallback === empty) {
                            wideAngleCallback = Ac.a_2(14)
                            composer.f0(wideAngleCallback)
                        }
                        val onWideAngle = wideAngleCallback as (Boolean) -> Unit
                        composer.o(false)
                        cameraController.j(buildCameraSelector(extensionsManager, false, hdrMode, onNativeHdr, onWideAngle))
                        cameraController.l(zoomRatio)
                        composer.o(false)
                    } else if (zoomRatio < 1.0f) {
                        composer.U(-608144362)
                        composer.o(false)
                        q1.c_2.o()
                        val zoomState = cameraController.u.d() as B.D0_2?
                        cameraController.l(zoomState?.d() ?: 0.0f)
                    } else {
                        composer.U(-608138208)
                        composer.o(false)
                        cameraController.l(zoomRatio)
                    }
                    // The new ratio is recorded after whichever branch ran, so the next comparison
                    // uses it even in branches that did not pass it to the camera.
                    lastZoom.j(zoomRatio)
                }
                // The preview view and its camera wiring are created once, on the first pass that
                // gets here with a manager: the view is sized to its parent in COMPATIBLE mode,
                // given the controller, bound to lifecycleOwner, and given the HDR analyzer on
                // sharedAnalysisExecutor and a touch listener.
                var previewRemembered = F3.e_2.e(composer, false, -608130469)
                if (previewRemembered === empty) {
                    val newPreviewView = d0.l_2(context)
                    previewRemembered = newPreviewView
                    newPreviewView.layoutParams = LinearLayout.LayoutParams(-1, -1)
                    newPreviewView.setImplementationMode(d0.i_2.COMPATIBLE)
                    newPreviewView.setController(cameraController)
                    cameraController.r()
                    q1.c_2.o()
                    cameraController.bindToLifecycle(lifecycleOwner)
                    // A single-thread executor runs analysis calls one at a time, in submission
                    // order. It is shared by every preview, so each visit reuses the same thread.
                    val analysisExecutor = sharedAnalysisExecutor
                    // The analyzer's callback comes from onhdrClassifierResponseUpdated and
                    // hdrDetectedState at creation; this block is guarded only by the empty-marker
                    // check, so a new onhdrClassifierResponseUpdated does not rebuild the
                    // analyzer.
                    val analyzer = HdrClassifierAnalyzer(context, Ce.j(onhdrClassifierResponseUpdated, hdrDetectedState, 0))
                    q1.c_2.o()
                    cameraController.setImageAnalysisAnalyzer(analysisExecutor, analyzer)
                    q1.c_2.o()
                    cameraController.setImageAnalysisBackpressureStrategy(0)
                    // Ce.k receives the view, density and focusPointState; focusPointState is what
                    // the indicator code below reads.
                    newPreviewView.setOnTouchListener(Ce.k(newPreviewView, density, focusPointState))
                    composer.f0(previewRemembered)
                }
                val previewView = previewRemembered as d0.l_2
                composer.o(false)
                composer.U(-608064100)
                // The view factory is rebuilt when composer.h reports previewView, otherwise
                // reused; either way it wraps the same remembered view.
                val previewChanged = composer.h(previewView)
                var factoryRemembered = composer.J()
                if (previewChanged || factoryRemembered === empty) {
                    factoryRemembered = Ad.i_2(previewView, 4)
                    composer.f0(factoryRemembered)
                }
                val viewFactory = factoryRemembered as Function1<*, *>
                composer.o(false)
                androidx.compose.ui.viewinterop.a_2.b(
                    viewFactory, modifier.l(androidx.compose.foundation.layout.c_2.c), null, composer, 0
                )
                // A pending focus point produces a fixed-size indicator centred on the tap,
                // because the offset subtracts half the size on both axes. Example: size 48 at tap
                // (100, 200) places the top-left corner at (76, 176).
                val focusPoint = focusPointState.value as U1.g_2?
                composer.U(-649600587)
                if (focusPoint != null) {
                    val base = Z0.o_2.a
                    val indicatorSize = Dimens.focusIndicatorSize
                    val sizedModifier = androidx.compose.foundation.layout.c_2.m(base, indicatorSize)
                    val packedOffset = focusPoint.a
                    val offsetX = U1.g_2.b(packedOffset)
                    val halfSize = indicatorSize / 2
                    val indicatorModifier = androidx.compose.foundation.layout.a_2.i(
                        sizedModifier, offsetX - halfSize, U1.g_2.a(packedOffset) - halfSize
                    )
                    composer.U(517289798)
                    var animationRemembered = composer.J()
                    if (animationRemembered === empty) {
                        animationRemembered = Ac.a_2(12)
                        composer.f0(animationRemembered)
                    }
                    val onAnimationEnd = animationRemembered as Function1<*, *>
                    composer.o(false)
                    Pi.d_2.d(48, composer, indicatorModifier, onAnimationEnd)
                    // The point is cleared right after the indicator is emitted, so a later pass
                    // finds null unless the touch listener has stored a new point.
                    focusPointState.value = null
                }
                composer.o(false)
                composer.U(-649581206)
                // unchanged compares hdrEnabled, autoHdrEnabled and the file path with the
                // recorded values, with a null recorded file counting as path ''. On the first
                // pass every recorded value is null, so unchanged is false and a capture function
                // is produced.
                val unchanged = lastHdrState.value == hdrEnabled && lastAutoHdrState.value == autoHdrEnabled && run {
                    val lastFile = lastFileState.value as File?
                    val lastPath = lastFile?.path ?: ""
                    lastPath == (file.path ?: "")
                }
                if (!unchanged) {
                    lastHdrState.value = hdrEnabled
                    lastAutoHdrState.value = autoHdrEnabled
                    lastFileState.value = file
                    composer.U(-608028387)
                    // captureChanged reads the flag groups of autoHdrEnabled (16384), hdrEnabled
                    // (2048) and onHdrStepUpdated (67108864), plus fresh composer.h checks of
                    // cameraController, context and file. If none reports a change and a capture
                    // function is already remembered, that one is reused.
                    val captureChanged = ((changed and 0xe000) == 16384) or ((changed and 0x1c00) == 2048) or
                            ((changed and 0xe000000) == 67108864) or composer.h(cameraController) or
                            composer.h(context) or composer.h(file)
                    var captureRemembered = composer.J()
                    if (captureChanged || captureRemembered === empty) {
                        captureRemembered = Ce.t_2(
                            autoHdrEnabled, hdrEnabled, onHdrStepUpdated, cameraController, context,
                            file, hdrDetectedState, null
                        )
                        composer.f0(captureRemembered)
                    }
                    val takePicture = captureRemembered as Function1<*, *>
                    composer.o(false)
                    // onTakingPicture is called only on passes where the recorded HDR settings or
                    // file differed, not on every pass.
                    onTakingPicture.invoke(takePicture)
                }
                composer.o(false)
            }
            composer.o(false)
            // Without a manager, a loader built from extensionsManagerState is posted to the UI
            // thread with context. The loader object is remembered, but posting repeats on each
            // pass that still finds the manager null, and nothing is posted when E3.J_2.n0 finds
            // no activity.
            if (extensionsManager == null) {
                composer.U(-649487820)
                var loaderRemembered = composer.J()
                if (loaderRemembered === empty) {
                    loaderRemembered = Bg.c_2(extensionsManagerState, 6)
                    composer.f0(loaderRemembered)
                }
                val onExtensionsLoaded = loaderRemembered as Function1<*, *>
                composer.o(false)
                val activity = E3.J_2.n0(context)
                activity?.runOnUiThread(A8.h_2(12, context, onExtensionsLoaded))
            }
        }
        // The scope object captures the original arguments and changedFlags, not the derived
        // values computed above.
        val scope = composer.s()
        if (scope != null) {
            scope.d = Ce.p_2(
                modifier, cameraController, zoomRatio, hdrEnabled, autoHdrEnabled, file, onTakingPicture,
                onWideAngleUpdated, onHdrStepUpdated, onhdrClassifierResponseUpdated, flashMode,
                onHasNativeHdrUpdated, changedFlags
            )
        }
    }

    // Draws a padded, rounded row in badge.backgroundColor with badge's icon and a label chosen
    // from badge.state. The body is skipped when composer.f does not report badge and composer.A()
    // returns true. BadgeDefault, BadgeAlternate and BadgeLabeled each map to a string resource;
    // BadgeLabeledWithDetail reuses BadgeLabeled's string with its detail in brackets; any other
    // state throws NoWhenBranchMatchedException.
    fun StatusBadge(badge: Badge, composerParam: l_2, changedFlags: Int) {
        val composer = composerParam as m_2
        composer.W(1395763950)
        if ((((if (composer.f(badge)) 4 else 2) or changedFlags) and 3) == 2 && composer.A()) {
            composer.O()
        } else {
            val base = Z0.o_2.a
            val clippedModifier = F3.x_2.m(
                androidx.compose.foundation.layout.a_2.k(base, Dimens.spacingLarge),
                A0.h_2.a(Dimens.cornerRadius)
            )
            val rectangleShape = g1.M_2.a_4
            val backgroundModifier = androidx.compose.foundation.a_2.c(clippedModifier, badge.backgroundColor, rectangleShape)
            val horizontalPadding = Dimens.spacingMedium
            val verticalPadding = Dimens.spacingSmall
            val rowModifier = androidx.compose.foundation.layout.a_2.l(backgroundModifier, horizontalPadding, verticalPadding)
            val rowPolicy = t0.m0_2.b(t0.i_2.a, Z0.b_2.j, composer, 0)
            val rowKeyHash = composer.P
            val rowLocals = composer.l()
            val rowMaterialized = Z0.a_2.d(composer, rowModifier)
            val nodeFactory = y1.k.b
            composer.Y()
            if (composer.O) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            P1_2.b(composer, rowPolicy, y1.k.g)
            P1_2.b(composer, rowLocals, y1.k.f)
            val setKeyHash = y1.k.j_3
            if (composer.O || composer.J() != rowKeyHash) {
                f.f_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            P1_2.b(composer, rowMaterialized, y1.k.d)
            val iconModifier = androidx.compose.foundation.layout.c_2.m(base, Dimens.iconSize).l(VerticalAlignElement(Z0.b_2.k))
            u0_2.f(u0_2.d0(badge.iconRes, 0, composer), "", iconModifier, null, null, 0.0f, null, composer, 48, 120)
            t0.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(base, verticalPadding))
            val alignElement = VerticalAlignElement(Z0.b_2.k)
            val textColor = AppColors.textPrimary
            val state = badge.state
            val label: String
            if (state == BadgeDefault) {
                composer.U(-1617216299)
                label = a.a_2.N(2131886441, composer)
                composer.o(false)
            } else if (state == BadgeAlternate) {
                composer.U(-1617072397)
                label = a.a_2.N(2131886442, composer)
                composer.o(false)
            } else if (state == BadgeLabeled) {
                composer.U(-1616925550)
                label = a.a_2.N(2131886443, composer)
                composer.o(false)
            } else {
                if (state !is BadgeLabeledWithDetail) {
                    composer.U(779114118)
                    composer.o(false)
                    throw NoWhenBranchMatchedException()
                }
                composer.U(-1616763947)
                // Example: a detail of 'beta' gives the BadgeLabeled string followed by ' (beta)'.
                label = a.a_2.N(2131886443, composer) + " (" + state.detail + ")"
                composer.o(false)
            }
            F.o_2.i(label, alignElement, v_2(textColor), 0, null, 0, 0, composer, 0, 120)
            composer.o(true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = B9.b_2(badge, changedFlags, 14)
        }
    }

    // Shows a checkbox bound to checked and onCheckedChange beside a consent sentence whose
    // embedded link text is tagged 'legal'; tapping the text runs a handler built from the
    // annotated text and onLegalClick. The modifier's group is fixed to 6, so it is never
    // compared, and on a non-skipped pass the row uses the plain base modifier, which is also what
    // the scope object receives as currentModifier.
    fun LegalConsentRow(
        modifier: Z0.r_2?,
        checked: Boolean,
        onCheckedChange: Function1<*, *>,
        onLegalClick: Function0<*>,
        composerParam: l_2,
        changedFlags: Int
    ) {
        val composer = composerParam as m_2
        composer.W(-1339994967)
        var changed = changedFlags or 6
        // Each of the other three arguments is compared only when the caller left its group empty
        // in changedFlags; a group the caller already set is used as given.
        if ((changedFlags and 0x30) == 0) {
            changed = changed or (if (composer.g(checked)) 32 else 16)
        }
        if ((changedFlags and 0x180) == 0) {
            changed = changed or (if (composer.h(onCheckedChange)) 256 else 128)
        }
        if ((changedFlags and 0xc00) == 0) {
            changed = changed or (if (composer.h(onLegalClick)) 2048 else 1024)
        }
        val currentModifier: Z0.r_2?
        if ((changed and 0x493) == 1170 && composer.A()) {
            composer.O()
            currentModifier = modifier
        } else {
            val base = Z0.o_2.a
            val linkText = a.a_2.N(2131886840, composer)
            val formatArgs = arrayOf<Any?>(linkText)
            // The consent sentence is a formatted string resource that takes linkText as its
            // argument, so each translation decides where the link text sits in the sentence.
            val consentText = a.a_2.O(2131886839, formatArgs, composer)
            val textColor = AppColors.textSecondary
            val regularFont = G.f_2.e(Pi.d_2.i(2131296258))
            val textSize = Dimens.textSizeMedium
            val textStyle = H1.K_2(textColor, textSize, null, regularFont, 0L, 0, 0L, 16777180)
            val linkStyle = H1.C_2(
                AppColors.primary, 0L, null, null, null, G.f_2.e(Pi.d_2.i(2131296260)), null, 0L, null, null, null,
                0L, null, null, 65502
            )
            // builder.f(textStyle.a) returns an index that builder.e closes in finally, so a
            // failing append cannot leave the style open; the 'legal' annotation with linkStyle is
            // added afterwards by d7.a_2.k.
            val builder = H1.c_2()
            val styleIndex = builder.f(textStyle.a)
            try {
                builder.c(consentText)
            } finally {
                builder.e(styleIndex)
            }
            d7.a_2.k(builder, "legal", linkText, linkStyle)
            val annotatedText = builder.g()
            val rowPolicy = t0.m0_2.b(t0.i_2.a, Z0.b_2.j, composer, 0)
            val rowKeyHash = composer.P
            val rowLocals = composer.l()
            val rowMaterialized = Z0.a_2.d(composer, base)
            val nodeFactory = y1.k.b
            composer.Y()
            if (composer.O) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            P1_2.b(composer, rowPolicy, y1.k.g)
            P1_2.b(composer, rowLocals, y1.k.f)
            val setKeyHash = y1.k.j_3
            if (composer.O || composer.J() != rowKeyHash) {
                f.f_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            P1_2.b(composer, rowMaterialized, y1.k.d)
            // (changed shr 3) and 0x7e moves the groups of checked (0x30) and onCheckedChange
            // (0x180) down into the callee's first two groups (0x6 and 0x30).
            p6.g_2.m(checked, onCheckedChange, null, false, null, composer, (changed shr 3) and 0x7e)
            composer.U(-449661911)
            // The text click handler is rebuilt when the annotated text is reported changed or
            // onLegalClick's group holds 2048.
            val clickChanged = composer.f(annotatedText) or ((changed and 0x1c00) == 2048)
            var clickRemembered = composer.J()
            if (clickChanged || clickRemembered === l_2.a_2.a) {
                clickRemembered = If.a_2(annotatedText, onLegalClick, 0)
                composer.f0(clickRemembered)
            }
            val onTextClick = clickRemembered as Function1<*, *>
            composer.o(false)
            currentModifier = base
            B0.t0_2.c(annotatedText, null, textStyle, false, 0, 0, null, onTextClick, composer, 0, 122)
            composer.o(true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = Ga.t_2(currentModifier, checked, onCheckedChange, onLegalClick, changedFlags, 1)
        }
    }

    // Lays out the sign-up form top to bottom: a title, email, password and confirmation fields,
    // the consent row, the sign-up button, a separator row with text between two dividers, and a
    // flat sign-in button. Each field shows its error string when its view-state check
    // (isEmailValid, isPasswordValid, arePasswordsEqual) is false. The body is skipped only when
    // all eight groups hold their lower values (0x492492) and composer.A() returns true.
    fun SignUpForm(
        viewState: SignUpViewState,
        onEmailChanged: Function1<*, *>,
        onPasswordChanged: Function1<*, *>,
        onConfirmedPasswordChanged: Function1<*, *>,
        onLegalConsentChanged: Function1<*, *>,
        onSignUpButtonClicked: Function3<*, *, *, *>,
        onCGUClicked: Function1<*, *>,
        onSignInClicked: Function0<*>,
        composerParam: l_2,
        changedFlags: Int
    ) {
        val composer = composerParam as m_2
        composer.W(-72920376)
        val changed = changedFlags or (if (composer.f(viewState)) 4 else 2) or (if (composer.h(onEmailChanged)) 32 else 16) or
                (if (composer.h(onPasswordChanged)) 256 else 128) or (if (composer.h(onConfirmedPasswordChanged)) 2048 else 1024) or
                (if (composer.h(onLegalConsentChanged)) 16384 else 8192) or (if (composer.h(onSignUpButtonClicked)) 131072 else 65536) or
                (if (composer.h(onCGUClicked)) 1048576 else 524288) or (if (composer.h(onSignInClicked)) 8388608 else 4194304)
        if ((0x492493 and changed) == 4793490 && composer.A()) {
            composer.O()
        } else {
            val base = Z0.o_2.a
            t0.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(base, Dimens.spacingHuge))
            F.o_2.r(a.a_2.N(2131886850, composer), null, null, 0, null, 0, composer, 0, 62)
            val fieldSpacing = Dimens.spacingExtraLarge
            t0.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(base, fieldSpacing))
            val emailModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            val emailLabel = a.a_2.N(2131886462, composer)
            val emailError = a.a_2.N(2131886842, composer)
            val isEmailValid = viewState.isEmailValid
            val emailIcon: Int? = 2131230987
            // The field's fourth flag group carries onEmailChanged's group shifted from 0x70 to
            // 0x1c00 (shl 6; 32 becomes 2048). The password field shifts 0x380 by 3 and the
            // confirmation field uses 0x1c00 as it is, so each field is given the group of its own
            // callback.
            v7.b_2.g(
                emailModifier, viewState.email, emailLabel, onEmailChanged, emailIcon, null, null, 6, 6, null, null,
                emailError, !isEmailValid, null, false, false, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0, false, 0L, 0L, 0L, null,
                composer, ((changed shl 6) and 0x1c00) or 0x6c00006, 0, 0, 2147470944.toInt()
            )
            t0.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(base, fieldSpacing))
            val passwordModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            val passwordLabel = a.a_2.N(2131886464, composer)
            val passwordError = a.a_2.N(2131886845, composer)
            val isPasswordValid = viewState.isPasswordValid
            val passwordIcon: Int? = 2131231001
            v7.b_2.g(
                passwordModifier, viewState.password, passwordLabel, onPasswordChanged, passwordIcon, null, null, 7, 6,
                null, null, passwordError, !isPasswordValid, null, false, false, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0, false,
                0L, 0L, 0L, null, composer, ((changed shl 3) and 0x1c00) or 0x6c00006, 0, 0, 2147470944.toInt()
            )
            t0.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(base, fieldSpacing))
            val confirmModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            val confirmLabel = a.a_2.N(2131886358, composer)
            val confirmError = a.a_2.N(2131886841, composer)
            val isConfirmValid = viewState.arePasswordsEqual
            val confirmIcon: Int? = 2131231001
            v7.b_2.g(
                confirmModifier, viewState.confirmedPassword, confirmLabel, onConfirmedPasswordChanged, confirmIcon,
                null, null, 7, 7, null, null, confirmError, !isConfirmValid, null, false, false, 0L, 0L, 0L, 0L, 0L,
                0L, 0, 0, false, 0L, 0L, 0L, null, composer, (changed and 0x1c00) or 0x6c00006, 0, 0, 2147470944.toInt()
            )
            t0.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(base, fieldSpacing))
            composer.U(1643158387)
            // viewStateBits == 4 means composer.f reported viewState; it forces both remembered
            // actions below to be rebuilt with the current viewState.
            val viewStateBits = changed and 0xe
            val cguChanged = ((changed and 0x380000) == 1048576) or (viewStateBits == 4)
            var cguRemembered = composer.J()
            val empty = l_2.a_2.a
            if (cguChanged || cguRemembered === empty) {
                cguRemembered = app.address.ActionRunner(12, onCGUClicked, viewState)
                composer.f0(cguRemembered)
            }
            val onLegalClick = cguRemembered as Function0<*>
            composer.o(false)
            // (changed shr 6) and 0x380 moves onLegalConsentChanged's group from 0xe000 to 0x380
            // (16384 becomes 256), the callee's onCheckedChange slot; the checked and onLegalClick
            // groups are passed as 0, so LegalConsentRow compares them itself.
            LegalConsentRow(null, viewState.isLegalConsentGiven, onLegalConsentChanged, onLegalClick, composer, (changed shr 6) and 0x380)
            val large = Dimens.spacingLarge
            t0.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(base, large))
            composer.U(1643163591)
            // While loading the label is empty; LoadingButton also replaces its text with ' ' when
            // loading, so the label is hidden either way.
            val buttonText = if (viewState.isLoading) "" else a.a_2.N(2131886789, composer)
            composer.o(false)
            val buttonModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            composer.U(1643171783)
            val signUpChanged = ((changed and 0x70000) == 131072) or (viewStateBits == 4)
            var signUpRemembered = composer.J()
            if (signUpChanged || signUpRemembered === empty) {
                signUpRemembered = app.address.ActionRunner(13, onSignUpButtonClicked, viewState)
                composer.f0(signUpRemembered)
            }
            val onSignUp = signUpRemembered as Function0<*>
            composer.o(false)
            // Defaults mask 8164 (0x1fe4) sets the default bits for the icon, the three colours,
            // alignment and style, matching the null arguments; its 0x100, 0x200 and 0x1000 bits
            // are not read by LoadingButton.
            LoadingButton(
                buttonModifier, buttonText, null, viewState.isButtonEnabled, viewState.isLoading, null, null, null,
                null, null, null, onSignUp, composer, 6, 0, 8164
            )
            val columnModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            // A full-width column holds the separator row, whose children are a weighted divider,
            // the separator text and another weighted divider, so the two dividers share equally
            // the width the text leaves.
            val columnPolicy = t0.s_2.a(t0.i_2.c, Z0.b_2.m, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.l()
            val columnMaterialized = Z0.a_2.d(composer, columnModifier)
            val nodeFactory = y1.k.b
            composer.Y()
            if (composer.O) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            P1_2.b(composer, columnPolicy, y1.k.g)
            P1_2.b(composer, columnLocals, y1.k.f)
            val setKeyHash = y1.k.j_3
            if (composer.O || composer.J() != columnKeyHash) {
                f.f_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            P1_2.b(composer, columnMaterialized, y1.k.d)
            val separatorRowModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            val rowPolicy = t0.m0_2.b(t0.i_2.a, Z0.b_2.k, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.l()
            val rowMaterialized = Z0.a_2.d(composer, separatorRowModifier)
            composer.Y()
            if (composer.O) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            P1_2.b(composer, rowPolicy, y1.k.g)
            P1_2.b(composer, rowLocals, y1.k.f)
            if (composer.O || composer.J() != rowKeyHash) {
                f.f_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            P1_2.b(composer, rowMaterialized, y1.k.d)
            val rowScope = t0.p0_2.a
            val dividerThickness = 2f
            val leftDivider = androidx.compose.foundation.layout.c_2.g(rowScope.a(base, 1.0f), dividerThickness)
            val dividerColor = AppColors.divider
            val rectangleShape = g1.M_2.a_4
            t0.n_2.a(androidx.compose.foundation.a_2.c(leftDivider, dividerColor, rectangleShape), composer, 0)
            val separatorText = a.a_2.N(2131886157, composer)
            val medium = Dimens.spacingMedium
            F.o_2.h(separatorText, androidx.compose.foundation.layout.a_2.l(base, large, medium), null, 3, null, 0, 0, composer, 0, 116)
            t0.n_2.a(
                androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.c_2.g(rowScope.a(base, 1.0f), dividerThickness), dividerColor,
                    rectangleShape
                ), composer, 0
            )
            composer.o(true)
            val signInText = a.a_2.N(2131886466, composer)
            // The sign-in button gets onSignInClicked's group moved from 0x1c00000 to 0x1c00 (shr
            // 12) in AppButton's second flag word, where onClick is compared. Defaults mask 6132
            // (0x17f4) sets every default bit except text and style, so the nulls and the 0
            // maxLines become AppButton's defaults while text and FLAT style are kept.
            AppButton(
                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0f, medium),
                signInText, null, true, null, null, null, null, 0, null, null, ButtonStyle.FLAT, onSignInClicked, composer,
                3072, ((changed shr 12) and 0x1c00) or 0x30, 6132
            )
            composer.o(true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = If.b_2(
                viewState, onEmailChanged, onPasswordChanged, onConfirmedPasswordChanged,
                onLegalConsentChanged, onSignUpButtonClicked, onCGUClicked, onSignInClicked, changedFlags
            )
        }
    }

    // Shows a bold title row with padding, then a list whose content comes from a SelectionLambda
    // built from state and onGenerationModeSelected. A null state is passed to that lambda as it
    // is.
    fun GenerationModeSection(
        state: GenerationModesState?,
        onGenerationModeSelected: Function1<*, *>,
        composerParam: l_2,
        changedFlags: Int
    ) {
        val composer = composerParam as m_2
        composer.W(-379994873)
        val changed = (if (composer.f(state)) 4 else 2) or changedFlags or (if (composer.h(onGenerationModeSelected)) 32 else 16)
        if ((changed and 0x13) == 18 && composer.A()) {
            composer.O()
        } else {
            val base = Z0.o_2.a
            val padding = Dimens.spacingLarge
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(base, padding)
            val rowPolicy = t0.m0_2.b(t0.i_2.a, Z0.b_2.j, composer, 0)
            val rowKeyHash = composer.P
            val rowLocals = composer.l()
            val rowMaterialized = Z0.a_2.d(composer, paddedModifier)
            val nodeFactory = y1.k.b
            composer.Y()
            if (composer.O) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            P1_2.b(composer, rowPolicy, y1.k.g)
            P1_2.b(composer, rowLocals, y1.k.f)
            val setKeyHash = y1.k.j_3
            if (composer.O || composer.J() != rowKeyHash) {
                f.f_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            P1_2.b(composer, rowMaterialized, y1.k.d)
            val titleModifier = t0.p0_2.a.a(base, 1.0f)
            val title = a.a_2.N(2131886596, composer)
            val textColor = AppColors.textPrimary
            val weight = TextWeight.BOLD
            F.o_2.e(title, titleModifier, v_2(textColor), 0, weight, 0, 0, composer, 24576, 104)
            composer.o(true)
            val listModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, 0.0f, padding, 7)
            composer.U(-461356461)
            // The list content is rebuilt when state's group holds 4 or the callback's holds 32,
            // that is, when composer.f or composer.h reported them.
            val contentChanged = ((changed and 0xe) == 4) or ((changed and 0x70) == 32)
            var contentRemembered = composer.J()
            if (contentChanged || contentRemembered === l_2.a_2.a) {
                contentRemembered = app.selection.SelectionLambda(22, state, onGenerationModeSelected)
                composer.f0(contentRemembered)
            }
            val listContent = contentRemembered as Function1<*, *>
            composer.o(false)
            z0_2.b(listModifier, null, null, null, null, null, false, listContent, composer, 0, 254)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = Ce.e_2(state, onGenerationModeSelected, changedFlags, 23)
        }
    }

    // Shows a bold title row, then a grid of items whose content comes from a SelectionLambda
    // built from state and onItemSelected, rebuilt when either argument's group shows a change.
    // The grid keeps its scroll state from G_2.a across passes, and a null state is passed to the
    // lambda as it is.
    fun ItemGridSection(state: ItemGridState?, onItemSelected: Function1<*, *>, composerParam: l_2, changedFlags: Int) {
        val composer = composerParam as m_2
        composer.W(-1367614148)
        val changed = (if (composer.f(state)) 4 else 2) or changedFlags or (if (composer.h(onItemSelected)) 32 else 16)
        if ((changed and 0x13) == 18 && composer.A()) {
            composer.O()
        } else {
            val gridState = G_2.a(composer)
            // The cell size is half the screen width in dp minus spacingExtraLarge, read from the
            // configuration on each pass. Example: a 360 dp screen with a 24 dp spacing gives 156.
            val cellMinSize = (composer.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp / 2.0f -
                    Dimens.spacingExtraLarge
            val base = Z0.o_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(base, Dimens.spacingLarge)
            val rowPolicy = t0.m0_2.b(t0.i_2.a, Z0.b_2.j, composer, 0)
            val rowKeyHash = composer.P
            val rowLocals = composer.l()
            val rowMaterialized = Z0.a_2.d(composer, paddedModifier)
            val nodeFactory = y1.k.b
            composer.Y()
            if (composer.O) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            P1_2.b(composer, rowPolicy, y1.k.g)
            P1_2.b(composer, rowLocals, y1.k.f)
            val setKeyHash = y1.k.j_3
            if (composer.O || composer.J() != rowKeyHash) {
                f.f_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            P1_2.b(composer, rowMaterialized, y1.k.d)
            val titleModifier = t0.p0_2.a.a(base, 1.0f)
            val title = a.a_2.N(2131886609, composer)
            val textColor = AppColors.textPrimary
            val weight = TextWeight.BOLD
            F.o_2.e(title, titleModifier, v_2(textColor), 0, weight, 0, 0, composer, 24576, 104)
            composer.o(true)
            val gridBase = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            val horizontalPadding = Dimens.spacingMedium
            val gridModifier = androidx.compose.foundation.layout.a_2.o(gridBase, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
            val cells = v0.a_2(cellMinSize)
            composer.U(-752830744)
            val contentChanged = ((changed and 0xe) == 4) or ((changed and 0x70) == 32)
            var contentRemembered = composer.J()
            if (contentChanged || contentRemembered === l_2.a_2.a) {
                contentRemembered = app.selection.SelectionLambda(26, state, onItemSelected)
                composer.f0(contentRemembered)
            }
            val gridContent = contentRemembered as Function1<*, *>
            composer.o(false)
            z0_2.d(cells, gridModifier, gridState, null, null, null, null, false, gridContent, composer, 0, 504)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = Ce.e_2(state, onItemSelected, changedFlags, 25)
        }
    }

    // For an EnabledWallPaintingViewState it draws a card with a clickable row naming the selected
    // colour, over a bottom bar with a gradient strip and an apply button; for any other state,
    // null included, it shows an empty-state icon and text. The apply action is built from
    // interactions, wallIndex, wallId, bitmap and the selected-colour holder; onColorClicked goes
    // only into the row's click action. Six arguments have flag groups; onColorClicked has none
    // and is never compared.
    fun WallColorSection(
        wallIndex: Int,
        wallId: String?,
        state: WallColorState?,
        isCompact: Boolean,
        interactions: Function1<*, *>,
        onColorClicked: Function2<*, *, *>,
        bitmap: Bitmap?,
        composerParam: l_2,
        changedFlags: Int
    ) {
        val composer = composerParam as m_2
        composer.W(1292105339)
        val changed = changedFlags or (if (composer.d(wallIndex)) 4 else 2) or (if (composer.f(wallId)) 32 else 16) or
                (if (composer.f(state)) 256 else 128) or (if (composer.g(isCompact)) 2048 else 1024) or
                (if (composer.h(interactions)) 16384 else 8192) or (if (composer.h(bitmap)) 1048576 else 524288)
        if ((0x92493 and changed) == 599186 && composer.A()) {
            composer.O()
        } else {
            val isContent = state is WallColorContent
            val centerHorizontally = Z0.b_2.n
            val base = Z0.o_2.a
            if (isContent) {
                composer.U(1392158938)
                val content = state as WallColorContent
                composer.U(-786379526)
                val colors: Iterable<*> = content.colors
                val colorsChanged = composer.f(colors)
                val selectedId = content.selectedColorId
                // The selected colour is recomputed when composer.f reports the colour list or the
                // selected id: it becomes the first colour whose id equals selectedColorId, or
                // null when none matches.
                val selectionChanged = colorsChanged or composer.f(selectedId)
                var selectionRemembered = composer.J()
                val empty = l_2.a_2.a
                if (selectionChanged || selectionRemembered === empty) {
                    val selected = colors.firstOrNull { (it as WallColor).id == selectedId }
                    selectionRemembered = v1.g(selected)
                    composer.f0(selectionRemembered)
                }
                val selectedColorState = selectionRemembered as N0.q0_2
                composer.o(false)
                // isCompact switches the top padding between spacingLarge and spacingHuge; the
                // card below adds side padding and a fixed bottom padding of 104.
                val boxModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.c, 0.0f,
                    if (isCompact) Dimens.spacingLarge else Dimens.spacingHuge, 0.0f, 0.0f, 13
                )
                val topStart = Z0.b_2.a
                val boxPolicy = t0.n_2.e(topStart, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.l()
                val boxMaterialized = Z0.a_2.d(composer, boxModifier)
                val nodeFactory = y1.k.b
                composer.Y()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.i0()
                }
                P1_2.b(composer, boxPolicy, y1.k.g)
                P1_2.b(composer, boxLocals, y1.k.f)
                val setKeyHash = y1.k.j_3
                if (composer.O || composer.J() != boxKeyHash) {
                    f.f_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                P1_2.b(composer, boxMaterialized, y1.k.d)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                val sidePadding = Dimens.spacingExtraLarge
                val cardModifier = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.a_2.o(fullWidth, sidePadding, 0.0f, sidePadding, 104f, 2),
                    AppColors.surface, A0.h_2.a(8)
                )
                val top = t0.i_2.c
                val cardPolicy = t0.s_2.a(top, centerHorizontally, composer, 48)
                val cardKeyHash = composer.P
                val cardLocals = composer.l()
                val cardMaterialized = Z0.a_2.d(composer, cardModifier)
                composer.Y()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.i0()
                }
                P1_2.b(composer, cardPolicy, y1.k.g)
                P1_2.b(composer, cardLocals, y1.k.f)
                if (composer.O || composer.J() != cardKeyHash) {
                    f.f_2.q(cardKeyHash, composer, cardKeyHash, setKeyHash)
                }
                P1_2.b(composer, cardMaterialized, y1.k.d)
                val pickerRowBase = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                composer.U(-1208740137)
                // The row's click action is rebuilt when state's group (0x380) holds 256.
                val stateChanged = (changed and 0x380) == 256
                var clickRemembered = composer.J()
                if (stateChanged || clickRemembered === empty) {
                    clickRemembered = app.mediaedit.ActionRunner(12, state, onColorClicked)
                    composer.f0(clickRemembered)
                }
                val onPickerClick = clickRemembered as Function0<*>
                composer.o(false)
                val clickableModifier = androidx.compose.foundation.d_2.c(pickerRowBase, false, null, onPickerClick, 7)
                val large = Dimens.spacingLarge
                val medium = Dimens.spacingMedium
                val pickerRowModifier = androidx.compose.foundation.layout.a_2.n(clickableModifier, large, large, medium, Dimens.spacingMediumLarge)
                val centerVertically = Z0.b_2.k
                val rowPolicy = t0.m0_2.b(t0.i_2.a, centerVertically, composer, 48)
                val rowKeyHash = composer.P
                val rowLocals = composer.l()
                val rowMaterialized = Z0.a_2.d(composer, pickerRowModifier)
                composer.Y()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.i0()
                }
                P1_2.b(composer, rowPolicy, y1.k.g)
                P1_2.b(composer, rowLocals, y1.k.f)
                if (composer.O || composer.J() != rowKeyHash) {
                    f.f_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                P1_2.b(composer, rowMaterialized, y1.k.d)
                val rowScope = t0.p0_2.a
                val pickerTitle = a.a_2.N(2131886617, composer)
                val textColor = AppColors.textPrimary
                F.o_2.h(pickerTitle, null, v_2(textColor), 0, null, 1, 0, composer, 196608, 90)
                val nameModifier = androidx.compose.foundation.layout.a_2.m(rowScope.a(base, 1.0f), medium, 0.0f, 2)
                val selectedColor = selectedColorState.value as WallColor?
                val selectedName = selectedColor?.title
                composer.U(705111985)
                // Without a selected colour, the row shows a fallback string resource in place of
                // a colour title.
                val colorName = selectedName ?: a.a_2.N(2131886608, composer)
                composer.o(false)
                val secondary = AppColors.textSecondary
                val fadedSecondary = v_2.c(0.7f, secondary)
                F.o_2.h(colorName, nameModifier, v_2(fadedSecondary), 6, null, 1, 0, composer, 196608, 80)
                K0.y0_2.a(u0_2.d0(2131230910, 0, composer), "Color right arrow icon", null, secondary, composer, 48, 4)
                composer.o(true)
                composer.o(true)
                val bottomModifier = boxScope.a(androidx.compose.foundation.layout.c_2.e(base, 1.0f), Z0.b_2.h)
                val bottomPolicy = t0.s_2.a(top, Z0.b_2.m, composer, 0)
                val bottomKeyHash = composer.P
                val bottomLocals = composer.l()
                val bottomMaterialized = Z0.a_2.d(composer, bottomModifier)
                composer.Y()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.i0()
                }
                P1_2.b(composer, bottomPolicy, y1.k.g)
                P1_2.b(composer, bottomLocals, y1.k.f)
                if (composer.O || composer.J() != bottomKeyHash) {
                    f.f_2.q(bottomKeyHash, composer, bottomKeyHash, setKeyHash)
                }
                P1_2.b(composer, bottomMaterialized, y1.k.d)
                val gradientBase = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                // The gradient strip is sidePadding tall and runs from gradientStart to
                // gradientEnd; the button box below is filled with gradientEnd, so strip and box
                // meet in the same colour.
                val gradientModifier = androidx.compose.foundation.layout.c_2.g(gradientBase, sidePadding)
                val gradientStart = AppColors.gradientStart
                val gradientEnd = AppColors.gradientEnd
                val gradientColors = arrayOf(v_2(gradientStart), v_2(gradientEnd))
                t0.n_2.a(
                    androidx.compose.foundation.a_2.b(gradientModifier, c7.e_2.k(14, Ph.b_2.V(*gradientColors))),
                    composer, 0
                )
                val buttonBoxModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.c_2.e(base, 1.0f), gradientEnd, g1.M_2.a_4
                    ), 0.0f, 0.0f, 0.0f, sidePadding, 7
                )
                val buttonBoxPolicy = t0.n_2.e(topStart, false)
                val buttonBoxKeyHash = composer.P
                val buttonBoxLocals = composer.l()
                val buttonBoxMaterialized = Z0.a_2.d(composer, buttonBoxModifier)
                composer.Y()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.i0()
                }
                P1_2.b(composer, buttonBoxPolicy, y1.k.g)
                P1_2.b(composer, buttonBoxLocals, y1.k.f)
                if (composer.O || composer.J() != buttonBoxKeyHash) {
                    f.f_2.q(buttonBoxKeyHash, composer, buttonBoxKeyHash, setKeyHash)
                }
                P1_2.b(composer, buttonBoxMaterialized, y1.k.d)
                val buttonModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), sidePadding, 0.0f, 2
                )
                val buttonText = a.a_2.N(2131886591, composer)
                val accent = AppColors.accent
                val buttonBackground = AppColors.buttonBackground
                val buttonDisabledBackground = AppColors.buttonDisabledBackground
                val buttonIcon: Int? = 2131231000
                val backgroundColor = v_2(buttonBackground)
                val disabledColor = v_2(buttonDisabledBackground)
                val contentColor = v_2(accent)
                composer.U(705180686)
                val interactionsChanged = (0xe000 and changed) == 16384
                // The apply action is rebuilt when the interactions (16384), wallIndex (4) or
                // wallId (32) groups show a change, or when composer.f or composer.h report the
                // selected-colour holder or the bitmap.
                val applyChanged = interactionsChanged or composer.f(selectedColorState) or ((0xe and changed) == 4) or
                        ((changed and 0x70) == 32) or composer.h(bitmap)
                var applyRemembered = composer.J()
                if (applyChanged || applyRemembered === empty) {
                    applyRemembered = app.media3.ImageResultCallback(interactions, wallIndex, wallId, bitmap, selectedColorState, 2)
                    composer.f0(applyRemembered)
                }
                val onApply = applyRemembered as Function0<*>
                composer.o(false)
                // The button follows the content state's isButtonEnabled and isGenerating; while
                // generating, LoadingButton hides the label and shows its progress indicator.
                LoadingButton(
                    buttonModifier, buttonText, buttonIcon, content.isButtonEnabled, content.isGenerating, backgroundColor,
                    disabledColor, contentColor, null, null, null, onApply, composer, 0, 0, 7936
                )
                composer.o(true)
                composer.o(true)
                composer.o(true)
                composer.o(false)
            } else {
                // The empty path shows a column with the empty icon and text; it is used for a
                // null state as well as for any non-content state.
                composer.U(1396993853)
                val emptyModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                val columnPolicy = t0.s_2.a(t0.i_2.c, centerHorizontally, composer, 48)
                val columnKeyHash = composer.P
                val columnLocals = composer.l()
                val columnMaterialized = Z0.a_2.d(composer, emptyModifier)
                val nodeFactory = y1.k.b
                composer.Y()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.i0()
                }
                P1_2.b(composer, columnPolicy, y1.k.g)
                P1_2.b(composer, columnLocals, y1.k.f)
                val setKeyHash = y1.k.j_3
                if (composer.O || composer.J() != columnKeyHash) {
                    f.f_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                P1_2.b(composer, columnMaterialized, y1.k.d)
                val emptyIcon = u0_2.d0(2131230938, 0, composer)
                val secondary = AppColors.textSecondary
                K0.y0_2.a(emptyIcon, "Wall painting empty icon", null, secondary, composer, 48, 4)
                F.o_2.h(a.a_2.N(2131886592, composer), null, v_2(secondary), 0, null, 0, 0, composer, 0, 122)
                composer.o(true)
                composer.o(false)
            }
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = Ce.g_2(wallIndex, wallId, state, isCompact, interactions, onColorClicked, bitmap, changedFlags, 3)
        }
    }

    // Draws the standard button. defaultsMask picks the arguments that fall back to defaults: 2
    // for text '', 4 for no icon, 0x10 for padding, 0x20, 0x40 and 0x80 for the colours, 0x100 for
    // Int.MAX_VALUE lines, 0x200 for LARGE size, 0x400 for LEFT alignment and 0x800 for FILL
    // style. Size chooses padding, icon size, text size and icon gap; style chooses text colour
    // and border; colours not given fall back to AppColors values that depend on whether the style
    // is FILL.
    fun AppButton(
        modifier: Z0.r_2,
        text: String?,
        iconRes: Int?,
        enabled: Boolean,
        contentPadding: t0.g0_2?,
        backgroundColor: v_2?,
        disabledBackgroundColor: v_2?,
        contentColor: v_2?,
        maxLinesParam: Int,
        size: ButtonSize?,
        iconAlignment: IconAlignment?,
        style: ButtonStyle?,
        onClick: Function0<*>,
        composerParam: l_2,
        changedFlags: Int,
        changedFlags1: Int,
        defaultsMask: Int
    ) {
        val composer = composerParam as m_2
        composer.W(-1062606943)
        // A group the caller already set is used as given and only empty groups are filled from
        // composer checks. A default bit sets its group to both bits (for example 0x30), which
        // also passes the skip test.
        var changed = if ((changedFlags and 6) == 0) {
            (if (composer.f(modifier)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        val textDefault = defaultsMask and 2
        if (textDefault != 0) {
            changed = changed or 0x30
        } else if ((changedFlags and 0x30) == 0) {
            changed = changed or (if (composer.f(text)) 32 else 16)
        }
        val iconDefault = defaultsMask and 4
        if (iconDefault != 0) {
            changed = changed or 0x180
        } else if ((changedFlags and 0x180) == 0) {
            changed = changed or (if (composer.f(iconRes)) 256 else 128)
        }
        if ((changedFlags and 0xc00) == 0) {
            changed = changed or (if (composer.g(enabled)) 2048 else 1024)
        }
        val paddingDefault = defaultsMask and 0x10
        if (paddingDefault != 0) {
            changed = changed or 0x6000
        } else if ((changedFlags and 0x6000) == 0) {
            changed = changed or (if (composer.f(contentPadding)) 16384 else 8192)
        }
        val backgroundDefault = defaultsMask and 0x20
        if (backgroundDefault != 0) {
            changed = changed or 0x30000
        } else if ((changedFlags and 0x30000) == 0) {
            changed = changed or (if (composer.f(backgroundColor)) 131072 else 65536)
        }
        val disabledDefault = defaultsMask and 0x40
        if (disabledDefault != 0) {
            changed = changed or 0x180000
        } else if ((changedFlags and 0x180000) == 0) {
            changed = changed or (if (composer.f(disabledBackgroundColor)) 1048576 else 524288)
        }
        val contentColorDefault = defaultsMask and 0x80
        if (contentColorDefault != 0) {
            changed = changed or 0xc00000
        } else if ((changedFlags and 0xc00000) == 0) {
            changed = changed or (if (composer.f(contentColor)) 8388608 else 4194304)
        }
        val maxLinesDefault = defaultsMask and 0x100
        if (maxLinesDefault != 0) {
            changed = changed or 0x6000000
        } else if ((changedFlags and 0x6000000) == 0) {
            changed = changed or (if (composer.d(maxLinesParam)) 67108864 else 33554432)
        }
        val sizeDefault = defaultsMask and 0x200
        if (sizeDefault != 0) {
            changed = changed or 0x30000000
        } else if ((changedFlags and 0x30000000) == 0) {
            changed = changed or (if (composer.f(size)) 536870912 else 268435456)
        }
        val alignmentDefault = defaultsMask and 0x400
        var changed1 = if (alignmentDefault != 0) {
            changedFlags1 or 6
        } else if ((changedFlags1 and 6) == 0) {
            changedFlags1 or (if (composer.f(iconAlignment)) 4 else 2)
        } else {
            changedFlags1
        }
        val styleDefault = defaultsMask and 0x800
        if (styleDefault != 0) {
            changed1 = changed1 or 0x30
        } else if ((changedFlags1 and 0x30) == 0) {
            changed1 = changed1 or (if (composer.f(style)) 32 else 16)
        }
        // Bit 0x1000 governs a group whose value is null in every call here, so it only affects
        // whether the skip test can pass.
        if ((defaultsMask and 0x1000) != 0) {
            changed1 = changed1 or 0x180
        } else if ((changedFlags1 and 0x180) == 0) {
            changed1 = changed1 or (if (composer.f(null)) 256 else 128)
        }
        if ((changedFlags1 and 0xc00) == 0) {
            changed1 = changed1 or (if (composer.h(onClick)) 2048 else 1024)
        }
        val currentText: String?
        val currentIcon: Int?
        val currentPadding: t0.g0_2?
        val currentBackground: v_2?
        val currentDisabledBackground: v_2?
        val currentContentColor: v_2?
        val currentAlignment: IconAlignment?
        val currentStyle: ButtonStyle?
        val currentSize: ButtonSize?
        var maxLines = maxLinesParam
        // In the skip branch the current values are the raw arguments, not the defaults; the scope
        // object then receives them along with the original defaultsMask.
        if ((0x12492493 and changed) == 306783378 && (changed1 and 0x493) == 1170 && composer.A()) {
            composer.O()
            currentText = text
            currentIcon = iconRes
            currentPadding = contentPadding
            currentBackground = backgroundColor
            currentDisabledBackground = disabledBackgroundColor
            currentContentColor = contentColor
            currentAlignment = iconAlignment
            currentStyle = style
            currentSize = size
        } else {
            currentText = if (textDefault != 0) "" else text
            currentIcon = if (iconDefault != 0) null else iconRes
            currentPadding = if (paddingDefault != 0) null else contentPadding
            currentBackground = if (backgroundDefault != 0) null else backgroundColor
            currentDisabledBackground = if (disabledDefault != 0) null else disabledBackgroundColor
            currentContentColor = if (contentColorDefault != 0) null else contentColor
            if (maxLinesDefault != 0) {
                maxLines = Int.MAX_VALUE
            }
            currentSize = if (sizeDefault != 0) ButtonSize.LARGE else size
            currentAlignment = if (alignmentDefault != 0) IconAlignment.LEFT else iconAlignment
            currentStyle = if (styleDefault != 0) ButtonStyle.FILL else style
            // Size ordinal 0 gives spacingLarge padding, large icon and text and a spacingLarge
            // gap; 1 gives spacingMediumLarge, medium, medium and spacingMedium; 2 gives
            // spacingSmall and small throughout. A null size is only valid with bit 0x200 set,
            // otherwise the !! throws NullPointerException.
            val paddingSize = when (currentSize!!.ordinal) {
                0 -> Dimens.spacingLarge
                1 -> Dimens.spacingMediumLarge
                2 -> Dimens.spacingSmall
                else -> throw NoWhenBranchMatchedException()
            }
            val iconSize = when (currentSize.ordinal) {
                0 -> Dimens.buttonIconSizeLarge
                1 -> Dimens.buttonIconSizeMedium
                2 -> Dimens.buttonIconSizeSmall
                else -> throw NoWhenBranchMatchedException()
            }
            val textSize = when (currentSize.ordinal) {
                0 -> Dimens.textSizeLarge
                1 -> Dimens.textSizeMedium
                2 -> Dimens.textSizeSmall
                else -> throw NoWhenBranchMatchedException()
            }
            val iconSpacing = when (currentSize.ordinal) {
                0 -> Dimens.spacingLarge
                1 -> Dimens.spacingMedium
                2 -> Dimens.spacingSmall
                else -> throw NoWhenBranchMatchedException()
            }
            // Style ordinal 0 uses contentColor or textPrimary; 1 uses contentColor, else accent
            // when enabled and textSecondary when not; 2 and 3 ignore contentColor and use the
            // success or danger colours, the light variant when disabled. The border is 0 wide for
            // ordinal 0 and 0.5 wide for the others, coloured by the same enabled rule.
            val textColor = when (currentStyle!!.ordinal) {
                0 -> currentContentColor?.a ?: AppColors.textPrimary
                1 -> currentContentColor?.a ?: if (enabled) AppColors.accent else AppColors.textSecondary
                2 -> if (enabled) AppColors.success else AppColors.successLight
                3 -> if (enabled) AppColors.danger else AppColors.dangerLight
                else -> throw NoWhenBranchMatchedException()
            }
            val border = when (currentStyle.ordinal) {
                0 -> N3.f_2.f(0f, AppColors.gradientStart)
                1 -> if (enabled) N3.f_2.f(0.5f, currentContentColor?.a ?: AppColors.accent) else N3.f_2.f(0.5f, AppColors.textSecondary)
                2 -> if (enabled) N3.f_2.f(0.5f, AppColors.accent) else N3.f_2.f(0.5f, AppColors.successLight)
                3 -> if (enabled) N3.f_2.f(0.5f, AppColors.accent) else N3.f_2.f(0.5f, AppColors.dangerLight)
                else -> throw NoWhenBranchMatchedException()
            }
            composer.U(-38922651)
            // The click object is rebuilt only when onClick's group in changed1 (0x1c00) holds
            // 2048; it then goes through Pi.d_2.r with the composer before reaching the button.
            val clickChanged = (changed1 and 0x1c00) == 2048
            var clickRemembered = composer.J()
            if (clickChanged || clickRemembered === l_2.a_2.a) {
                clickRemembered = Ad.a_2(onClick, 10)
                composer.f0(clickRemembered)
            }
            val rememberedClick = clickRemembered as Function0<*>
            composer.o(false)
            val guardedClick = Pi.d_2.r(rememberedClick, composer)
            val zero = 0f
            val elevation = G0.l_2.b(zero, zero, zero, zero, zero, composer, 28086, 0)
            // backgroundColor wins when given; otherwise the container is primary for FILL and
            // textPrimary for other styles, and the content colour takes the opposite pair. The
            // disabled container is disabledBackgroundColor or v_2.c(0.3f, primary) for FILL, and
            // textPrimary for any other style.
            val containerColor = currentBackground?.a ?: if (currentStyle == ButtonStyle.FILL) AppColors.primary else AppColors.textPrimary
            val buttonContentColor = currentContentColor?.a ?: if (currentStyle == ButtonStyle.FILL) AppColors.textPrimary else AppColors.primary
            val fill = ButtonStyle.FILL
            val disabledContainerColor = if (currentStyle == fill) {
                currentDisabledBackground?.a ?: v_2.c(0.3f, AppColors.primary)
            } else {
                AppColors.textPrimary
            }
            val colors = G0.l_2.a(
                containerColor, buttonContentColor, disabledContainerColor,
                if (currentStyle == fill) v_2.c(0.3f, AppColors.primary) else AppColors.textPrimary, composer, 0, 0
            )
            // Without contentPadding, paddingSize from the size ordinal is used on all four sides.
            val padding = currentPadding ?: t0.g0_2(paddingSize, paddingSize, paddingSize, paddingSize)
            d7.a_2.f(
                guardedClick, modifier, enabled, null, elevation, A0.h_2.a(8), border, colors, padding,
                V0.g_2.b(1684867505, Fa.j(currentIcon, currentAlignment, iconSize, textColor, currentText, iconSpacing, textSize, maxLines), composer),
                composer,
                ((changed shr 3) and 0x380) or (((changed shl 3) and 0x70) or 0x30000000) or ((changed1 shl 3) and 0x1c00), 0
            )
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = Fa.g_2(
                modifier, currentText, currentIcon, enabled, currentPadding, currentBackground,
                currentDisabledBackground, currentContentColor, maxLines, currentSize, currentAlignment, currentStyle,
                onClick, changedFlags, changedFlags1, defaultsMask
            )
        }
    }

    // A plain filled button with fixed colours (primary and textPrimary, divider and textSecondary
    // when disabled) and spacingLarge padding on every side unless contentPadding is given.
    // Defaults mask bit 1 replaces modifier with the base modifier and bit 0x10 replaces
    // contentPadding with null. text is always compared, while enabled never is, its group being
    // fixed to 0x180.
    fun SimpleButton(
        modifier: Z0.r_2?,
        text: String,
        enabled: Boolean,
        contentPadding: t0.g0_2?,
        onClick: Function0<*>,
        composerParam: l_2,
        changedFlags: Int,
        defaultsMask: Int
    ) {
        val composer = composerParam as m_2
        composer.W(-1409523961)
        val modifierDefault = defaultsMask and 1
        var currentModifier = modifier
        val modifierChanged = if (modifierDefault != 0) {
            changedFlags or 6
        } else {
            changedFlags or (if (composer.f(modifier)) 4 else 2)
        }
        val textChanged = modifierChanged or (if (composer.f(text)) 32 else 16)
        val enabledChanged = textChanged or 0x180
        val paddingDefault = defaultsMask and 0x10
        var currentPadding = contentPadding
        val paddingChanged = if (paddingDefault != 0) {
            textChanged or 0x6180
        } else {
            enabledChanged or (if (composer.f(contentPadding)) 16384 else 8192)
        }
        val changed = paddingChanged or (if (composer.h(onClick)) 131072 else 65536)
        if ((0x12493 and changed) == 74898 && composer.A()) {
            composer.O()
        } else {
            if (modifierDefault != 0) {
                currentModifier = Z0.o_2.a
            }
            if (paddingDefault != 0) {
                currentPadding = null
            }
            val zero = 0f
            val elevation = G0.l_2.b(zero, zero, zero, zero, zero, composer, 28086, 0)
            val colors = G0.l_2.a(AppColors.primary, AppColors.textPrimary, AppColors.divider, AppColors.textSecondary, composer, 3510, 0)
            val padding = if (currentPadding == null) {
                val large = Dimens.spacingLarge
                t0.g0_2(large, large, large, large)
            } else {
                currentPadding
            }
            d7.a_2.f(
                onClick, currentModifier, enabled, null, elevation, null, null, colors, padding,
                V0.g_2.b(23399159, Fa.k(text, enabled), composer), composer,
                ((changed shr 15) and 0xe) or 0x30000000 or ((changed shl 3) and 0x70) or 0x180, 104
            )
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = Fa.h_2(currentModifier, text, enabled, currentPadding, onClick, changedFlags, defaultsMask)
        }
    }

    // Wraps AppButton in a box and, while loading, blanks its label and icon and draws a progress
    // indicator over it in contentColor or textPrimary. Padding and maxLines are not forwarded:
    // the null padding falls back to AppButton's size-based padding, and defaults mask 256 is
    // AppButton's maxLines bit, so the 0 passed becomes Int.MAX_VALUE.
    fun LoadingButton(
        modifier: Z0.r_2,
        text: String,
        iconRes: Int?,
        enabled: Boolean,
        isLoadingParam: Boolean,
        backgroundColor: v_2?,
        disabledBackgroundColor: v_2?,
        contentColor: v_2?,
        size: ButtonSize?,
        iconAlignment: IconAlignment?,
        style: ButtonStyle?,
        onClick: Function0<*>,
        composerParam: l_2,
        changedFlags: Int,
        changedFlags1: Int,
        defaultsMask: Int
    ) {
        val composer = composerParam as m_2
        composer.W(1469772756)
        var changed = if ((changedFlags and 6) == 0) {
            (if (composer.f(modifier)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            changed = changed or (if (composer.f(text)) 32 else 16)
        }
        val iconDefault = defaultsMask and 4
        var currentIcon = iconRes
        if (iconDefault != 0) {
            changed = changed or 0x180
        } else if ((changedFlags and 0x180) == 0) {
            changed = changed or (if (composer.f(iconRes)) 256 else 128)
        }
        if ((changedFlags and 0xc00) == 0) {
            changed = changed or (if (composer.g(enabled)) 2048 else 1024)
        }
        val loadingDefault = defaultsMask and 0x10
        if (loadingDefault != 0) {
            changed = changed or 0x6000
        } else if ((changedFlags and 0x6000) == 0) {
            changed = changed or (if (composer.g(isLoadingParam)) 16384 else 8192)
        }
        val backgroundDefault = defaultsMask and 0x20
        if (backgroundDefault != 0) {
            changed = changed or 0x30000
        } else if ((changedFlags and 0x30000) == 0) {
            changed = changed or (if (composer.f(backgroundColor)) 131072 else 65536)
        }
        val disabledDefault = defaultsMask and 0x40
        if (disabledDefault != 0) {
            changed = changed or 0x180000
        } else if ((changedFlags and 0x180000) == 0) {
            changed = changed or (if (composer.f(disabledBackgroundColor)) 1048576 else 524288)
        }
        val contentColorDefault = defaultsMask and 0x80
        if (contentColorDefault != 0) {
            changed = changed or 0xc00000
        } else if ((changedFlags and 0xc00000) == 0) {
            changed = changed or (if (composer.f(contentColor)) 8388608 else 4194304)
        }
        // 0x36000000 fills the two top groups of changed with both bits, so they pass the skip
        // test; no argument is compared in those groups.
        val allChanged = changed or 0x36000000
        val alignmentDefault = defaultsMask and 0x400
        var changed1 = if (alignmentDefault != 0) {
            changedFlags1 or 6
        } else if ((changedFlags1 and 6) == 0) {
            changedFlags1 or (if (composer.f(iconAlignment)) 4 else 2)
        } else {
            changedFlags1
        }
        val styleDefault = defaultsMask and 0x800
        if (styleDefault != 0) {
            changed1 = changed1 or 0x30
        } else if ((changedFlags1 and 0x30) == 0) {
            changed1 = changed1 or (if (composer.f(style)) 32 else 16)
        }
        // 0x180 does the same for the third group of the second flag word.
        var allChanged1 = changed1 or 0x180
        if ((changedFlags1 and 0xc00) == 0) {
            allChanged1 = allChanged1 or (if (composer.h(onClick)) 2048 else 1024)
        }
        var isLoading = isLoadingParam
        val currentBackground: v_2?
        val currentDisabledBackground: v_2?
        val currentContentColor: v_2?
        val currentAlignment: IconAlignment?
        val currentStyle: ButtonStyle?
        val currentSize: ButtonSize?
        if ((0x12492493 and allChanged) == 306783378 && (allChanged1 and 0x493) == 1170 && composer.A()) {
            composer.O()
            currentBackground = backgroundColor
            currentDisabledBackground = disabledBackgroundColor
            currentContentColor = contentColor
            currentAlignment = iconAlignment
            currentStyle = style
            currentSize = size
        } else {
            if (iconDefault != 0) {
                currentIcon = null
            }
            if (loadingDefault != 0) {
                isLoading = false
            }
            currentBackground = if (backgroundDefault != 0) null else backgroundColor
            currentDisabledBackground = if (disabledDefault != 0) null else disabledBackgroundColor
            currentContentColor = if (contentColorDefault != 0) null else contentColor
            // The size argument is not used: currentSize is LARGE on every non-skipped pass, and
            // the scope object receives LARGE, not the caller's size.
            currentSize = ButtonSize.LARGE
            currentAlignment = if (alignmentDefault != 0) IconAlignment.LEFT else iconAlignment
            currentStyle = if (styleDefault != 0) ButtonStyle.FILL else style
            val boxPolicy = t0.n_2.e(Z0.b_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.l()
            val boxMaterialized = Z0.a_2.d(composer, modifier)
            val nodeFactory = y1.k.b
            composer.Y()
            if (composer.O) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            P1_2.b(composer, boxPolicy, y1.k.g)
            P1_2.b(composer, boxLocals, y1.k.f)
            val setKeyHash = y1.k.j_3
            if (composer.O || composer.J() != boxKeyHash) {
                f.f_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            P1_2.b(composer, boxMaterialized, y1.k.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val base = Z0.o_2.a
            val buttonModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            // While loading, the label is blanked and the icon hidden so only the progress indicator shows.
            val buttonText = if (isLoading) " " else text
            val buttonIcon = if (isLoading) null else currentIcon
            composer.U(553352719)
            // The click object is rebuilt when isLoading's group holds 16384 or onClick's holds
            // 2048, and it is built from both onClick and isLoading.
            val clickChanged = ((allChanged and 0xe000) == 16384) or ((allChanged1 and 0x1c00) == 2048)
            var clickRemembered = composer.J()
            if (clickChanged || clickRemembered === l_2.a_2.a) {
                clickRemembered = Ce.D_2(onClick, isLoading)
                composer.f0(clickRemembered)
            }
            val guardedClick = clickRemembered as Function0<*>
            composer.o(false)
            // The flags reshape this function's groups into AppButton's: modifier fixed to 6, the
            // forced 0x6000000 group shifted down 12 bits into the padding slot, the enabled and
            // colour groups kept in place, and the forced size group copied. Text and icon groups
            // are sent as 0, so AppButton compares them itself.
            AppButton(
                buttonModifier, buttonText, buttonIcon, enabled, null, currentBackground, currentDisabledBackground,
                currentContentColor, 0, currentSize, currentAlignment, currentStyle, guardedClick, composer,
                (0xe000 and (allChanged shr 12)) or ((allChanged and 0x1c00) or 6) or (0x70000 and allChanged) or
                        (0x380000 and allChanged) or (0x1c00000 and allChanged) or (allChanged and 0x70000000),
                allChanged1 and 0x3fe, 256
            )
            composer.U(553355987)
            if (isLoading) {
                G0.o0_2.a(
                    boxScope.a(androidx.compose.foundation.layout.a_2.k(base, Dimens.spacingSmall), Z0.b_2.e),
                    currentContentColor?.a ?: AppColors.textPrimary, 0.0f, 0L, 0, composer, 0, 28
                )
            }
            composer.o(false)
            composer.o(true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = Fa.i_2(
                modifier, text, currentIcon, enabled, isLoading, currentBackground, currentDisabledBackground,
                currentContentColor, currentSize, currentAlignment, currentStyle, onClick, changedFlags,
                changedFlags1, defaultsMask
            )
        }
    }

    /**
     * AppButton as the screens call it, with Kotlin filling in its defaults; its compiled form
     * (..., composer, changed, changed1, defaults) is what ButtonWrapper replays.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @JvmName("ActionButton")
    fun ActionButton(
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        text: String = "",
        iconRes: Int? = null,
        enabled: Boolean = true,
        contentPadding: androidx.compose.foundation.layout.PaddingValues? = null,
        backgroundColor: v_2? = null,
        disabledBackgroundColor: v_2? = null,
        contentColor: v_2? = null,
        maxLines: Int = Int.MAX_VALUE,
        size: ButtonSize = ButtonSize.LARGE,
        iconAlignment: IconAlignment = IconAlignment.LEFT,
        style: ButtonStyle = ButtonStyle.FILL,
        onClick: () -> Unit,
    ) = AppButton(
        modifier, text, iconRes, enabled, contentPadding, backgroundColor, disabledBackgroundColor, contentColor,
        maxLines, size, iconAlignment, style, onClick, androidx.compose.runtime.currentComposer, 0, 0, 0
    )

    /**
     * LoadingButton as the screens call it, with Kotlin filling in its defaults; its compiled form is
     * what SearchFieldWrapper replays.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @JvmName("IconTextButton")
    fun IconTextButton(
        modifier: androidx.compose.ui.Modifier,
        text: String,
        iconRes: Int? = null,
        enabled: Boolean,
        isLoading: Boolean = false,
        backgroundColor: v_2? = null,
        disabledBackgroundColor: v_2? = null,
        contentColor: v_2? = null,
        size: ButtonSize = ButtonSize.LARGE,
        iconAlignment: IconAlignment = IconAlignment.LEFT,
        style: ButtonStyle = ButtonStyle.FILL,
        onClick: () -> Unit,
    ) = LoadingButton(
        modifier, text, iconRes, enabled, isLoading, backgroundColor, disabledBackgroundColor, contentColor,
        size, iconAlignment, style, onClick, androidx.compose.runtime.currentComposer, 0, 0, 0
    )

    /**
     * SimpleButton as the screens call it, with Kotlin filling in its defaults; its compiled form is
     * what ActionWrapper replays.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun TextButton(
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        text: String,
        enabled: Boolean,
        contentPadding: androidx.compose.foundation.layout.PaddingValues? = null,
        onClick: () -> Unit,
    ) = SimpleButton(modifier, text, enabled, contentPadding, onClick, androidx.compose.runtime.currentComposer, 0, 0)

    // Shows one status row: the item text on the left, which toggles between one line and full
    // text when tapped, and a status badge on the right. StatusDone shows a check icon and a done
    // label on a success background, StatusPending a pending icon and label on a neutral
    // background, StatusNone a plain '-'; any other state throws NoWhenBranchMatchedException. The
    // expanded flag starts false.
    fun StatusItemRow(item: StatusItem, composerParam: l_2, changedFlags: Int) {
        val composer = composerParam as m_2
        composer.W(570972656)
        if ((((if (composer.f(item)) 4 else 2) or changedFlags) and 3) == 2 && composer.A()) {
            composer.O()
        } else {
            composer.U(1992019178)
            var expandedRemembered = composer.J()
            val empty = l_2.a_2.a
            if (expandedRemembered === empty) {
                expandedRemembered = v1.g(java.lang.Boolean.FALSE)
                composer.f0(expandedRemembered)
            }
            val expandedState = expandedRemembered as N0.q0_2
            composer.o(false)
            val base = Z0.o_2.a
            val rowModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            val centerVertically = Z0.b_2.k
            val start = t0.i_2.a
            val rowPolicy = t0.m0_2.b(start, centerVertically, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.l()
            val rowMaterialized = Z0.a_2.d(composer, rowModifier)
            val nodeFactory = y1.k.b
            composer.Y()
            if (composer.O) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            P1_2.b(composer, rowPolicy, y1.k.g)
            P1_2.b(composer, rowLocals, y1.k.f)
            val setKeyHash = y1.k.j_3
            if (composer.O || composer.J() != rowKeyHash) {
                f.f_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            P1_2.b(composer, rowMaterialized, y1.k.d)
            val rowScope = t0.p0_2.a
            // Weights 1.6 and 1.0 split the row: the text takes 1.6 / 2.6, about 62% of the width,
            // and the status box the remaining 38%.
            val textWeightModifier = rowScope.a(androidx.compose.foundation.layout.c_2.e(base, 1.0f), 1.6f)
            composer.U(-1309406029)
            var toggleRemembered = composer.J()
            if (toggleRemembered === empty) {
                // The toggle action depends only on expandedState, so it is built only when J()
                // returns the empty marker and never rebuilt for a new item.
                toggleRemembered = Bg.e_2(expandedState, 16)
                composer.f0(toggleRemembered)
            }
            val onToggle = toggleRemembered as Function0<*>
            composer.o(false)
            val clickableModifier = androidx.compose.foundation.d_2.c(textWeightModifier, false, null, onToggle, 7)
            val medium = Dimens.spacingMedium
            val large = Dimens.spacingLarge
            val textModifier = androidx.compose.animation.b_2.a(
                androidx.compose.foundation.layout.a_2.o(clickableModifier, large, medium, 0.0f, medium, 4)
            )
            // Expanded rows show the full text, collapsed ones a single line.
            val maxLines = if (expandedState.value as Boolean) Int.MAX_VALUE else 1
            F.o_2.i(item.text, textModifier, null, 0, null, maxLines, 0, composer, 0, 92)
            val statusModifier = rowScope.a(base, 1.0f)
            val boxPolicy = t0.n_2.e(Z0.b_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.l()
            val boxMaterialized = Z0.a_2.d(composer, statusModifier)
            composer.Y()
            if (composer.O) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            P1_2.b(composer, boxPolicy, y1.k.g)
            P1_2.b(composer, boxLocals, y1.k.f)
            if (composer.O || composer.J() != boxKeyHash) {
                f.f_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            P1_2.b(composer, boxMaterialized, y1.k.d)
            val state = item.state
            // StatusDone is matched by type, StatusPending and StatusNone by equality.
            if (state is StatusDone) {
                composer.U(895955809)
                val badgeModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.a_2.o(base, large, medium, 0.0f, medium, 4),
                        AppColors.successBackground, A0.h_2.a(32)
                    ), medium, Dimens.spacingSmall
                )
                val badgePolicy = t0.m0_2.b(start, centerVertically, composer, 48)
                val badgeKeyHash = composer.P
                val badgeLocals = composer.l()
                val badgeMaterialized = Z0.a_2.d(composer, badgeModifier)
                composer.Y()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.i0()
                }
                P1_2.b(composer, badgePolicy, y1.k.g)
                P1_2.b(composer, badgeLocals, y1.k.f)
                if (composer.O || composer.J() != badgeKeyHash) {
                    f.f_2.q(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                }
                P1_2.b(composer, badgeMaterialized, y1.k.d)
                val iconModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, medium, 0.0f, 11)
                val checkIcon = u0_2.d0(2131230944, 0, composer)
                val successColor = AppColors.success
                K0.y0_2.a(checkIcon, "check icon", iconModifier, successColor, composer, 48, 0)
                F.o_2.i(a.a_2.N(2131886772, composer), null, v_2(successColor), 0, null, 1, 0, composer, 196608, 90)
                composer.o(true)
                composer.o(false)
            } else if (state == StatusPending) {
                composer.U(897317329)
                val badgeBackground = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.a_2.o(base, large, medium, 0.0f, medium, 4),
                    AppColors.neutralBackground, A0.h_2.a(32)
                )
                val small = Dimens.spacingSmall
                val badgeModifier = androidx.compose.foundation.layout.a_2.l(badgeBackground, medium, small)
                val badgePolicy = t0.m0_2.b(start, centerVertically, composer, 48)
                val badgeKeyHash = composer.P
                val badgeLocals = composer.l()
                val badgeMaterialized = Z0.a_2.d(composer, badgeModifier)
                composer.Y()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.i0()
                }
                P1_2.b(composer, badgePolicy, y1.k.g)
                P1_2.b(composer, badgeLocals, y1.k.f)
                if (composer.O || composer.J() != badgeKeyHash) {
                    f.f_2.q(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                }
                P1_2.b(composer, badgeMaterialized, y1.k.d)
                val iconModifier = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, small, 0.0f, 11), 16f
                )
                val pendingIcon = u0_2.d0(2131230895, 0, composer)
                val secondary = AppColors.textSecondary
                K0.y0_2.a(pendingIcon, "check icon", iconModifier, secondary, composer, 48, 0)
                F.o_2.i(a.a_2.N(2131886771, composer), null, v_2(secondary), 0, null, 1, 0, composer, 196608, 90)
                composer.o(true)
                composer.o(false)
            } else {
                if (state != StatusNone) {
                    composer.U(860185307)
                    composer.o(false)
                    throw NoWhenBranchMatchedException()
                }
                composer.U(898700301)
                val dashModifier = androidx.compose.foundation.layout.a_2.o(base, large, medium, 0.0f, medium, 4)
                val secondary = AppColors.textSecondary
                F.o_2.i("-", dashModifier, v_2(secondary), 0, null, 0, 0, composer, 6, 120)
                composer.o(false)
            }
            composer.o(true)
            composer.o(true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = B9.b_2(item, changedFlags, 9)
        }
    }

    // Resolves the sign-up view model, reads its viewState and hands its methods to SignUpForm as
    // function references. When the caller's viewModel is not kept, one is obtained from the
    // current ViewModelStoreOwner and koin scope through Pi.d_2.F; a missing owner throws
    // IllegalStateException. Each reference is rebuilt when composer.h reports a different view
    // model.
    fun SignUpScreen(viewModel: SignUpViewModel?, composerParam: l_2, changedFlags: Int) {
        val composer = composerParam as m_2
        composer.W(758482797)
        // The skip test needs bit 0 of changedFlags clear and composer.A() true; the or 0x10 makes
        // the other tested bit always pass.
        var currentViewModel: SignUpViewModel?
        if (((changedFlags or 0x10) and 0x11) == 16 && composer.A()) {
            composer.O()
            currentViewModel = viewModel
        } else {
            composer.Q()
            // The passed viewModel is kept only when bit 0 of changedFlags is set and composer.y()
            // returns false; in every other case a view model is resolved, even if the caller
            // supplied one.
            if ((changedFlags and 1) != 0 && !composer.y()) {
                composer.O()
                currentViewModel = viewModel
            } else {
                composer.V(-1614864554)
                val storeOwner = e3.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = N3.f_2.v(storeOwner)
                val koinScope = kj.b_2.a(composer)
                val resolved = Pi.d_2.F(SignUpViewModel::class, storeOwner.viewModelStore, extras, koinScope)
                composer.o(false)
                currentViewModel = resolved as SignUpViewModel
            }
            composer.p()
            // The view state is read through d7.a_2.m(...).value and cast to SignUpViewState; a
            // value of another type fails the cast with ClassCastException.
            val viewState = d7.a_2.m(currentViewModel!!.viewState, composer).value as SignUpViewState
            val empty = l_2.a_2.a
            composer.U(-783875050)
            // Each reference stores the target method's name and JVM signature as strings, so
            // renaming a SignUpViewModel method or changing its parameters requires updating these
            // strings as well.
            val emailChanged = composer.h(currentViewModel)
            var emailRemembered = composer.J()
            if (emailChanged || emailRemembered === empty) {
                val reference = Ag.g_2(
                    1, currentViewModel, SignUpViewModel::class.java, "onEmailChanged",
                    "onEmailChanged(Ljava/lang/String;)V", 0, 13
                )
                composer.f0(reference)
                emailRemembered = reference
            }
            composer.o(false)
            val onEmailChanged = (emailRemembered as KFunction<*>) as Function1<*, *>
            composer.U(-783873287)
            val passwordChanged = composer.h(currentViewModel)
            var passwordRemembered = composer.J()
            if (passwordChanged || passwordRemembered === empty) {
                val reference = Ag.g_2(
                    1, currentViewModel, SignUpViewModel::class.java, "onPasswordChanged",
                    "onPasswordChanged(Ljava/lang/String;)V", 0, 14
                )
                composer.f0(reference)
                passwordRemembered = reference
            }
            composer.o(false)
            val onPasswordChanged = (passwordRemembered as KFunction<*>) as Function1<*, *>
            composer.U(-783871134)
            val confirmedChanged = composer.h(currentViewModel)
            var confirmedRemembered = composer.J()
            if (confirmedChanged || confirmedRemembered === empty) {
                val reference = Ag.g_2(
                    1, currentViewModel, SignUpViewModel::class.java, "onConfirmedPasswordChanged",
                    "onConfirmedPasswordChanged(Ljava/lang/String;)V", 0, 15
                )
                composer.f0(reference)
                confirmedRemembered = reference
            }
            composer.o(false)
            val onConfirmedPasswordChanged = (confirmedRemembered as KFunction<*>) as Function1<*, *>
            composer.U(-783868867)
            val consentChanged = composer.h(currentViewModel)
            var consentRemembered = composer.J()
            if (consentChanged || consentRemembered === empty) {
                val reference = Ag.g_2(
                    1, currentViewModel, SignUpViewModel::class.java, "onLegalConsentChanged",
                    "onLegalConsentChanged(Z)V", 0, 16
                )
                composer.f0(reference)
                consentRemembered = reference
            }
            composer.o(false)
            val onLegalConsentChanged = (consentRemembered as KFunction<*>) as Function1<*, *>
            composer.U(-783866761)
            val signUpChanged = composer.h(currentViewModel)
            var signUpRemembered = composer.J()
            if (signUpChanged || signUpRemembered === empty) {
                // The sign-up reference takes three String arguments and uses a different adapter
                // class from the one-argument references, matching SignUpForm's Function3
                // parameter.
                val reference = app.signup.ReferenceAdapter(
                    3, currentViewModel, SignUpViewModel::class.java, "onSignUpClicked",
                    "onSignUpClicked(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0
                )
                composer.f0(reference)
                signUpRemembered = reference
            }
            composer.o(false)
            val onSignUpClicked = (signUpRemembered as KFunction<*>) as Function3<*, *, *, *>
            composer.U(-783865132)
            val cguChanged = composer.h(currentViewModel)
            var cguRemembered = composer.J()
            if (cguChanged || cguRemembered === empty) {
                val reference = Ag.g_2(
                    1, currentViewModel, SignUpViewModel::class.java, "onCGUClicked",
                    "onCGUClicked(Ljava/util/Map;)V", 0, 17
                )
                composer.f0(reference)
                cguRemembered = reference
            }
            composer.o(false)
            val onCGUClicked = (cguRemembered as KFunction<*>) as Function1<*, *>
            composer.U(-783863497)
            val signInChanged = composer.h(currentViewModel)
            var signInRemembered = composer.J()
            if (signInChanged || signInRemembered === empty) {
                // The sign-in reference has no parameters and is passed to SignUpForm as a
                // Function0.
                val reference = Fh.b_2(
                    0, currentViewModel, SignUpViewModel::class.java, "onSignInClicked",
                    "onSignInClicked()V", 0, 13
                )
                composer.f0(reference)
                signInRemembered = reference
            }
            composer.o(false)
            val onSignInClicked = signInRemembered as KFunction<*>
            SignUpForm(
                viewState, onEmailChanged, onPasswordChanged, onConfirmedPasswordChanged, onLegalConsentChanged,
                onSignUpClicked, onCGUClicked, onSignInClicked as Function0<*>, composer, 0
            )
        }
        val scope = composer.s()
        if (scope != null) {
            // The scope object receives currentViewModel, which is the resolved view model
            // whenever resolution ran, not necessarily the caller's argument.
            scope.d = B9.b_2(currentViewModel, changedFlags, 3)
        }
    }

    // Packs two floats into one Long: first's raw bits in the upper 32, second's in the lower 32.
    // Example: (1f, 2f) gives 0x3F800000_40000000.
    fun packFloats(first: Float, second: Float): Long {
        val high = java.lang.Float.floatToRawIntBits(first).toLong()
        // The 0xffffffffL mask stops sign extension: -1f has bits 0xBF800000, which widened to
        // Long would otherwise set all upper 32 bits and overwrite first.
        return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
    }

    // Adds outline to this path, shifted by offset. A rectangle outline is translated with j, a
    // rounded one is translated edge by edge with its corner radii kept, and a path outline is
    // appended to the underlying android.graphics.Path at the offset; any other outline throws
    // NoWhenBranchMatchedException. The receiver must be a g1.i_2, or the casts throw
    // ClassCastException.
    fun g1.K_2.addOutline(outline: g1.J_2, offset: Long) {
        if (outline is H_2) {
            val rect = outline.a.j(offset)
            (this as g1.i_2).a(rect)
        } else if (outline is I_2) {
            // Example: edges (0, 0, 100, 50) with an offset whose f1.c_2.e is 10 and f1.c_2.f is 5
            // give (10, 5, 110, 55); the four radii are copied unchanged.
            val roundRect = outline.a
            val left = f1.c_2.e(offset) + roundRect.a
            val top = f1.c_2.f(offset) + roundRect.b
            val right = f1.c_2.e(offset) + roundRect.c
            val bottom = f1.c_2.f(offset) + roundRect.d
            val topLeftRadius = roundRect.e
            val topRightRadius = roundRect.f_3
            val bottomRightRadius = roundRect.g
            val bottomLeftRadius = roundRect.h
            val translated = f1.e_2(left, top, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
            (this as g1.i_2).b(translated)
        } else {
            if (outline !is g1.G_2) {
                throw NoWhenBranchMatchedException()
            }
            val targetPath = this as g1.i_2
            // A path outline without an underlying Path throws UnsupportedOperationException
            // instead of being skipped.
            val outlinePath = outline.a
                ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
            val androidPath = outlinePath.a
            val offsetX = f1.c_2.e(offset)
            val offsetY = f1.c_2.f(offset)
            targetPath.a.addPath(androidPath, offsetX, offsetY)
        }
    }

    // Suspends until no pointer of the current event is pressed any more.
    suspend fun s1.D_2.awaitAllPointersUp() {
        // If no pointer is pressed in the current event the function returns at once without
        // suspending; otherwise it waits for each next event in the s1.i_2.Final pass and checks
        // its changes again.
        var changes = currentEvent.changes as List<*>
        while (true) {
            var anyPressed = false
            val size = changes.size
            for (index in 0 until size) {
                if ((changes[index] as s1.t_2).d) {
                    anyPressed = true
                    break
                }
            }
            if (!anyPressed) {
                return
            }
            val event = a(s1.i_2.Final)
            changes = (event as s1.h_2).a as List<*>
        }
    }

    // Passes the caller's coroutine context and block into Y_2 and hands the result to
    // pointerInputScope.I0.
    suspend fun runPointerScope(pointerInputScope: s1.F_2, block: Function2<*, *, *>) {
        val context = coroutineContext
        pointerInputScope.I0(Y_2(context, block, null))
    }

    // Finishes a builder made by newListBuilder; after build() the stdlib ListBuilder is read-only
    // and later changes throw. Any other MutableList fails the ListBuilder cast.
    fun finishListBuilder(builder: MutableList<*>): List<*> {
        return (builder as ListBuilder<*>).build()
    }

    // Builds a camera selector holding one filter from Ce.m_2 for the wide-angle choice and HDR
    // mode, and reports through onHasNativeHdrUpdated, before returning, whether native HDR is
    // available for it. onWideAngleUpdated is handed to the filter, not called here.
    fun buildCameraSelector(
        extensionsManager: androidx.camera.extensions.b_2,
        isWideAngle: Boolean,
        hdrMode: HdrMode?,
        onHasNativeHdrUpdated: (Boolean) -> Unit,
        onWideAngleUpdated: (Boolean) -> Unit,
    ): B.s_2 {
        val filters = LinkedHashSet<Any?>()
        filters.add(Ce.m_2(onWideAngleUpdated, isWideAngle, hdrMode))
        val cameraSelector = B.s_2(filters)
        // Native HDR is reported true only for a non-wide-angle selector for which
        // extensionsManager.c returns true; a wide-angle selector reports false without asking the
        // manager.
        if (!isWideAngle && extensionsManager.c(cameraSelector)) {
            onHasNativeHdrUpdated(true)
        } else {
            onHasNativeHdrUpdated(false)
        }
        return cameraSelector
    }

    // Returns an empty mutable list backed by the stdlib ListBuilder, to be finished with
    // finishListBuilder.
    fun newListBuilder(): MutableList<Any?> {
        return ListBuilder()
    }

    // Builds a NetworkRequest with the given capabilities and transport types. A capability
    // rejected with IllegalArgumentException is skipped, with a warning logged when logger.a is at
    // most 5; transports are added without such a guard, so an exception from addTransportType
    // propagates.
    fun buildNetworkRequest(
        capabilities: IntArray,
        transports: IntArray,
    ): NetworkRequest {
        val builder = NetworkRequest.Builder()
        for (capability in capabilities) {
            try {
                builder.addCapability(capability)
            } catch (e: IllegalArgumentException) {
                val logger = E3.A_2.d()
                val tag = androidx.work.Logger.tagWithPrefix("NetworkRequestCompat")
                val message = "Ignoring adding capability '$capability'"
                if (logger.a <= 5) {
                    Log.w(tag, message, e)
                }
            }
        }
        for (transport in transports) {
            builder.addTransportType(transport)
        }
        val request = builder.build()
        return request
    }

    // Creates modelClass through its no-argument constructor by reflection and casts it to
    // androidx.lifecycle.h0_2. A missing constructor, an abstract class or an inaccessible
    // constructor is rethrown as RuntimeException naming the class; an instance of another type
    // fails the cast.
    fun createViewModel(modelClass: Class<*>): androidx.lifecycle.h0_2 {
        try {
            return modelClass.getDeclaredConstructor().newInstance() as androidx.lifecycle.h0_2
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    // returns false if export to big query is not enabled.
    fun isBigQueryExportEnabled(): Boolean {
        // Resolves the export switch in order: false when the default FirebaseApp is missing, then
        // the 'export_to_big_query' preference when stored, then the manifest meta-data flag
        // 'delivery_metrics_exported_to_big_query_enabled' when present, else false. A stored
        // preference therefore overrides the manifest in either direction.
        try {
            v7.f_2.c()
        } catch (e: IllegalStateException) {
            Log.i(
                "FirebaseMessaging",
                "FirebaseApp has not being initialized. Device might be in direct boot mode. " + "Skip exporting delivery metrics to Big Query"
            )
            return false
        }

        val firebaseApp = v7.f_2.c()
        firebaseApp.a()
        val context: Context = firebaseApp.a
        val defaultPrefs: SharedPreferences = context.getSharedPreferences(
            "com.google.firebase.messaging",
            Context.MODE_PRIVATE
        )
        if (defaultPrefs.contains("export_to_big_query")) {
            return defaultPrefs.getBoolean("export_to_big_query", false)
        }

        try {
            val pm: PackageManager? = context.packageManager
            if (pm != null) {
                val applicationInfo: ApplicationInfo? =
                    pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                // Meta-data is read only when the application info, its meta-data bundle and the
                // key all exist; a NameNotFoundException is ignored and also ends in false.
                if (!(applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey(
                        "delivery_metrics_exported_to_big_query_enabled"
                    ))
                ) {
                    return applicationInfo.metaData.getBoolean(
                        "delivery_metrics_exported_to_big_query_enabled", false
                    )
                }
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
            // Nothing to do.
        }
        return false
    }

    // Topologically sorts the component graph and throws when a dependency cycle remains.
    fun checkComponentCycles(components: ArrayList<*>) {
        val size = components.size
        val providers = HashMap<H7.i_2, MutableSet<H7.h_2>>(size)
        val iterator = components.iterator()
        var visitedCount = 0
        while (iterator.hasNext()) {
            val component = iterator.next() as H7.b_2
            val node = H7.h_2(component)
            // Each component is indexed by every type it provides, under a key whose set flag is
            // true when component.e is not 0.
            for (provided in component.b as Set<H7.r_2>) {
                val isValue = component.e == 0
                val key = H7.i_2(provided, !isValue)
                if (!providers.containsKey(key)) {
                    providers[key] = HashSet()
                }
                val nodes = providers[key]!!
                // Two components with e == 0 providing the same key throw
                // IllegalArgumentException; components with e != 0 may share a key, and every one
                // of them becomes a provider for it.
                if (!nodes.isEmpty() && isValue) {
                    throw IllegalArgumentException("Multiple components provide $provided.")
                }
                nodes.add(node)
            }
        }
        for (nodes in providers.values) {
            for (node in nodes) {
                // Edges are added only for dependencies whose c is 0, looking up providers under a
                // key whose set flag is dependency.b == 2. node.b collects what node depends on,
                // and dependencyNode.c collects its dependents. A dependency no component provides
                // adds no edge and is not reported.
                for (dependency in node.a.c as Set<H7.j>) {
                    if (dependency.c == 0) {
                        val isSet = dependency.b == 2
                        val dependencyInterface = dependency.a
                        val dependencyNodes = providers[H7.i_2(dependencyInterface, isSet)] ?: continue
                        for (dependencyNode in dependencyNodes) {
                            node.b.add(dependencyNode)
                            dependencyNode.c.add(node)
                        }
                    }
                }
            }
        }
        val allNodes = HashSet<H7.h_2>()
        for (nodes in providers.values) {
            allNodes.addAll(nodes)
        }
        // Kahn's algorithm: start from nodes nothing depends on; each time one is removed, drop it
        // from the dependent lists of its dependencies and promote those that become free. Nodes
        // on a cycle never become free, so visitedCount stays below the number of components.
        val roots = HashSet<H7.h_2>()
        for (node in allNodes) {
            if (node.c.isEmpty()) {
                roots.add(node)
            }
        }
        while (!roots.isEmpty()) {
            val node = roots.iterator().next()
            roots.remove(node)
            visitedCount++
            for (dependent in node.b as Set<H7.h_2>) {
                dependent.c.remove(node)
                if (dependent.c.isEmpty()) {
                    roots.add(dependent)
                }
            }
        }
        if (visitedCount == components.size) {
            return
        }
        val cyclicComponents = ArrayList<Any?>()
        // Example: A depends on B and B on A; each has a dependent, so neither becomes a root,
        // visitedCount is 0 against 2, and both are listed. A node that only hangs off a cycle and
        // has no dependencies of its own is left out of the list.
        for (node in allNodes) {
            if (!node.c.isEmpty() && !node.b.isEmpty()) {
                cyclicComponents.add(node.a)
            }
        }
        throw H7.k("Dependency cycle detected: " + Arrays.toString(cyclicComponents.toArray()))
    }

    // Queues a dialog on the notice queue from the given texts and callbacks. defaultsMask bits 8,
    // 0x20, 0x40 and 0x80 reset cancelText, onCancel, icon and properties to null, null, null and
    // Y1.q_2(7). Confirm and cancel are wrapped in lambdas returning Unit, a null onCancel stays
    // null, and manager must be a MessageManagerImpl or the cast throws.
    fun showMessage(
        manager: MessageManager,
        title: String,
        message: String,
        confirmText: String,
        cancelText: String?,
        onConfirm: Function0<*>,
        onCancel: Function0<*>?,
        icon: DialogIcon?,
        properties: Y1.q_2?,
        defaultsMask: Int,
    ) {
        val resolvedCancelText = if ((defaultsMask and 8) != 0) null else cancelText
        val resolvedOnCancel = if ((defaultsMask and 0x20) != 0) null else onCancel
        val resolvedIcon = if ((defaultsMask and 0x40) != 0) null else icon
        // Passing null properties without bit 0x80 makes the !! below throw NullPointerException.
        val resolvedProperties = if ((defaultsMask and 0x80) != 0) Y1.q_2(7) else properties
        // The notice queue's dialogs carry no icon, so resolvedIcon is not passed on.
        (manager as MessageManagerImpl).addDialog(
            title, message, confirmText, resolvedCancelText, { onConfirm.invoke() }, resolvedOnCancel?.let { { it.invoke(); Unit } }, null,
            resolvedProperties!!
        )
    }

    // Appends a snack-bar item with title and message to the notice queue. Bit 0x20 drops action
    // and bit 0x40 makes the item dismissible; the action's label and onClick go into the item,
    // and both are null when there is no action.
    fun addListItem(
        manager: MessageManager,
        title: String,
        message: String,
        action: MessageAction?,
        defaultsMask: Int,
    ) {
        val trashbin = if ((defaultsMask and 0x20) != 0) null else action
        val isDismissible = (defaultsMask and 0x40) != 0
        val managerImpl = manager as MessageManagerImpl
        // The queue appends the item atomically (its own update loop retries a raced write).
        val item = MessageItem(title, message, trashbin?.label, isDismissible, trashbin?.onClick, null, false)
        managerImpl.addSnackBar(item)
    }

    // Builds a RumDisplay whose viewport is a RumJsonPart of the 'viewport' member, or null when
    // that member is absent; IllegalStateException, NumberFormatException and NullPointerException
    // become r_2 with the Display message.
    fun parseDisplay(jsonObject: q_2): app.rum.RumDisplay {
        try {
            val viewport = jsonObject.o("viewport")
            val viewportValue = if (viewport == null) null else app.rum.RumJsonPart(viewport.f())
            return app.rum.RumDisplay(viewportValue)
        } catch (e: IllegalStateException) {
            throw r_2("Unable to parse json into type Display", e)
        } catch (e: NumberFormatException) {
            throw r_2("Unable to parse json into type Display", e)
        } catch (e: NullPointerException) {
            throw r_2("Unable to parse json into type Display", e)
        }
    }
}
