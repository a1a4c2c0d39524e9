/*
 * Gathers standalone helpers for the app: color blending and theme-attribute lookup, path cleanup,
 * JSON-to-collection conversion, small array and bit-packing utilities, Compose pieces for
 * dropdowns, feedback, popup menus and the referral screen, parsing of JSON objects into AppInfo,
 * ViewInfo and CrashInfo, and building a foreground-service notification. Most functions are
 * independent. jsonArrayToList and jsonObjectToMap recurse into each other, and referralScreen
 * obtains its default view model through createViewModel. The JvmName annotation lets Java call
 * everything as static methods of AppHelpers, including the mutable instance field at the end.
 */
@file:JvmName("AppHelpers")

package app.ui.helpers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.Window
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.g0_2
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.cyvinor.realtors.R
import app.albumdescription.AlbumDescriptionInformationPropertyTypeUiModel
import app.arrays.ArrayCopy
import app.collections.KeyValueMap
import app.compose.DropdownScreenContent
import app.text.SubtitleText
import app.constraints.DataConstraints
import app.constraints.DefaultDataConstraints
import app.core.SharedInstance
import app.collections.base.DataSource
import org.koin.compose.currentKoinScope as currentDiScope
import org.koin.viewmodel.defaultExtras
import app.di.factory.ScopedViewModelFactory
import app.dicore.DiScope
import app.geometry.Bounds
import app.io.DataBuffer
import app.io.writeBytes
import app.io.writeText
import app.json.JsonObject
import app.json.JsonParseException
import app.extrasapi.ViewModelExtras
import app.navigation.RouteGraph
import app.navigation.RouteLinks
import app.navigation.RouteNode
import app.notification.NotificationBuilder
import app.referral.ReferralContentBody
import app.referral.ui.ReferralViewModel
import feature.referral.ReferralEvent as ReferralInteractionsUiModel
import feature.referral.ReferralDataUIModel as ReferralViewState
import app.rum.AppInfo
import app.rum.CrashInfo
import app.rum.ViewInfo
import app.selection.defaultItem
import app.sequences.buildSequence
import app.store.AlbumStore
import app.state2.NotificationText as SyncProgress
import app.ui.appearance.AppTheme
import app.ui.attrs.observeAsState
import app.ui.attrs.resolveAttribute
import app.ui.attrs.resolveAttributeOrThrow
import app.ui.buttons.PrimaryButton
import app.ui.colors.ColorMath
import app.ui.compat.getColorCompat
import app.ui.components.RatingBar
import app.ui.feedback.ReasonChips
import app.ui.typeface.FontEntry
import app.ui.typeface.FontOptions
import app.ui.typeface.TextWeights
import app.ui.typeface.defaultWeight
import app.ui.input.FeedbackTextField
import app.ui.layout.WrapRow
import app.ui.material.ChipDefaults
import app.ui.material.DropdownBox
import app.ui.material.SelectableChip
import app.ui.menu.MenuContent
import app.ui.menu.MenuItemContent
import app.ui.menu.MenuItemDefaults
import app.ui.menu.MenuPositionProvider
import app.ui.menu.menuTransformOrigin
import app.compose.FontVariantChoice as TextWeight
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import app.text.LabelText
import org.json.JSONArray
import app.text.TitleText
import org.json.JSONObject
import app.ui.window.WindowInsetsApi30
import app.work.ForegroundNotification
import kotlinx.coroutines.launch
import kotlin.jvm.internal.ClassReference
import java.nio.charset.Charset

// Five-bit slice of the value starting at the given shift.
fun extractBits(value: Int, shift: Int): Int {
    // Shifts the wanted bits down, then masks with 31 to keep the low five; for example value 108
    // with shift 2 gives 27, and 27 and 31 is still 27.
    return (value shr shift) and 31
}

fun isColorLight(color: Int): Boolean {
    // Color 0 skips the conversion entirely and reports false.
    var isLight = false
    if (color != 0) {
        // The three-slot DoubleArray comes from ColorMath.tempArray and is created only when that
        // holder is empty, then stored back so later calls reuse it instead of allocating.
        val threadArray = ColorMath.tempArray
        var values: DoubleArray? = threadArray.get()
        if (values == null) {
            values = DoubleArray(3)
            threadArray.set(values)
        }
        ColorMath.rgbToXyz(Color.red(color), Color.green(color), Color.blue(color), values)
        // Only the second component written by rgbToXyz is tested: after dividing by 100 it must
        // be strictly above 0.5 for the color to count as light.
        if (values[1] / 100.0 > 0.5) {
            isLight = true
        }
    }
    return isLight
}

fun isDebugMode(): Boolean {
    return IngestionErrorCode.debug
}

/**
 * Scales the overlay's own alpha by overlayAlpha before compositing over the background; an
 * overlay alpha of 200 with overlayAlpha 0.5 becomes round(100.0) = 100.
 */
fun blendColorWithAlpha(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int {
    return ColorMath.compositeColors(
        ColorMath.setAlphaComponent(
            overlayColor,
            Math.round(Color.alpha(overlayColor) * overlayAlpha)
        ), backgroundColor
    )
}

fun normalizePath(rawPath: String?): String {
    // Null and empty input both yield an empty string, which is why the later !! cannot fail.
    if (TextUtils.isEmpty(rawPath)) return ""
    // Paths with no leading slash, trailing slash or doubled slash are returned unchanged, so
    // "a/b" is not rebuilt.
    if (rawPath!!.startsWith("/") || rawPath.endsWith("/") || rawPath.contains("//")) {
        val builder = StringBuilder()
        // Splitting keeps empty pieces, and those are dropped below; "/a//b/" splits into "", "a",
        // "", "b", "" and is rebuilt as "a/b".
        for (segment in rawPath.split("/").toTypedArray()) {
            if (!TextUtils.isEmpty(segment)) {
                // A separator is added only between kept segments, so the result never starts or
                // ends with a slash.
                if (builder.length > 0) {
                    builder.append("/")
                    builder.append(segment)
                } else {
                    builder.append(segment)
                }
            }
        }
        return builder.toString()
    }
    return rawPath
}

fun createViewModel(
    reference: ClassReference,
    viewModelStore: ViewModelStore,
    extras: ViewModelExtras,
    scope: DiScope,
): ViewModel {
    // The factory receives the DI scope, so the ViewModelProvider builds instances through it
    // whenever the store has none under the key.
    val factory = ScopedViewModelFactory(reference, scope)
    val provider = androidx.lifecycle.ViewModelProvider(viewModelStore, factory, extras)
    if (reference.qualifiedName == null) {
        reference.hashCode()
    }
    val name: String? = reference.qualifiedName
    // Local and anonymous classes have no qualified name and cannot form a stable key, so they are
    // rejected.
    if (name == null) {
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    } else {
        // The key joins the default-key prefix and the class name, so every call with the same
        // class and store returns the same stored instance.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", reference as kotlin.reflect.KClass<ViewModel>)
    }
}

fun setLightStatusBarIcons(window: Window, decorFitsSystemWindows: Boolean) {
    // From API 30 the decision is delegated to WindowInsetsApi30, and the visibility flags below
    // are not touched.
    if (Build.VERSION.SDK_INT >= 30) {
        WindowInsetsApi30.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
        return
    }
    // Older releases toggle the layout flags on the decor view directly.
    val decorView = window.decorView
    val visibility = decorView.systemUiVisibility
    // When decorFitsSystemWindows is true, the bits of 1792 are cleared from the current
    // visibility; when it is false they are set. Other bits are kept either way.
    decorView.systemUiVisibility = if (decorFitsSystemWindows) visibility and 1792.inv() else visibility or 1792
}

fun throwUnspecifiedSize() {
    throw IllegalStateException("Size is unspecified")
}

/**
 * Nested arrays and objects are converted recursively, so deep JSON adds matching recursion depth.
 */
fun jsonArrayToList(array: JSONArray): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    for (i in 0 until array.length()) {
        var any = array.get(i)
        // Elements equal to JSONObject.NULL are not matched here and stay as that sentinel.
        // jsonObjectToMap, by contrast, turns them into null.
        when (any) {
            is JSONArray -> any = jsonArrayToList(any)
            is JSONObject -> any = jsonObjectToMap(any)
        }
        list.add(any)
    }
    return list
}


fun jsonObjectToMap(json: JSONObject): KeyValueMap<String, Any?> {
    val map = KeyValueMap<String, Any?>(0)
    val keys = json.keys()
    while (keys.hasNext()) {
        val string = keys.next()
        var obj: Any? = json[string]
        obj = when (obj) {
            is JSONArray -> jsonArrayToList(obj)
            is JSONObject -> jsonObjectToMap(obj)
            // The JSON null sentinel becomes a real Kotlin null, so callers can test map values
            // with ordinary null checks.
            JSONObject.NULL -> null
            else -> obj
        }
        map[string] = obj
    }
    return map
}

// Bits in defaultsMask mark which optional arguments fall back to their defaults.
fun sendReport(
    constraints: DataConstraints,
    report: Map<*, *>,
    keyPrefix: String?,
    reservedKeys: Set<*>,
    defaultsMask: Int,
): LinkedHashMap<*, *> {
    // Bit 2 forces the prefix to null and ignores keyPrefix.
    val prefix = if ((defaultsMask and 2) != 0) null else keyPrefix
    // When bit 4 is clear, the group label is "user extra information"; when it is set, the group
    // is null.
    val group = if ((defaultsMask and 4) == 0) "user extra information" else null
    // Bit 8 replaces reservedKeys with an empty set. A mask of 6 therefore gives a null prefix, a
    // null group and the caller's reservedKeys.
    val keys: Set<*> = if ((defaultsMask and 8) != 0) emptySet<Any?>() else reservedKeys
    // Any other DataConstraints implementation fails this cast with a ClassCastException.
    return (constraints as DefaultDataConstraints).validateAttributes(report, prefix, group, keys)
}

@Composable
fun propertyTypeSelector(
    title: String?,
    propertyTypes: DataSource<AlbumDescriptionInformationPropertyTypeUiModel>,
    onTypeSelected: (AlbumDescriptionInformationPropertyTypeUiModel) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.sectionTopPadding)
    ) {
        LabelText(
            text = stringResource(R.string.albumdescription_photo_title),
            modifier = Modifier.padding(bottom = Dimens.titleBottomPadding),
            color = ColorPalette.textPrimary,
            weight = TextWeight.BOLD
        )
        // The title is forwarded as the id of the initially selected type, and each selection goes
        // straight to onTypeSelected.
        propertyTypeToggle(
            title, propertyTypes
        ) { newSelection -> onTypeSelected(newSelection) }
    }
}

@Composable
fun propertyTypeToggle(
    title: String?,
    propertyTypes: DataSource<AlbumDescriptionInformationPropertyTypeUiModel>,
    onPropertyTypeSelected: (AlbumDescriptionInformationPropertyTypeUiModel) -> Unit,
) {

    // Expansion state survives recomposition and is not reset when the title or the list changes.
    val expanded = remember { mutableStateOf(false) }
    // Keyed on title and propertyTypes, so a change to either recomputes the selection. The item
    // whose id equals title wins, and defaultItem supplies the fallback when none matches.
    val selectedType = remember(title, propertyTypes) {
        mutableStateOf(propertyTypes.firstOrNull { it.id == title } ?: defaultItem(propertyTypes))
    }
    DropdownBox(
        expanded.value,
        { newValue -> expanded.value = newValue },
        null
    ) {
        DropdownScreenContent(selectedType, expanded, propertyTypes, onPropertyTypeSelected)
    }
}

@Composable
fun feedbackReasonsContent(
    rating: Int,
    reasons: DataSource<String>,
    title: String,
    subtitle: String,
    feedbackHint: String,
    onValueChange: (Int) -> Unit,
    onButtonClick: (Int, List<String>, String) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Selected reasons and typed text are local to this composable and reach the caller only
    // through onButtonClick.
    val selectedReasons = remember { SnapshotStateList<String>() }
    val feedbackValue = remember { mutableStateOf("") }
    TitleText(
        text = title,
        modifier = Modifier.padding(horizontal = Dimens.contentHorizontalPadding),
        textAlign = TextAlign.Center
    )
    RatingBar(
        rating = rating,
        onValueChange = onValueChange
    )
    SubtitleText(
        text = subtitle,
        modifier = Modifier.padding(
            start = Dimens.contentHorizontalPadding,
            top = Dimens.itemSpacing,
            end = Dimens.contentHorizontalPadding
        ),
        textAlign = TextAlign.Center
    )
    WrapRow(
        Modifier.padding(horizontal = Dimens.contentHorizontalPadding),
        Arrangement.Center,
        null,
        0,
        0,
        null
    ) {
        ReasonChips(reasons, selectedReasons)
    }
    FeedbackTextField(
        modifier = Modifier.padding(top = Dimens.itemSpacing),
        value = feedbackValue.value,
        placeholder = feedbackHint,
        onValueChange = { newText ->
            feedbackValue.value = newText
            coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
        },
        minLines = 1,
        isError = false,
        containerColor = ComposeColor(0UL)
    )
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.itemSpacing)
            .bringIntoViewRequester(bringIntoViewRequester),
        text = stringResource(R.string.enduserfeedbackcard_save),
        enabled = true
    ) {
        // The keyboard is hidden before the callback so it is already closing while the caller
        // handles the result.
        keyboardController?.hide()
        // toList copies the snapshot list, so the caller receives a stable list that later chip
        // toggles do not change.
        onButtonClick(rating, selectedReasons.toList(), feedbackValue.value)
    }
}


@Composable
fun drawModifiedContent(
    modifier: Modifier,
    onDraw: DrawScope.() -> Unit,
) {
    // The Spacer has no size of its own, so the drawing area comes entirely from the supplied
    // modifier.
    Spacer(modifier.drawBehind(onDraw))
}

fun insertPair(
    source: Array<Any?>,
    position: Int,
    first: Any?,
    second: Any?,
): Array<Any?> {
    // The result is two slots longer. Elements before position keep their index, and elements from
    // position onward move up by two, so inserting at 1 into [a, b, c] gives [a, first, second, b,
    // c]. position must lie between 0 and source.size.
    val result = arrayOfNulls<Any>(source.size + 2)
    ArrayCopy.copyWithDefaults(0, position, 6, source, result)
    ArrayCopy.copyRange(position + 2, position, source.size, source, result)
    result[position] = first
    result[position + 1] = second
    return result
}

fun removePair(
    position: Int,
    source: Array<Any?>,
): Array<Any?> {
    // The result is two slots shorter, and the tail from position + 2 moves down to position, so
    // removing at 1 from [a, x, y, b] gives [a, b]. source needs at least two elements, and
    // position + 2 must not exceed its size.
    val result = arrayOfNulls<Any>(source.size - 2)
    ArrayCopy.copyWithDefaults(0, position, 6, source, result)
    ArrayCopy.copyRange(position, position + 2, source.size, source, result)
    return result
}

fun packFloats(left: Float, top: Float): Long {
    val leftBits = left.toRawBits().toLong()
    val topBits = top.toRawBits().toLong()
    // left fills the high 32 bits. top is masked to its low 32 bits so that sign extension of a
    // negative bit pattern cannot overwrite the high half; for example left 1f and top 0f give
    // 0x3F80000000000000.
    return leftBits shl 32 or (topBits and 4294967295L)
}

@Composable
fun ExpandableSection(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit,
) {
    val expandedState = remember { MutableTransitionState(false) }
    // Only the target is set here. MenuContent animates currentState toward it.
    expandedState.targetState = expanded
    // The popup stays in composition until the collapse transition has finished.
    if (expandedState.currentState || expandedState.targetState) {
        val transformOrigin = remember { mutableStateOf(TransformOrigin.Center) }
        val density = LocalDensity.current
        // Once the popup is positioned, the callback updates transformOrigin from the anchor and
        // menu bounds, so the open and close animation scales from the side nearest the anchor.
        val positionProvider = MenuPositionProvider(offset, density) { parentBounds, menuBounds ->
            transformOrigin.value = menuTransformOrigin(parentBounds, menuBounds)
        }
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismissRequest,
            properties = properties
        ) {
            MenuContent(expandedState, transformOrigin, scrollState, modifier, content)
        }
    }
}

@Composable
public fun ActionButton(
    action: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = MenuItemDefaults.contentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // Click handling, padding and content are passed to MenuItemContent as given.
    MenuItemContent(action, modifier, contentPadding, content)
}

@Composable
fun selectableRow(
    title: String?,
    key: String,
    selected: Boolean,
    onSelected: (String) -> Unit,
) {
    val rowModifier = Modifier.padding(horizontal = Dimens.chipHorizontalPadding)
    val colors = ChipDefaults.colors(ColorPalette.accent, ColorPalette.neutral)
    val shape = CircleShape

    SelectableChip(
        selected,
        { onSelected(key) },
        { LabelText(text = title.orEmpty()) },
        rowModifier,
        false,
        shape,
        colors,
        null,
        null
    )
}

fun createDefaultHolder(
    resId: Int,
): FontEntry {
    val weight = TextWeights.defaultWeight
    // Each call builds a new FontEntry with the default weight and fresh FontOptions.
    return FontEntry(resId, weight, FontOptions())
}

@Composable
fun lifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    onEvent: (Lifecycle.Event) -> Unit,
    onDisposed: () -> Unit,
) {
    // Keyed on the owner, so a new owner removes the old observer and registers on the new
    // lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            onEvent(event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // onDisposed runs before the observer is removed, when the effect leaves composition
            // or the owner changes.
            onDisposed()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun referralScreen(
    viewModel: ReferralViewModel = run {
        // The default view model comes from the nearest ViewModelStoreOwner. Without one the call
        // fails at once, and with one the same instance is reused across recompositions through
        // createViewModel's keyed store.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        val scope = currentDiScope()
        createViewModel(
            ReferralViewModel::class as ClassReference,
            owner.viewModelStore,
            extras,
            scope
        ) as ReferralViewModel
    },
) {
    val context: Context = LocalContext.current
    val viewState = observeAsState(viewModel.state)
    // Effect collection starts when the screen enters composition, is cancelled when it leaves,
    // and restarts if a different viewModel is passed.
    LaunchedEffect(viewModel) {
        viewModel.collectEffects(context)
    }
    // State flows down as a value, and user events go back through handleInteractions.
    referralContent(viewState.value, viewModel::handleInteractions)
}

@Composable
public fun referralContent(
    viewState: ReferralViewState,
    interactions: (ReferralInteractionsUiModel) -> Unit,
) {
    AppTheme(false, false) {
        ReferralContentBody(
            viewState = viewState,
            onClick = interactions
        )
    }
}


fun parseApplication(json: JsonObject): AppInfo {
    return try {
      // The required id is read without a safe call. A missing or mistyped field surfaces as one
      // of the three exceptions caught below.
      val id = json.get("id").asString

      AppInfo(id)
    } catch (e: IllegalStateException) {
      // All three caught exception types are rethrown as JsonParseException with the original as
      // cause, so callers handle only one type.
      throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NumberFormatException) {
      throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NullPointerException) {
      throw JsonParseException("Unable to parse json into type Application", e)
    }
  }


fun parseView(json: JsonObject): ViewInfo {
    return try {
      val id = json.get("id").asString
      // Fields read with a safe call are optional and become null when absent. id and url are
      // required.
      val referrer = json.get("referrer")?.asString
      val url = json.get("url").asString
      val name = json.get("name")?.asString
      val inForeground = json.get("in_foreground")?.asBoolean

      ViewInfo(
          id,
          referrer,
          url,
          name,
          inForeground
      )
    } catch (e: IllegalStateException) {
      throw JsonParseException("Unable to parse json into type View", e)
    } catch (e: NumberFormatException) {
      throw JsonParseException("Unable to parse json into type View", e)
    } catch (e: NullPointerException) {
      throw JsonParseException("Unable to parse json into type View", e)
    }
  }

fun parseCrash(json: JsonObject): CrashInfo {
    return try {
      // count is required and read as a Long. A non-numeric value falls into the
      // NumberFormatException branch.
      val count = json.get("count").asLong

      CrashInfo(
          count
      )
    } catch (e: IllegalStateException) {
      throw JsonParseException("Unable to parse json into type Crash", e)
    } catch (e: NumberFormatException) {
      throw JsonParseException("Unable to parse json into type Crash", e)
    } catch (e: NullPointerException) {
      throw JsonParseException("Unable to parse json into type Crash", e)
    }
  }

 fun Bitmap.getBitmapAllocationSize(): Int {
    if (isRecycled) {
        // error throws IllegalStateException, so a recycled bitmap never reaches the size
        // calculation.
        error("Cannot obtain size for recycled bitmap: $this [$width x $height] + $config")
    }

    try {
        return allocationByteCount
    } catch (e: java.lang.Exception) {
        // The fallback estimates width times height times bytes per pixel; a 100 by 50 RGB_565
        // bitmap gives 2 times 5000 = 10000.
        val pixelCount = width * height
        val config = config

        val bytesPerPixel = when (config) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565 -> 2
            Bitmap.Config.ARGB_4444 -> 2
            Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }

        return bytesPerPixel * pixelCount
    }
}

/**
 * Resolves a color attribute from the current context theme
 * @param context the context to fetch the current theme from
 * @param attr the attribute to fetch
 * @param defaultValue the value to return if the attribute is not set
 */
fun resolveThemeInt(context: Context, attr: Int, defaultValue: Int): Int =
    resolveAttribute(context, attr)?.let {
        when {
            // A nonzero resourceId means the attribute points at a color resource, which is then
            // loaded. Otherwise the inline data is returned as the color.
            it.resourceId != 0 -> getColorCompat(context, it.resourceId)
            else -> it.data
        }
    } ?: defaultValue

/**
 * Retrieves a color attribute from the view's theme
 * @param attr the attribute to fetch
 */
fun View.resolveViewThemeInt(attr: Int): Int {
    val context = context
    val value: TypedValue =
        resolveAttributeOrThrow(attr, this.context, javaClass.canonicalName)
    return if (value.resourceId != 0) getColorCompat(context, value.resourceId) else value.data
}

fun rectContains(bounds: Bounds, x: Float, y: Float): Boolean {
    // All four edges are inclusive, so with left 0 and right 10 a point at x = 10 counts as
    // inside.
    return x <= bounds.right && bounds.left <= x && y <= bounds.bottom && bounds.top <= y
}

fun encodeToBuffer(string: String): AlbumStore {
    val charset: Charset = Charsets.UTF_8
    val buffer = DataBuffer()
    // The whole string is written, from index 0 to its length.
    val length = string.length

    if (length < 0) {
        throw IllegalArgumentException("endIndex < beginIndex: $length < 0")
    }
    if (length > string.length) {
        throw IllegalArgumentException("endIndex > string.length: $length > ${string.length}")
    }

    if (charset == Charsets.UTF_8) {
        buffer.writeText(0, length, string)
    } else {

        val substring = string.substring(0, length)
        val bytes = substring.toByteArray(charset)

        buffer.writeBytes(bytes.size, bytes)
    }

    // The store wraps the filled buffer together with its final size.
    return AlbumStore(null, buffer.size, buffer)
}

fun Context.createServiceNotification(item: SyncProgress): ForegroundNotification {
    val channelId = "example_service"
    val importance = NotificationManager.IMPORTANCE_LOW

    // The channel is created on every call. Creating a channel whose id already exists does not
    // add a second one.
    val channel = NotificationChannel(channelId, "Media's Synchronization", importance)
    channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(channel)

    // The launcher's own intent: explicit, so a tap opens the main activity.
    val intent = packageManager.getLaunchIntentForPackage(packageName)!!
    val pendingIntent =
        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

    val builder = NotificationBuilder(this, channelId)
    // Marked ongoing, so the user cannot swipe the notification away while the service runs.
    builder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
    builder.notification.icon = R.mipmap.ic_launcher_round
    builder.priority = 0
    builder.category = Notification.CATEGORY_SERVICE
    builder.contentTitle = NotificationBuilder.limitLength(getString(R.string.mcdi_notificationtitle))
    builder.contentIntent = pendingIntent
    builder.contentText = NotificationBuilder.limitLength(getString(item.messageRes))
    val notification = builder.build()

    // The data-sync foreground service type exists only from API 29. Older releases get 0, and all
    // releases use the same notification id, 101.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ForegroundNotification(
            101,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
    } else {
        ForegroundNotification(101, notification, 0)
    }
}

@Composable
public fun rememberLifecycleCallback(callback: () -> Unit): () -> Unit {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered per owner and callback, so the returned lambda keeps its identity across
    // recompositions.
    return remember(lifecycleOwner, callback) {
        {
            // The lifecycle state is checked each time the lambda is invoked, so calls made while
            // the owner is below RESUMED are dropped rather than queued.
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                callback()
            }
        }
    }
}

fun objectsEqual(first: Any?, second: Any?): Boolean {
    // Two nulls are equal through the identity check, and null against a non-null value is always
    // false. Otherwise equals decides.
    return first === second || first != null && first == second
}

fun RouteGraph.lastItem(): RouteNode {
    // The route chain is followed through RouteLinks.nextNode. Reaching the last node takes one
    // pass over every node.
    val iterator = buildSequence(this, RouteLinks.nextNode).iterator()
    // An empty chain throws NoSuchElementException instead of returning null.
    if (!iterator.hasNext()) throw NoSuchElementException("Sequence is empty.")
    var last: Any? = iterator.next()
    while (iterator.hasNext()) last = iterator.next()
    return last as RouteNode
}

/**
 * JvmField exposes this as a plain static field of AppHelpers to Java. Any caller may replace it,
 * and it starts as null.
 */
@JvmField var instance: SharedInstance? = null
