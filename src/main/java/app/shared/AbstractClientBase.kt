/*
 * Groups unrelated helpers under one abstract base: a text-boundary adapter that answers its next
 * and previous offset queries through two abstract index methods, a client factory whose default
 * build step throws, and a companion of static utilities. The statics parse Gson objects into
 * telemetry records, wrap SDK-gated platform calls (edge effects, layout suppression, storage and
 * messaging setup, emoji font lookup), and blend three bracketed photos into one JPEG through
 * alignment, a per-pixel weight map and pyramid reconstruction. Shared mutable state is limited to
 * three companion fields: a cached class loader, the thread it comes from, and a flag that stops a
 * pre-29 layout call after its first failure. The Compose functions render sheets, a sky picker, a
 * switch and a shot pager, and hand user actions back through callback objects.
 */
package app.shared

import alignment.FftAligner
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ColorSpace
import android.opengl.Matrix
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment as LayoutAlignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Switch
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import apiclient.ApiClientHandle
import apiclient.ConnectionCallbacksHandle
import apiclient.FailureListenerHandle
import apiinternal.ConnectionListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import design.AppFontWeight
import design.EmailChip
import design.SwitchColorSet
import edgeeffect.EdgeEffectApi21
import edgeeffect.EdgeEffectApi31
import emailinput.EmailValidity
import emailsheet.EmailListCallback
import emoji.FontRequestConfig
import emoji.FontRequestLoader
import emoji.SignatureReaderApi28
import androidx.core.provider.FontRequest as EmojiFontRequest
import app.input.UiHelpers
import app.util2.ImageHelper
import imaging.SignatureReader
import images.RemoteImage
import inputs.InputField
import interactions.InteractionsSheetContent
import kotlinx.coroutines.launch
import messaging.ProxyInitTask
import org.koin.androidx.compose.koinViewModel
import pager.EmailSubmitCallback
import app.util4.PlatformHelpers
import rooms.RoomScreenStrings
import app.miverel.EnabledItems as SkiesLoaded
import app.miverel.SkyReplacementViewState as SkiesState
import app.miverel.SkyReplacementItem as SkyItem
import rum.Connectivity
import rum.ConnectivityStatus
import rum.ErrorCount
import rum.InterfaceType
import rum.RoomTypeList
import rum.SessionInfo
import selection.RoomTypeCallback
import settings.ClientSettings
import sheet.AppBottomSheet
import sheets.SheetDismissCallback
import shots.Shot
import shots.ShotThumbnail
import skies.SkyClickCallback
import skyapply.SkyApplyCallback
import splash.SplashLogo
import app.onboarding.SplashViewModel
import storageutil.StorageUris
import systembars.rememberSystemBarsController
import text.segment.BoundaryProvider
import texts.BodyText
import texts.HeadlineText
import app.theme.compose.AppColors
import app.theme.compose.Dimens
import transition.ViewGroupApi29
import vectors.AppVectors
import widgets.AppUtils
import work.Checks
import work.ObservableQueryCallable
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import kotlin.math.pow
import kotlin.random.Random

/**
 * Subclasses supply previousIndex and nextIndex, and the four BoundaryProvider offsets are derived
 * from them: next-offset queries go through previousIndex and previous-offset queries go through
 * nextIndex.
 */
abstract class AbstractClientBase : BoundaryProvider {

  /**
   * The offset methods below treat -1 from either method as the end marker and pass it straight
   * through.
   */
  abstract fun previousIndex(index: Int): Int
  abstract fun nextIndex(index: Int): Int

  /**
   * Returns previousIndex(index) only when one more boundary exists beyond it. Example: if
   * previousIndex(10) is 5 and previousIndex(5) is 2, the result is 5; if previousIndex(5) were
   * -1, the result is -1 even though 5 is a boundary.
   */
  override fun nextStartOffset(index: Int): Int {
    val next = previousIndex(index)
    if (next == -1) return -1
    return if (previousIndex(next) == -1) -1 else next
  }

  /**
   * Plain pass-throughs, so unlike the start variants they still return a boundary when it is the
   * last one.
   */
  override fun nextEndOffset(index: Int): Int = previousIndex(index)
  override fun previousStartOffset(index: Int): Int = nextIndex(index)

  /**
   * Mirrors nextStartOffset using nextIndex: a boundary is returned only if nextIndex can step
   * past it once more, otherwise -1.
   */
  override fun previousEndOffset(index: Int): Int {
    val previous = nextIndex(index)
    if (previous == -1) return -1
    return if (nextIndex(previous) == -1) -1 else previous
  }

  /**
   * Casts both listener handles to ConnectionListener and delegates. A non-null handle that does
   * not implement ConnectionListener fails with ClassCastException before buildClient runs, and
   * null handles pass through as null.
   */
  open fun createClient(
    context: Context?,
    looper: Looper?,
    clientSettings: ClientSettings?,
    apiOptions: Any?,
    callbacks: ConnectionCallbacksHandle?,
    failedCallbacks: FailureListenerHandle?
  ): ApiClientHandle {
    return buildClient(
      context,
      looper,
      clientSettings,
      apiOptions,
      callbacks as ConnectionListener?,
      failedCallbacks as ConnectionListener?
    )
  }

  /**
   * The default throws, so a subclass must override this or createClient before any client can be
   * built.
   */
  open fun buildClient(
    context: Context?,
    looper: Looper?,
    clientSettings: ClientSettings?,
    apiOptions: Any?,
    callbacks: ConnectionListener?,
    failedCallbacks: ConnectionListener?
  ): ApiClientHandle {
    throw UnsupportedOperationException("buildClient must be implemented")
  }

  companion object {
    /**
     * Cached result of getDynamiteClassLoader. While it is null, every call to that method tries
     * the lookup again.
     */
    @JvmField
    var dynamiteClassLoader: ClassLoader? = null

    /**
     * Thread found or started by getDynamiteClassLoader. Once it is set, later lookups skip
     * thread-group enumeration.
     */
    @JvmField
    var dynamiteLoaderThread: Thread? = null

    /**
     * Starts true and is cleared after the first NoSuchMethodError in setLayoutSuppressed, so on
     * pre-29 devices the call is attempted only until it fails once, for every caller in the
     * process.
     */
    @JvmField
    var fallbackAllowed = true

    @JvmStatic
    fun parseSessionInfo(json: JsonObject): SessionInfo {
      try {
        // parsePlan sees only the nested object. A present value that is not an object throws
        // IllegalStateException here.
        val session = json.get("session")?.asJsonObject?.let { UiHelpers.parsePlan(it) }
        val browserSdkVersion = json.get("browser_sdk_version")?.asString
        return SessionInfo(
          session = session,
          browserSdkVersion = browserSdkVersion
        )
      } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
      } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
      } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
      }
    }

    @JvmStatic
    fun parseConnectivity(json: JsonObject): Connectivity {
      try {
        // The status and interfaces keys are required, and a missing key becomes a
        // NullPointerException. An unknown status or interface value makes first throw
        // NoSuchElementException, rewrapped the same way.
        val statusValue = json.get("status").asString
        val status = ConnectivityStatus.values().first {
          it.jsonValue == statusValue
        }
        // Interfaces keep their array order and any duplicates. Each element must be a string that
        // matches some InterfaceType value.
        val interfaces = json.get("interfaces").asJsonArray.map { element ->
          val inf = InterfaceType.values().first {
            it.value == element.asString
          }
          inf
        }
        // cellular is optional and parsed by PlatformHelpers; when it is absent the field is null.
        val cellular = json.get("cellular")?.asJsonObject?.let { PlatformHelpers.parseCellular(it) }
        return Connectivity(
          status = status,
          interfaces = interfaces,
          cellular = cellular
        )
      } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Connectivity", e)
      } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Connectivity", e)
      } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Connectivity", e)
      } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type Connectivity", e)
      }
    }

    @JvmStatic
    fun getEdgeEffectDistance(edgeEffect: EdgeEffect?): Float {
      return if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(edgeEffect!!) else 0f
    }

    @JvmStatic
    fun isActiveWorkState(state: ObservableQueryCallable?): Boolean {
      return state == ObservableQueryCallable.ENQUEUED || state == ObservableQueryCallable.RUNNING ||
        state == ObservableQueryCallable.BLOCKED
    }

    @JvmStatic
    fun getFirebaseStorageInstance(): FirebaseStorage {
      val app = FirebaseApp.getInstance()

      val firebaseOptions = app.options
      val failureLoggerId = firebaseOptions.storageBucket

      val storage: FirebaseStorage
      if (failureLoggerId == null) {
        storage = FirebaseStorage.getInstanceImpl(app, null)
      } else {
        storage =
          try {
            // Reads the bucket again from app.options, the same source as failureLoggerId above.
            val gsUrl = app.options.storageBucket
            FirebaseStorage.getInstanceImpl(app, StorageUris.normalize("gs://$gsUrl"))
          } catch (e: UnsupportedEncodingException) {
            // The encoding failure is logged with its cause, but the IllegalArgumentException
            // thrown next carries only a message, not the original exception.
            Log.e(
              "FirebaseStorage",
              "Unable to parse bucket:$failureLoggerId",
              e
            )
            throw IllegalArgumentException("The storage Uri could not be parsed.")
          }
      }
      return storage
    }

    @JvmStatic
    fun initProxyNotifications(context: Context) {
      if (UiHelpers.getMessagingPreferences(context).getBoolean(
          "proxy_notification_initialized",
          false
        )) {
        return
      }
      // Default used when the manifest has no delegation entry or the package cannot be found.
      var enableDelegatedListener = true
      try {
        val applicationInfo = context.applicationContext
        val packageManager: PackageManager? = applicationInfo.packageManager
        if (packageManager != null) {
          // GET_META_DATA is needed for info.metaData to be filled in. Without it metaData would
          // be null and the default would always be kept.
          val info = packageManager.getApplicationInfo(
            applicationInfo.packageName,
            PackageManager.GET_META_DATA
          )
          if (info != null && info.metaData != null && info.metaData.containsKey(
              "firebase_messaging_notification_delegation_enabled"
            )) {
            enableDelegatedListener =
              info.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
          }
        }
      } catch (ignored: PackageManager.NameNotFoundException) {
        // noop. Fall through to default value
      }

      val fallback = enableDelegatedListener
      // Only API 29 and above run ProxyInitTask, and run() executes it synchronously on the
      // calling thread with a fresh TaskCompletionSource and the manifest-derived flag.
      if (Build.VERSION.SDK_INT >= 29) {
        val task = TaskCompletionSource<Void>()
        ProxyInitTask(
          0,
          context,
          task,
          fallback
        ).run()
      } else {
        com.google.android.gms.tasks.Tasks.forResult<Void?>(null)
      }
    }

    @JvmStatic
    fun pullEdgeEffect(edgeEffect: EdgeEffect?, deltaDistance: Float, displacement: Float): Float {
      return if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectApi31.onPullDistance(edgeEffect!!, deltaDistance, displacement)
      } else {
        EdgeEffectApi21.onPull(edgeEffect!!, deltaDistance, displacement)
        deltaDistance
      }
    }

    @JvmStatic
    fun hasRequestBody(method: String): Boolean {
      return method != "GET" && method != "HEAD"
    }

    @JvmStatic
    fun rotateTransform(transform: FloatArray, rotationDegrees: Float) {
      Matrix.translateM(transform, 0, 0.5f, 0.5f, 0f)
      Matrix.rotateM(transform, 0, rotationDegrees, 0f, 0f, 1f)
      Matrix.translateM(transform, 0, -0.5f, -0.5f, 0f)
    }

    @JvmStatic
    fun flipTransform(transform: FloatArray) {
      Matrix.translateM(transform, 0, 0f, 0.5f, 0f)
      Matrix.scaleM(transform, 0, 1f, -1f, 1f)
      Matrix.translateM(transform, 0, -0f, -0.5f, 0f)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun blendBracketedPhotos(
      upFile: File,
      downFile: File,
      normalFile: File
    ): File {
      val exif = ExifInterface(upFile.path)
      // Kept so it can be written back onto the result at the end, because the exported JPEG is
      // encoded from bitmaps only.
      val exifOrientation = exif.getAttribute("Orientation")
      val o = BitmapFactory.Options()
      // Bounds-only decode: this fills outWidth and outHeight without allocating pixels.
      o.inJustDecodeBounds = true
      BitmapFactory.decodeFile(upFile.path, o)
      val gdx = o.outWidth
      val gdy = o.outHeight
      val lownum = 1536
      val hinum = 2048
      val sizex: Int
      val sizey: Int

      // Frames that are strictly wider become 2048x1536; portrait and square frames become
      // 1536x2048. Both sides divide evenly by 512, which lets the 9-level rebuild below return to
      // the exact size.
      if (gdx > gdy) {
        sizex = hinum
        sizey = lownum
      } else {
        sizex = lownum
        sizey = hinum
      }
      val o2 = BitmapFactory.Options()
      o2.inPreferredConfig = Bitmap.Config.ARGB_8888
      val upBMPraw = BitmapFactory.decodeFile(upFile.path, o2)
      val downBMPraw = BitmapFactory.decodeFile(downFile.path, o2)
      val normBMPraw = BitmapFactory.decodeFile(normalFile.path, o2)
      val upBMPresize =
        Bitmap.createScaledBitmap(upBMPraw, sizex, sizey, true)
      val downBMPresize =
        Bitmap.createScaledBitmap(downBMPraw, sizex, sizey, true)
      val normBMPresize =
        Bitmap.createScaledBitmap(normBMPraw, sizex, sizey, true)

      // new alignment
      val fftAlign = FftAligner()
      // 256 offsets per list. nextInt(-8, 8) excludes the upper bound, so each seed lies between
      // -8 and 7.
      fftAlign.firstSeeds = IntArray(256)
      fftAlign.secondSeeds = IntArray(256)

      // a fixed seed keeps the alignment reproducible
      val alignrand = Random(123)
      for (i in 0..255) {
        fftAlign.firstSeeds!![i] = alignrand.nextInt(-8, 8)
        fftAlign.secondSeeds!![i] = alignrand.nextInt(-8, 8)
      }

      // down and normal are aligned against up. done keeps the order they were passed in, so
      // done[0] is down and done[1] is normal.
      val done = fftAlign.align(upBMPresize, arrayOf(downBMPresize, normBMPresize))

      val list = listOf(upBMPresize, done[0], done[1])

      val upBMPreal = list[0]
      val downBMPreal = list[1]
      val normBMPreal = list[2]

      // replace changes every ".jpg" in the path. A path without ".jpg" leaves exportFile equal to
      // upFile's path, so the result is written over the up frame.
      val exportFile = upFile.path.replace(".jpg", "_result.jpg")

      //start blending
      val imageProcessor = ImageHelper(9)
      val doneRGBupdown = ImageHelper.getPixels(downBMPreal)
      val doneRGBupup = ImageHelper.getPixels(upBMPreal)
      val doneRGBnorm = ImageHelper.getPixels(normBMPreal)

      // One packed colour per pixel of the up frame; after scaling, all three frames share its
      // size.
      val dr = IntArray(doneRGBupup.size)

      // Each summary supplies the mean luminance and standardDeviation used for the z-scores
      // below. params0, params60 and params120 belong to up, down and normal respectively.
      val params0 = ImageHelper.buildPixelSummary(doneRGBupup)
      val params60 = ImageHelper.buildPixelSummary(doneRGBupdown)
      val params120 = ImageHelper.buildPixelSummary(doneRGBnorm)

      for (ww in 0 until upBMPreal.height) {
        for (uu in 0 until upBMPreal.width) {
          // Row-major index shared by all pixel arrays.
          val balancer = uu + (upBMPreal.width * ww)
          // r0 is down's grey level, g0 is up's and b0 is normal's, each scaled to 0..1.
          val r0 = AppUtils.grayLevel(doneRGBupdown[balancer]) / 255f
          val g0 = AppUtils.grayLevel(doneRGBupup[balancer]) / 255f
          val b0 = AppUtils.grayLevel(doneRGBnorm[balancer]) / 255f
          // Exposure weight peaking at mid-grey: 0.5 gives 1, 0.25 or 0.75 give 0.75, and 0 or 1
          // give 0. factor0 follows down, factor60 follows up and factor120 follows normal.
          var factor0 = 1f - (0.5f - r0).let{ it / 0.5f }.pow(2.0f)
          var factor60 = 1f - (0.5f - g0).let{ it / 0.5f }.pow(2.0f)
          var factor120 = 1f - (0.5f - b0).let{ it / 0.5f }.pow(2.0f)

          // Each frame's pixel becomes a z-score against its own frame summary. Comparing these
          // z-scores flags pixels where up departs from another frame by one standard deviation or
          // more.
          val q0 = (g0 - params0.luminance).let{ it / params0.standardDeviation}
          val q60 = (r0 - params60.luminance).let{ it / params60.standardDeviation}
          val q120 = (b0 - params120.luminance).let{ it / params120.standardDeviation}
          // When up is neither near black nor near white (between 0.011 and 0.988) and differs
          // from down, down's weight drops to a quarter; the same test against normal cuts
          // normal's weight. Up's own weight is never reduced.
          if ((Math.abs(q0 - q60) >= 1) && (0.011 < g0) && (g0 < 0.988)) {factor0 *= 0.25f}
          if ((Math.abs(q0 - q120) >= 1) && (0.011 < g0) && (g0 < 0.988)) {factor120 *= 0.25f}
          var total = factor0 + factor60 + factor120
          // A near-zero total (all frames close to black or white) falls back to up alone: with
          // factor0 and factor120 zeroed, green becomes 255.
          if (total < 0.1) {total = 1.0f; factor0 = 0f; factor120 = 0f}

          // Weights are packed into one colour: red for down, blue for normal, and green as the
          // remainder for up. Example: factors 1, 0.5 and 0.5 give a total of 2, red 127, blue 63
          // and green 65; truncation pushes rounding leftovers into green.
          val dr0index = ((255f * factor0) / total).toInt()
          val dr120index = ((255f * factor120) / total).toInt()
          dr[balancer] = Color.rgb(
            dr0index,
            255-dr0index-dr120index,
            dr120index
          )
        }
      }

      val config = upBMPreal.config
      // When up has no config, no weight bitmap is created and up itself serves as bmp64.
      val bmp64 = if (config != null) {
        // A mutable sRGB bitmap the size of up receives the packed weights.
        val weights = Bitmap.createBitmap(
          upBMPreal.width,
          upBMPreal.height,
          config,
          true,
          ColorSpace.get(ColorSpace.Named.SRGB)
        )
        weights.setPixels(dr, 0, upBMPreal.width, 0, 0, upBMPreal.width, upBMPreal.height)
        weights
      } else {
        upBMPreal
      }

      //start upscaling

      val la = imageProcessor.buildDiffPyramid(downBMPreal)
      // Each pyramid is read as pairs indexed 0 to 9. Level 9 forms the base, and levels 8 down to
      // 0 feed the loop, where first of each pair is added and second is subtracted.
      val la64 = imageProcessor.buildDiffPyramid(upBMPreal)
      val la100 = imageProcessor.buildDiffPyramid(normBMPreal)

      // The base size is the working size divided by 512, so 2048x1536 gives 4x3.
      var upBMPscaled = Bitmap.createBitmap(
        (bmp64.width / (2.0.pow(9))).toInt(),
        (bmp64.height / (2.0.pow(9))).toInt(),
        Bitmap.Config.ARGB_8888
      )
      // The weight map, downscaled by 512, blends the three level-9 layers into the base pixels.
      val base = ImageHelper.blendWithWeights(
        ImageHelper.downscaleBitmap(bmp64, 2.0.pow(9).toInt()),
        la[9].first,
        la64[9].first,
        la100[9].first
      )
      upBMPscaled.setPixels(base, 0, upBMPscaled.width, 0, 0, upBMPscaled.width, upBMPscaled.height)

      // Nine doublings restore full size: 4x3 reaches 2048x1536 at i = 8. Each pass downscales the
      // weights by 2^(8-i) to match the current size, adds the weighted first layer with sign 1
      // and subtracts the weighted second layer with sign -1.
      for (i in 0..8) {
        upBMPscaled = Bitmap.createScaledBitmap(upBMPscaled, upBMPscaled.width * 2, upBMPscaled.height * 2, true)
        val final64 = ImageHelper.getPixels(upBMPscaled)
        val scalerx = ImageHelper.downscaleBitmap(bmp64, (2.0.pow(8 - i)).toInt())
        val up = ImageHelper.blendWithWeights(scalerx, la[8 - i].first, la64[8 - i].first, la100[8 - i].first)
        ImageHelper.blendAdditive(final64, up, 1)
        val down = ImageHelper.blendWithWeights(scalerx, la[8 - i].second, la64[8 - i].second, la100[8 - i].second)
        ImageHelper.blendAdditive(final64, down, -1)
        upBMPscaled.setPixels(final64, 0, upBMPscaled.width, 0, 0, upBMPscaled.width, upBMPscaled.height)
      }
      val f = File(exportFile)
      val out: OutputStream = BufferedOutputStream(FileOutputStream(f))
      // Written at quality 100. use closes the stream even if compress throws.
      out.use { upBMPscaled.compress(Bitmap.CompressFormat.JPEG, 100, it) }

      //fix rotation
      val bmOptionsfixer = BitmapFactory.Options()
      bmOptionsfixer.inJustDecodeBounds = false
      // The written file is decoded back and re-encoded over itself. compress writes no EXIF from
      // these bitmaps, so orientation is restored separately below.
      var bitmapfixed = BitmapFactory.decodeFile(f.path, bmOptionsfixer)
      bitmapfixed = BitmapFactory.decodeFile(f.path, bmOptionsfixer)
      // The bitmap is recycled inside the use block, after compress and while the stream is still
      // open, so it must not be used afterwards.
      FileOutputStream(f).use({ out ->
        bitmapfixed.compress(
          Bitmap.CompressFormat.JPEG,
          100,
          out
        )
        bitmapfixed.recycle()
      })

      // Only a tag present on the up frame is copied; otherwise no orientation is set on the
      // result.
      if (exifOrientation != null) {
        val exifresult = ExifInterface(f.path)
        exifresult.setAttribute("Orientation", exifOrientation)
        exifresult.saveAttributes()
      }
      return f
    }

    @JvmStatic
    fun setLayoutSuppressed(root: ViewGroup, layoutSuppressed: Boolean) {
      if (Build.VERSION.SDK_INT >= 29) {
        ViewGroupApi29.suppressLayout(root, layoutSuppressed)
      } else if (fallbackAllowed) {
        try {
          ViewGroupApi29.suppressLayout(root, layoutSuppressed)
        } catch (e: NoSuchMethodError) {
          fallbackAllowed = false
        }
      }
    }

    @JvmStatic
    fun exifOrientationFromRotation(rotation: Int): Int {
      for (value in intArrayOf(1, 2, 3, 4, 5, 6)) {
        if (value - 1 == rotation) return value
      }
      return 1
    }

    @JvmStatic
    @Synchronized
    fun getDynamiteClassLoader(): ClassLoader? {
      if (dynamiteClassLoader == null) {
        var thread: Thread? = dynamiteLoaderThread
        var loader: ClassLoader? = null
        if (thread == null) {
          // The search is limited to the main looper thread's group. Without one, no thread is
          // found and null is returned.
          val mainGroup: ThreadGroup? = Looper.getMainLooper().thread.threadGroup
          if (mainGroup != null) {
            synchronized(Void::class.java) {
              try {
                val numGroups = mainGroup.activeGroupCount()
                val gthreads = arrayOfNulls<ThreadGroup>(numGroups)
                mainGroup.enumerate(gthreads)
                var threadGroup: ThreadGroup? = null
                for (i in 0 until numGroups) {
                  val current = gthreads[i]!!
                  // Reuses an existing group named dynamiteLoader under the main group, or creates
                  // it, and then reuses a GmsDynamite thread inside it.
                  if ("dynamiteLoader" == current.name) {
                    threadGroup = current
                    break
                  }
                }
                if (threadGroup == null) threadGroup = ThreadGroup(mainGroup, "dynamiteLoader")
                val numThreads = threadGroup.activeCount()
                val threads = arrayOfNulls<Thread>(numThreads)
                threadGroup.enumerate(threads)
                for (i in 0 until numThreads) {
                  val current = threads[i]!!
                  if ("GmsDynamite" == current.name) {
                    thread = current
                    break
                  }
                }
                if (thread == null) {
                  // The new thread's context class loader is cleared before it starts.
                  val created = DynamiteThread(threadGroup, "GmsDynamite")
                  thread = created
                  created.contextClassLoader = null
                  created.start()
                }
              } catch (e: SecurityException) {
                // On SecurityException, thread keeps whatever was found so far, possibly null, and
                // that value is stored below.
                Log.w(
                  "DynamiteLoaderV2CL",
                  "Failed to enumerate thread/threadgroup " + e.message
                )
              }
            }
          }
          // Stored even when null. A null value makes the next call repeat the search.
          dynamiteLoaderThread = thread
        }
        val loaderThread = thread
        if (loaderThread != null) {
          // The loader is read under the thread's monitor from dynamiteLoaderThread, which at this
          // point holds the same thread.
          synchronized(loaderThread) {
            try {
              loader = dynamiteLoaderThread!!.contextClassLoader
            } catch (e: SecurityException) {
              Log.w(
                "DynamiteLoaderV2CL",
                "Failed to get thread context classloader " + e.message
              )
            }
          }
        }
        // A null loader leaves the cache empty, so the next call reads the cached thread's context
        // loader again without searching.
        dynamiteClassLoader = loader
      }
      return dynamiteClassLoader
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun InteractionCard(isPendingInteractionExpanded: Boolean, type: Int, interactions: (Int) -> Unit) {
      val scope = rememberCoroutineScope()
      val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
      if (isPendingInteractionExpanded) {
        // Dismissal goes to a SheetDismissCallback that is rebuilt when interactions changes. The
        // close action only animates the sheet down in this composition's coroutine scope.
        AppBottomSheet(
          sheetState = sheetState,
          onDismissRequest = remember(interactions) { SheetDismissCallback(interactions, 22) }
        ) {
          InteractionsSheetContent(
            type = type,
            interactions = interactions,
            onClose = { scope.launch { sheetState.hide() } }
          )
        }
      }
    }

    @Composable
    @JvmStatic
    fun RoomTypeSheet(
      addRoomScreenStringProperties: RoomScreenStrings?,
      onCloseClicked: () -> Unit,
      onRoomTypeSelected: (String) -> Unit
    ) {
      Row(modifier = Modifier.padding(Dimens.screenPadding)) {
        HeadlineText(
          text = stringResource(2131886600),
          modifier = Modifier.weight(1f),
          color = AppColors.titleText,
          fontWeight = AppFontWeight.BOLD
        )
        Image(
          painter = painterResource(2131230948),
          contentDescription = "",
          modifier = Modifier
            .size(Dimens.iconSize)
            .clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = ripple(bounded = false),
              onClick = { onCloseClicked() }
            )
        )
      }
      RoomTypeList(
        modifier = Modifier.padding(bottom = Dimens.screenPadding),
        onRoomTypeClick = remember(onRoomTypeSelected, addRoomScreenStringProperties) {
          RoomTypeCallback(23, addRoomScreenStringProperties, onRoomTypeSelected)
        }
      )
    }

    @Composable
    @JvmStatic
    fun SkyReplacementItem(
      id: Int,
      title: String?,
      item: SkiesState?,
      isProSubscription: Boolean,
      interactions: (Any) -> Unit,
      onSkyReplacementClicked: (common.DataSource, String) -> Unit,
      bitmap: Bitmap?
    ) {
      if (item is SkiesLoaded) {
        // Rebuilt whenever the item list or selected id changes. A list element that is not a
        // SkyItem throws ClassCastException during the search, and no match leaves the selection
        // null.
        val selectedSky = remember(item.items, item.selectedItemId) {
          mutableStateOf(item.items.firstOrNull { (it as SkyItem).id == item.selectedItemId } as SkyItem?)
        }
        Box(
          modifier = Modifier
            .fillMaxSize()
            .padding(top = if (isProSubscription) Dimens.screenPadding else Dimens.topPadding)
        ) {
          // The 104.dp bottom padding keeps the card clear of the button column aligned to the
          // bottom of the same outer Box.
          Box(
            modifier = Modifier
              .fillMaxWidth()
              .padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding, bottom = 104.dp)
              .background(AppColors.cardBackground, RoundedCornerShape(8))
              .clickable(onClick = remember(item) { SkyClickCallback(item, onSkyReplacementClicked) })
          ) {
            if (selectedSky.value != null) {
              RemoteImage(
                modifier = Modifier
                  .fillMaxWidth()
                  .clip(RoundedCornerShape(Dimens.cornerRadius))
                  .border(Dimens.borderWidth, AppColors.buttonBackground, RoundedCornerShape(Dimens.cornerRadius)),
                model = selectedSky.value?.url ?: "",
                contentScale = ContentScale.Crop
              )
            } else {
              Row(
                modifier = Modifier
                  .fillMaxWidth()
                  .clickable(onClick = remember(item) { SkyClickCallback(onSkyReplacementClicked, item) })
                  .padding(
                    start = Dimens.screenPadding,
                    top = Dimens.verticalPadding,
                    end = Dimens.smallPadding,
                    bottom = Dimens.verticalPadding
                  ),
                verticalAlignment = Alignment.CenterVertically
              ) {
                BodyText(
                  text = stringResource(2131886609),
                  color = AppColors.titleText,
                  maxLines = 1
                )
                BodyText(
                  text = stringResource(2131886608),
                  modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = Dimens.smallPadding),
                  color = AppColors.contentPrimary.copy(alpha = 0.7f),
                  textAlign = TextAlign.End,
                  maxLines = 1
                )
                Icon(
                  painter = painterResource(2131230910),
                  contentDescription = "Skies right arrow icon",
                  tint = AppColors.contentPrimary
                )
              }
            }
          }
          // A gradient strip over a solid panel, drawn on top of the lower part of the outer Box.
          Column(
            modifier = Modifier
              .fillMaxWidth()
              .align(Alignment.BottomCenter)
          ) {
            Box(
              modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.horizontalPadding)
                .background(Brush.verticalGradient(listOf(AppColors.gradientStart, AppColors.surface)))
            )
            Box(
              modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface)
                .padding(bottom = Dimens.horizontalPadding)
            ) {
              // Disabled until a sky is selected, and shows loading while item.isGenerating is
              // set. The remembered callback receives the selectedSky state holder rather than its
              // current value.
              AppUtils.ActionButton(
                modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontal = Dimens.horizontalPadding),
                text = stringResource(2131886591),
                iconRes = 2131230937,
                enabled = selectedSky.value != null,
                isLoading = item.isGenerating,
                backgroundColor = AppColors.buttonBackground,
                contentColor = AppColors.buttonContent,
                disabledColor = AppColors.disabledButton,
                onClick = remember(interactions, id, title, selectedSky, bitmap) {
                  SkyApplyCallback(interactions, id, title, bitmap, selectedSky, 1)
                }
              )
            }
          }
        }
      } else {
        // Any state other than loaded, including null, shows the empty-state icon and message.
        Column(
          modifier = Modifier.fillMaxWidth(),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          Icon(
            painter = painterResource(2131230938),
            contentDescription = "Sky replacement empty icon",
            tint = AppColors.contentPrimary
          )
          BodyText(text = stringResource(2131886592), color = AppColors.contentPrimary)
        }
      }
    }

    @Composable
    @JvmStatic
    fun AnimatedSwitch(
      isChecked: Boolean,
      onCheckedChange: ((Boolean) -> Unit)?,
      modifier: Modifier = Modifier,
      enabled: Boolean = true,
      colors: SwitchColorSet = defaultSwitchColors()
    ) {
      Switch(
        checked = isChecked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors
      )
    }

    @Composable
    private fun defaultSwitchColors(): SwitchColorSet {
      val checkedColor = AppColors.titleText
      val thumbColor = AppColors.background
      val disabledThumbColor = thumbColor.copy(alpha = ContentAlpha.disabled)
      val disabledTrackColor = thumbColor.copy(alpha = ContentAlpha.disabled)
      return remember(checkedColor, thumbColor, disabledThumbColor, disabledTrackColor) {
        SwitchColorSet(
          thumbColor,
          checkedColor,
          checkedColor,
          checkedColor,
          disabledThumbColor,
          disabledThumbColor.copy(alpha = 0f),
          disabledTrackColor,
          thumbColor,
          thumbColor,
          disabledThumbColor,
          disabledTrackColor
        )
      }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun BottomSheetContent(
      stringProperties: String?,
      isBottomSheetOpen: Boolean,
      onBottomSheetClosed: () -> Unit,
      onButtonClicked: (String?, List<String>) -> Unit
    ) {
      val scope = rememberCoroutineScope()
      val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
      AppBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { onBottomSheetClosed() }
      ) {
        // Close first animates the hide, and onBottomSheetClosed runs when that job completes,
        // whether it finishes or is cancelled. A system dismiss calls onBottomSheetClosed
        // directly.
        EmailInputSheet(
          title = stringProperties,
          isProSubscription = isBottomSheetOpen,
          onCloseClicked = {
            scope.launch { sheetState.hide() }.invokeOnCompletion { onBottomSheetClosed() }
          },
          onButtonClicked = onButtonClicked
        )
      }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmStatic
    fun ColumnScope.EmailInputSheet(
      title: String?,
      isProSubscription: Boolean,
      onCloseClicked: () -> Unit,
      onButtonClicked: (String?, List<String>) -> Unit
    ) {
      // The current text, a validity flag derived from it, and the collected addresses are all
      // remembered without keys, so they live as long as this composition.
      val email = remember { mutableStateOf("") }
      val isEmailValid: State<Boolean> = remember { derivedStateOf(EmailValidity(email, 17)) }
      val emails = remember { mutableStateListOf<String>() }
      val keyboardController = LocalSoftwareKeyboardController.current
      Row(modifier = Modifier.padding(Dimens.screenPadding)) {
        HeadlineText(
          text = stringResource(2131886784),
          modifier = Modifier.weight(1f),
          color = AppColors.surface,
          fontWeight = AppFontWeight.BOLD
        )
        Image(
          painter = painterResource(2131230948),
          contentDescription = "",
          modifier = Modifier
            .size(Dimens.iconSize)
            .clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = ripple(bounded = false),
              onClick = { onCloseClicked() }
            )
        )
      }
      Row(
        modifier = Modifier
          .padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding)
          .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The Done key and the add icon share EmailListCallback over the same state objects and
        // differ only in the last argument, 0 or 1.
        InputField(
          modifier = Modifier.weight(1f),
          value = email.value,
          placeholder = stringResource(2131886783),
          onValueChange = { email.value = it },
          keyboardType = KeyboardType.Email,
          imeAction = ImeAction.Done,
          onImeAction = remember { EmailListCallback(emails, isEmailValid, email, 0) },
          autofillType = AutofillType.EmailAddress
        )
        Icon(
          imageVector = AppVectors.add,
          contentDescription = "",
          modifier = Modifier
            .padding(start = Dimens.horizontalPadding, top = Dimens.itemSpacing)
            .background(AppColors.accent, CircleShape)
            .clickable(onClick = remember { EmailListCallback(emails, isEmailValid, email, 1) }),
          tint = AppColors.background
        )
      }
      FlowRow(
        modifier = Modifier
          .padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding)
          .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        // Each address becomes a removable chip. remove drops the first equal entry, so with
        // duplicates one tap removes one copy.
        emails.forEach { address ->
          EmailChip(text = address, onRemove = { emails.remove(address) })
        }
      }
      // Submit is enabled only once at least one address is collected. The remember keys leave out
      // emails because the same list instance is passed every time.
      AppUtils.ActionButton(
        modifier = Modifier
          .padding(Dimens.horizontalPadding)
          .fillMaxWidth(),
        text = stringResource(2131886782),
        enabled = emails.isNotEmpty(),
        isLoading = isProSubscription,
        onClick = remember(keyboardController, onButtonClicked, title) {
          EmailSubmitCallback(keyboardController, onButtonClicked, title, emails, 4)
        }
      )
    }

    @Composable
    @JvmStatic
    fun ShotsPager(shots: List<Shot>, onShotSelected: (Shot) -> Unit) {
      if (shots.size > 1) {
        // Remembered without keys, so the initial index is computed once and not recomputed when
        // shots changes.
        val selectedIndex = remember { mutableIntStateOf(shots.indexOf(shots.first { it.isSelected })) }
        val pagerState = rememberPagerState(initialPage = selectedIndex.intValue, pageCount = { shots.size })
        val scope = rememberCoroutineScope()
        // Tapping a thumbnail only scrolls the pager. Selection and onShotSelected follow from the
        // page change collected below.
        HorizontalPager(
          state = pagerState,
          modifier = Modifier.background(AppColors.surface),
          contentPadding = PaddingValues(horizontal = Dimens.pagerPadding)
        ) { page ->
          ShotThumbnail(
            shot = shots[page],
            isSelected = page == selectedIndex.intValue,
            onClick = { scope.launch { pagerState.animateScrollToPage(page) } }
          )
        }
        LaunchedEffect(pagerState) {
          // snapshotFlow emits the current page at once. On first composition, onShotSelected
          // therefore fires for the initially selected shot.
          snapshotFlow { pagerState.currentPage }.collect { page ->
            selectedIndex.intValue = page
            onShotSelected(shots[page])
          }
        }
      }
    }

    @Composable
    @JvmStatic
    fun ViewModelScreen(viewModel: SplashViewModel = koinViewModel()) {
      val systemBars = rememberSystemBarsController()
      systemBars.setBarsColor(color = AppColors.gradientStart, darkIcons = false)
      val context = LocalContext.current
      LaunchedEffect(viewModel) {
        viewModel.observeNavigation(context)
      }
      LaunchedEffect(viewModel) {
        // The preload runs in viewModelScope on the io dispatcher, so leaving composition does not
        // cancel it; it ends with the ViewModel. Keeping it in its own effect starts it regardless
        // of how long observeNavigation runs.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
          viewModel.preload(context)
        }
      }
      ConstraintLayout(
        modifier = Modifier
          .background(AppColors.background)
          .fillMaxSize()
      ) {
        SplashLogo()
      }
    }

    @JvmStatic
    fun requireNonNull(obj: Any?, message: String?) {
      if (obj == null) {
        throw NullPointerException(message)
      }
    }

    @JvmStatic
    fun compareNullable(comparable: Comparable<*>?, comparable2: Comparable<*>?): Int {
      if (comparable === comparable2) {
        return 0
      }
      return if (comparable == null) {
        -1
      } else if (comparable2 == null) {
        1
      } else (comparable as Comparable<Any?>).compareTo(comparable2)
    }

    @JvmStatic
    fun createEmojiFontRequest(context: Context): FontRequestConfig? {
      // API 28 and above use the Api28 reader; both variants are built with the same argument.
      val fontProviderSignatureReader: SignatureReader =
        if (Build.VERSION.SDK_INT >= 28) SignatureReaderApi28(11) else SignatureReader(11)
      val pm = context.packageManager
      Checks.checkNotNull(pm, "Package manager required to locate emoji font provider")
      // Lists providers that answer the LOAD_EMOJI_FONT action. The first one whose application
      // has FLAG_SYSTEM is picked, and entries without provider or application info are skipped.
      // FLAG_SYSTEM is bit 1, so the == 1 test equals a non-zero test.
      val resolveInfos = pm.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
      var start: ProviderInfo? = null
      for (it in resolveInfos) {
        val providerInfo = it.providerInfo ?: continue
        if (((providerInfo.applicationInfo?.flags ?: continue) and ApplicationInfo.FLAG_SYSTEM) == 1) {
          start = providerInfo
          break
        }
      }
      if (start != null) {
        try {
          // Certificates are passed as a single set holding every signing signature of the
          // provider package as bytes.
          val f = EmojiFontRequest(
            start.authority,
            start.packageName,
            "emojicompat-emoji-font", fontProviderSignatureReader.getSigningSignatures(pm, start.packageName).map {
              it.toByteArray()
            }.let { list ->
              listOf(
                list
              )
            }
          )
          return FontRequestConfig(FontRequestLoader(context, f))
        } catch (e: PackageManager.NameNotFoundException) {
          Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        }
      }
      return null
    }

    @JvmStatic
    fun intsEqual(a: Int, b: Int): Boolean {
      return a == b
    }

    @JvmStatic
    fun parseCount(json: JsonObject): ErrorCount {
      try {
        val count = json.get("count").asLong
        return ErrorCount(
          count = count
        )
      } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Error", e)
      } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Error", e)
      } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Error", e)
      }
    }
  }
}
