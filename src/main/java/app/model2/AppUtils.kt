/*
 * Builds a full-height modal sheet that shows a gift dialog, and adds helpers that turn Gson
 * JsonObjects into model types, check a camera capability, look up serializers, and map HDR modes.
 * ViewModelScreen creates the sheet state and a coroutine scope and starts the view model's
 * collection. DropdownScreenContent then wires GiftDialog's close, link and button taps to that
 * state, scope and the view model's events. Each parser catches Gson's IllegalStateException,
 * NumberFormatException and NullPointerException and rethrows them as JsonParseException. The
 * throwing serializer lookups wrap their null-returning counterparts and raise BaseError built
 * from the class's error name.
 */
package app.model2

import com.cyvinor.realtors.R
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.material3.SheetState
import androidx.compose.runtime.remember
import app.sheet.SheetCallback
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import app.camera.CameraAccessError
import app.camera.CameraSource
import app.cameracore.CameraCause
import app.cameracore.CameraException
import app.compose.DropdownScreenContent
import app.model3.ProcessingBackend
import app.module.SerialModule
import app.paywall.FormViewModel
import androidx.compose.ui.platform.LocalUriHandler as LocalPagerConfiguration
import app.richtext.appendTag
import app.serial.ArrayListSerializer
import app.serial.LinkedHashMapSerializer
import app.serial.ObjectArraySerializer
import app.serial.TripleSerializer
import app.serial.TupleSerializer
import app.serial.builtinSerializer
import app.serial.builtinSerializersByClass
import app.serial.errorName
import app.serial.kClassOf
import app.theme.DimenD
import app.theme.DimenF
import app.theme.DimenG
import app.theme.DimenH
import app.theme.DimenU
import app.theme.paletteA
import app.theme.paletteD
import app.ui.Text
import app.util4.PlatformHelpers
import sheet.AppBottomSheet as BottomSheetLayout
import app.util6.AppUtils as AppUtils6
import media.entity.HdrMode
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import org.koin.androidx.compose.koinViewModel
import serialization.BaseError
import serialization.KSerializer
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.Pair
import kotlin.Triple
import kotlin.jvm.internal.ClassReference

/**
 * The companion holds the composables; instances only expose two open getters that return null
 * unless a subclass overrides them.
 */
abstract class AppUtils {
    companion object {

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun ViewModelScreen(
            viewModel: FormViewModel = koinViewModel(),
            onClosed: () -> Unit
        ) {


            // The scope lives as long as this composition and is handed down, so sheet hiding and
            // event emission launched from the content are cancelled when the screen leaves
            // composition.
            val coroutineScope = rememberCoroutineScope()

            // skipPartiallyExpanded = true means the sheet has no half-open stop; it is either
            // fully expanded or hidden.
            val dismissSheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)

            // The URI handler is read here in composable scope because LaunchedEffect's block is
            // not composable and cannot read CompositionLocals itself.
            val pager = LocalPagerConfiguration.current
            // Keyed on viewModel, so collection starts once and restarts only when a different
            // view model instance is passed, not on every recomposition.
            LaunchedEffect(viewModel) {
                viewModel.collectFlowIn(pager)
            }


            // Dismissal from outside the content, such as a tap on the scrim, calls onClosed
            // directly, while the content's own close paths go through the remembered sheet
            // callback.
            BottomSheetLayout(
                sheetState = dismissSheet,
                onDismissRequest = onClosed,
                content = {
                    DropdownScreenContent(
                        state = dismissSheet,
                        onCanceled = onClosed,
                        viewModel = viewModel,
                        coroutineScope = coroutineScope
                    )
                },
            )
        }

        @Composable
        @JvmStatic
        fun GiftDialog(
            onCloseClicked: () -> Unit,
            onWebAppUrlClicked: () -> Unit,
            onButtonClicked: () -> Unit,
        ) {
            // The Box spans the full width so that Alignment.TopEnd puts the close icon at the
            // right edge.
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Close icon
                Image(
                    painter = painterResource(id = R.drawable.login_back),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = DimenG, end = DimenG)
                        .clickable {
                            // The icon only forwards the tap; hiding the sheet is left to whatever
                            // callback the caller supplies.
                            onCloseClicked()
                        }
                )
            }

            // Gift image
            Image(
                painter = painterResource(id = R.drawable.gift_image),
                contentDescription = "gift image",
                modifier = Modifier.fillMaxWidth()
            )

            // Title
            Text(
                text = PlatformHelpers.getStringFromRes(R.string.assessment_card_desc1, currentComposer),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = DimenG, top = DimenH, end = DimenG),
                textAlign = TextAlign.Center
            )

            // Description text followed by the tagged web app link
            val webAppTag = PlatformHelpers.getStringFromRes(R.string.assessment_card_desc2, currentComposer)
            // The same style is the base span of the description and the ClickableText style, so
            // text outside the link span takes its colour, size and font.
            val tagStyle = TextStyle(
                color = paletteD,
                fontSize = DimenU,
                fontFamily = FontFamily(Font(R.font.body_font)),
                textAlign = TextAlign.Center
            )
            // Only colour and font are set, so the link inherits size and alignment from tagStyle.
            val linkStyle = SpanStyle(
                color = paletteA,
                fontFamily = FontFamily(Font(R.font.link_font))
            )
            // The resolved web app tag string is the format argument of the description, and the
            // same string is appended again below as the tagged link span.
            val webAppDesc = PlatformHelpers.getFormattedString(R.string.assessment_card_web_app_desc, arrayOf(webAppTag), currentComposer)
            val annotatedString = buildAnnotatedString {
                withStyle(tagStyle.toSpanStyle()) {
                    append(webAppDesc)
                }

                // The click handler looks up annotations under this exact tag string, so both
                // places must change together or link taps stop being detected.
                appendTag(
                    tag = "web app tag",
                    annotatedString = webAppTag,
                    spanStyle = linkStyle,
                )
            }

            // onClick gets the tapped character offset. Querying start = end = offset returns only
            // annotations covering that character, so a tap on the plain description yields an
            // empty list and firstOrNull skips the callback.
            ClickableText(
                text = annotatedString,
                onClick = { offset ->
                    annotatedString.getStringAnnotations(tag = "web app tag", start = offset, end = offset)
                        .firstOrNull()?.let { onWebAppUrlClicked() }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = DimenG, top = DimenD, end = DimenG),
                style = tagStyle
            )


            // Button
            AppUtils6.ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = DimenG, top = DimenH, end = DimenG, bottom = DimenF),
                text = PlatformHelpers.getStringFromRes(R.string.assessment_card_button, currentComposer),
                iconRes = R.drawable.next_button,
                // the default style is the filled one
                onClick = {
                    onButtonClicked()
                    onCloseClicked()
                }
            )
        }

        /**
         * The form sheet's content (ViewModelScreen): the gift dialog. Its close icon and its button
         * hide the sheet, then call onCanceled; a tap on the web app link goes to the view model's
         * events, which the screen collects with its URI handler (collectFlowIn).
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun DropdownScreenContent(
            state: SheetState,
            onCanceled: () -> Unit,
            viewModel: FormViewModel,
            coroutineScope: CoroutineScope,
        ) {
            // Remembered on its three inputs, so the same callback object survives recompositions
            // and is rebuilt only when the scope, sheet state or onCanceled changes.
            val onClose = remember(coroutineScope, state, onCanceled) {
                SheetCallback(coroutineScope, state, onCanceled, 3) as () -> Unit
            }
            // With onButtonClicked empty, GiftDialog's button effectively only runs
            // onCloseClicked, the same path as the close icon.
            GiftDialog(
                onCloseClicked = onClose,
                onWebAppUrlClicked = {
                    coroutineScope.launch { (viewModel.events as MutableSharedFlow<Any?>).emit(Unit) }
                },
                onButtonClicked = {},
            )
        }
    }


    /**
     * Default is null; callers must handle a missing display name unless a subclass overrides
     * this.
     */
    open fun getDisplayName(): String? {
        return null
    }

    open fun getDescription(): String? {
        return null
    }

}


/** parsing Os */
fun parseOs(jsonObject: JsonObject): Os {
    try {
        // All three keys are required. A missing key makes the lookup return null, and the call on
        // it throws NullPointerException, which is rethrown as JsonParseException.
        return Os(jsonObject["name"].asString, jsonObject["version"].asString, jsonObject["version_major"].asString)
    } catch (e: IllegalStateException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Os", e)
    } catch (e: NumberFormatException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Os", e)
    } catch (e: NullPointerException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Os", e)
    }
}


/**
 * Both fields are required longs. For example, "duration": "abc" makes asLong throw
 * NumberFormatException, which is rethrown as JsonParseException.
 */
fun parseDownload(jsonObject: JsonObject): Download {
    return try {
        Download(
            (jsonObject["duration"].asLong),
            (jsonObject["start"].asLong)
        )
    } catch (e: IllegalStateException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Download", e)
    } catch (e: NumberFormatException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Download", e)
    } catch (e: NullPointerException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Download", e)
    }
}

fun parseRumContext(jsonObject: JsonObject): RumContext {
    return try {
        // Copies every entry in the object's own order into a LinkedHashMap. Values stay as Gson
        // JsonElements without conversion, and an empty object gives an empty map.
        val map: MutableMap<String, Any?> = jsonObject.entrySet()
            .associateTo(LinkedHashMap<String, Any?>()) { (key, value) ->
                Pair((key), value)
            }
        RumContext(map)
    } catch (e: IllegalStateException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Context", e)
    } catch (e: NumberFormatException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Context", e)
    } catch (e: NullPointerException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Context", e)
    }
}

fun parseViewEventSession(jsonObject: JsonObject): ViewEventSession {
    return try {
        ViewEventSession(
            (jsonObject["id"].asString),
            ViewEventTypeNames.let { viewModel ->
                val type = jsonObject["type"].asString
                // id and type are required. The type string is compared against each
                // ViewEventTypeJava entry's fromInteger result, and if none matches, first throws
                // NoSuchElementException.
                ViewEventTypeJava.entries.first { viewModel.fromInteger(it) == type }
            },
            jsonObject["has_replay"]?.asBoolean,
            jsonObject["start_reason"]?.asString?.let { startReason ->
                SessionStartReasonJava.entries.first {
                    SessionStartReasonNames.fromInteger(
                        it
                    ) == startReason
                }
            },
            (jsonObject["is_active"]?.asBoolean),
        )
    } catch (e: IllegalStateException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type ViewEventSession", e)
    } catch (e: NumberFormatException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type ViewEventSession", e)
    } catch (e: NullPointerException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type ViewEventSession", e)
    } catch (e: NoSuchElementException) {
        // Only this parser looks up enum entries with first, which is why only it also wraps
        // NoSuchElementException.
        throw com.google.gson.JsonParseException("Unable to parse json into type ViewEventSession", e)
    }
}

fun isBackwardCompatible(cameraId: String, cameraSource: CameraSource): Boolean {
    // Under Robolectric the real characteristics are skipped and every camera counts as backward
    // compatible.
    if ("robolectric" == Build.FINGERPRINT) return true
    try {
        val cameraCharacteristics =
            cameraSource.getCameraCharacteristicsCompat(cameraId)
        val availableCapabilities =
            (cameraCharacteristics[CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES]
                ?: return false)
        // Linear scan of the capability ints. The first match returns true; if nothing matches,
        // including an empty array, the result is false.
        for (capability in availableCapabilities) {
            if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                return true
            }
        }
        return false
    } catch (e: CameraAccessError) {
        // Camera access failures surface as CameraException, so callers of this check handle a
        // single exception type.
        throw CameraException(CameraCause(e))
    }
}


/** infer appropriate serializer for given class and type arguments. */
@Suppress("UNCHECKED_CAST")
fun inferFactory(
    clazz: KClass<*>,
    typeArguments: ArrayList<KSerializer<*>>,
    baseSerializersOf: Function0<KClassifier?>
): KSerializer<*>? {
    // Matches by exact class equality, so a subclass of these collection types does not match and
    // falls through to the builtin lookup. typeArguments must hold as many serializers as the
    // matched type has parameters, or indexing throws. For example, Map needs two and Triple needs
    // three.
    val collectionSerializerFactory: KSerializer<*>? = when {
        clazz == Collection::class || clazz == List::class || clazz == ArrayList::class ->
            ArrayListSerializer(typeArguments[0], 0)
        clazz == HashSet::class ->
            ArrayListSerializer(typeArguments[0], 1)
        clazz == Set::class || clazz == LinkedHashSet::class ->
            ArrayListSerializer(typeArguments[0], 2)
        clazz == Map::class || clazz == LinkedHashMap::class ->
            LinkedHashMapSerializer(typeArguments[0], typeArguments[1], 1)
        clazz == HashMap::class ->
            LinkedHashMapSerializer(typeArguments[0], typeArguments[1], 0)
        clazz == Map.Entry::class             -> TupleSerializer(typeArguments[0], typeArguments[1], 0)
        clazz == Pair::class                  -> TupleSerializer(typeArguments[0], typeArguments[1], 1)
        clazz == Triple::class                -> TripleSerializer(typeArguments[0], typeArguments[1], typeArguments[2])
        // Arrays are checked after the named classes. The element class comes from
        // baseSerializersOf, and its result is cast to KClass<Any>.
        clazz.java.isArray                    -> ObjectArraySerializer(baseSerializersOf() as KClass<Any>, typeArguments[0])
        else                                  -> null
    }

    // When no collection case applies, the class and all element serializers go to
    // builtinSerializer, whose result may be null.
    return collectionSerializerFactory ?: builtinSerializer(clazz.java, *typeArguments.toTypedArray())
}

fun SerialModule.serializerForType(type: Type): KSerializer<*> {
    val serializer = javaTypeSerializerOrNull(type, true)
    if (serializer == null) {
        val rawClass = rawClassOf(type)
        // The error names the raw class of the Java type, so for a parameterized type the message
        // shows only the outer class.
        throw BaseError(errorName(rawClass.kotlin))
    }
    return serializer
}

fun SerialModule.serializerForKType(type: KType): KSerializer<*> {
    return kTypeSerializerOrNull(type, true) ?: throw BaseError(errorName(kClassOf(type)))
}

fun ClassReference.serializerForClass(): KSerializer<*> {
    // ClassReference is a KClass, so this delegates to the KClass lookup below and throws when
    // that returns null.
    return serializerOrNullForClass() ?: throw BaseError(errorName(this))
}

fun SerialModule.serializerOrNullForKType(type: KType): KSerializer<*>? {
    return kTypeSerializerOrNull(type, false)
}

fun KClass<*>.serializerOrNullForClass(): KSerializer<*>? {
    // builtinSerializer is consulted first; the builtinSerializersByClass map is only a fallback,
    // and the result is null when both miss.
    return builtinSerializer(java) ?: builtinSerializersByClass[this]
}

/** Returns null when a serializer is missing and [failOnMissing] is false; throws otherwise. */
fun SerialModule.serializersForParameters(
    typeArguments: List<KType>,
    failOnMissing: Boolean
): ArrayList<KSerializer<*>>? {
    // In lenient mode the first argument without a serializer makes the whole result null. For
    // example, [Int, Unknown] returns null rather than a one-element list.
    if (!failOnMissing) {
        val serializers = ArrayList<KSerializer<*>>(typeArguments.size)
        for (type in typeArguments) {
            val serializer = serializerOrNullForKType(type) ?: return null
            serializers.add(serializer)
        }
        return serializers
    }
    // In strict mode, serializerForKType throws BaseError at the first missing argument, so a
    // returned list always has one serializer per type argument.
    val serializers = ArrayList<KSerializer<*>>(typeArguments.size)
    for (type in typeArguments) {
        serializers.add(serializerForKType(type))
    }
    return serializers
}

/** Maps the mode by its declaration order. */
fun HdrMode.toProcessingBackend(): ProcessingBackend {
    // Example: the second declared HdrMode, ordinal 1, maps to NATIVE. Reordering HdrMode's
    // entries silently changes the mapping, and an ordinal of 3 or more throws
    // NoWhenBranchMatchedException.
    return when (ordinal) {
        0 -> ProcessingBackend.OFF
        1 -> ProcessingBackend.NATIVE
        2 -> ProcessingBackend.IN_HOUSE
        else -> throw NoWhenBranchMatchedException()
    }
}
