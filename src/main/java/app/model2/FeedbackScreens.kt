/*
 * Compose screens for a feedback flow, plus helpers: Gson parsers that build model objects from
 * JsonObject members, a Koin definition hook, a kotlinx.serialization serializer lookup and a
 * parameter-value flattener. showFeedbackContent picks the form or the finish screen from the
 * FeedbackState. The form keeps no form data itself: every text or reason change goes to
 * onInputUpdated, so the caller must pass a new state back before edits appear. Each parser
 * rethrows Gson's illegal-state, number-format and null-pointer failures as JsonParseException,
 * with the original as cause.
 */
@file:JvmName("FeedbackScreens")

package app.model2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import widgets.AppUtils.ActionButton
import app.ui.material.SelectableChip as ToggleChip
import app.ui.material.ChipDefaults as ToggleChipDefaults
import app.input.StyledTextField
import app.layout.SelectorRow
import app.layout.SelectorRowDefaults
import app.main.SwitchThumbContent
import app.media.feedback.FeedbackState
import app.params.ParamValue
import app.params.ParamValueList
import app.serial.SerializerRegistry
import app.serial.kClassOf as classOf
import app.serialization.SerializerUtils
import app.text.BodyText
import app.text.TitleText
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import app.util.ResolvedValue
import app.util.UnresolvedValue
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.qualifier.StringQualifier
import org.koin.ext.getFullName
import kotlin.reflect.KType

/**
 * Tapping the chip sends back key, not the new flag, so the caller decides how selection changes.
 */
@Composable
fun showSelector(
    text: String?,
    key: String,
    selected: Boolean,
    onSelected: (String) -> Unit
) {
    val configModifier = Modifier.padding(horizontal = Dimens.dimenD)
    val chipColors = ToggleChipDefaults.colors(ColorPalette.paletteF, ColorPalette.paletteG)
    ToggleChip(
        selected,
        { onSelected(key) },
        { SwitchThumbContent(selected, text) },
        configModifier,
        false,
        CircleShape,
        chipColors,
        null,
        null
    )
}

/**
 * Draws the image, title, description, reason chips, text field and submit button in that order,
 * all read from viewState.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun showFeedbackForm(
    viewState: FeedbackState.Feedback,
    onInputUpdated: (FeedbackState.Feedback, String) -> Unit,
    onSubmitFeedbacksClicked: (String, SoftwareKeyboardController?) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same requester survives recomposition. It is attached to the submit button
    // below.
    val scrollState = remember { BringIntoViewRequester() }
    // Read at composition and passed to the submit callback. It may be null when no software
    // keyboard is available.
    val contentInputFocus: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    Image(
        painter = painterResource(2131231116),
        contentDescription = ""
    )
    TitleText(
        text = stringResource(2131886577),
        modifier = Modifier
            .padding(horizontal = Dimens.dimenF),
        textAlign = TextAlign.Center
    )
    BodyText(
        text = stringResource(2131886576),
        modifier = Modifier
            .padding(
                start = Dimens.dimenF,
                top = Dimens.dimenH,
                end = Dimens.dimenF
            ),
        color = ColorPalette.paletteD,
        textAlign = TextAlign.Center
    )

    SelectorRow(
        modifier = Modifier
            .padding(horizontal = Dimens.dimenF),
        horizontalArrangement = SelectorRowDefaults.arrangement,
        content = { FeedbackOptions(viewState, onInputUpdated) }
    )
    // Each edit reports the new text together with the current state, so the selected reasons are
    // kept.
    StyledTextField(
        modifier = Modifier
            .padding(top = Dimens.dimenH),
        value = viewState.feedback,
        label = stringResource(2131886575),
        onValueChange = { value ->
            onInputUpdated(viewState, value)
            // keep the submit button visible while typing
            coroutineScope.launch { scrollState.bringIntoView() }
        },
        minLines = 1,
        singleLine = false,
        containerColor = Color.Transparent
    )
    // Submits the text held in viewState at the last composition.
    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.dimenH)
            .bringIntoViewRequester(scrollState),
        text = stringResource(2131886572),
        enabled = true,
        onClick = { onSubmitFeedbacksClicked(viewState.feedback, contentInputFocus) }
    )
}

@Composable
fun showFinishScreen(onFinishClicked: () -> Unit) {
    TitleText(
        text = stringResource(2131886574),
        modifier = Modifier.padding(
            horizontal = Dimens.dimenF,
            vertical = Dimens.dimenD
        ),
        textAlign = TextAlign.Center
    )
    BodyText(
        text = stringResource(2131886573),
        modifier = Modifier.padding(
            start = Dimens.dimenF,
            end = Dimens.dimenF
        ),
        color = ColorPalette.paletteD,
        textAlign = TextAlign.Center
    )
    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.dimenH),
        text = stringResource(2131886213),
        enabled = true,
        onClick = onFinishClicked
    )
}

@Composable
fun showFeedbackContent(
    viewState: FeedbackState,
    onInputUpdated: (FeedbackState.Feedback, String) -> Unit,
    onSubmitFeedbacksClicked: (String, SoftwareKeyboardController?) -> Unit,
    onCloseClicked: () -> Unit
) {
    // Every state other than Feedback, including any new subtype, shows the finish screen.
    when (viewState) {
        is FeedbackState.Feedback -> showFeedbackForm(
            viewState,
            onInputUpdated,
            onSubmitFeedbacksClicked
        )

        else -> showFinishScreen(onFinishClicked = onCloseClicked)
    }
}

/**
 * Missing id, name or email become null through the safe calls. Every other member stays in
 * additionalProperties as its raw JsonElement; for example {"id":"7","plan":"pro"} gives id 7,
 * name null and additionalProperties {plan="pro"}.
 */
fun parseUser(jsonValue: JsonObject): User {
    return try {
        User(
            id = jsonValue["id"]?.asString,
            name = jsonValue["name"]?.asString,
            email = jsonValue["email"]?.asString,
            additionalProperties = jsonValue.entrySet()
                .filter { it.key !in User.reservedKeys }
                .associate { it.key to it.value }
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    }
}

/**
 * Unlike parseUser, every key here is required. A missing member yields a null element, asString
 * then throws NullPointerException, and that surfaces as JsonParseException.
 */
fun parseOsJson(jsonValue: JsonObject): Os {
    return try {
        Os(
            name = jsonValue["name"].asString,
            version = jsonValue["version"].asString,
            versionMajor = jsonValue["version_major"].asString,
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Os", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Os", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Os", e)
    }
}

/**
 * Every member must convert to a Long: {"load":120} gives {load=120}, while a non-numeric string
 * throws NumberFormatException from asLong. An empty object gives an empty map.
 */
fun parseCustomTimings(jsonValue: JsonObject): CustomTimings {
    return try {
        CustomTimings(
            additionalProperties = jsonValue.entrySet().associate { (key, value) ->
                key to value.asLong
            }
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type CustomTimings", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type CustomTimings", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type CustomTimings", e)
    }
}

/**
 * Only the id member is read. A missing id ends in JsonParseException, as in parseOsJson.
 */
fun parseActionRef(jsonValue: JsonObject): app.carrier.CarrierRef {
    return try {
        app.carrier.CarrierRef(id = jsonValue["id"].asString)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Action", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Action", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Action", e)
    }
}

fun createName(name: String): StringQualifier {
    return StringQualifier(name)
}

/**
 * Runs function on the BeanDefinition, then updates the module's lookup tables to match whatever
 * the function changed. A null function does nothing.
 */
fun configureTracking(
    definition: KoinDefinition<*>,
    function: ((BeanDefinition<*>) -> Unit)?
) {
    if (function != null) {
        val factory = definition.factory
        val beanDefinition = factory.beanDefinition
        // Captured before the callback runs, so a changed qualifier can be detected afterwards.
        val oldQualifier = beanDefinition.qualifier

        function.invoke(beanDefinition)

        val module = definition.module
        if (beanDefinition.qualifier != oldQualifier) {
            module.indexPrimaryType(factory)
        }

        if (beanDefinition.secondaryTypes.isNotEmpty()) {
            for (secondaryType in beanDefinition.secondaryTypes) {

                // The key joins the full type name, the qualifier value (empty when there is none)
                // and the scope qualifier with colons. Each secondary type then points at the same
                // factory, replacing any earlier entry under that key.
                val key = "${secondaryType.getFullName()}:${beanDefinition.qualifier?.value ?: ""}:${beanDefinition.scopeQualifier}"

                module.mappings[key] = factory
            }
        }
    }
}

/**
 * Checks one of four SerializerRegistry caches, chosen by nullability and whether the type has
 * arguments, and then the module's contextual serializers; returns null when none match. For
 * example List<String>? is nullable with one argument, so nullableParametrizedCache is tried
 * first, and a failed Result there counts as a miss.
 */
fun resolveTypeAdapter(
    module: SerializersModule,
    type: KType,
    failOnMissingTypeArgSerializer: Boolean
): KSerializer<*>? {
    val rootClass = classOf(type)
    val isNullable: Boolean = type.isMarkedNullable

    val list: List<KType> = type.arguments.map {
        // A star projection has no type, so requireNotNull throws IllegalArgumentException here,
        // before any lookup.
        requireNotNull(it.type) { "Star projections in type arguments are not allowed, but had ${it.type}" }
    }

    val serializerAdapter = if (list.isEmpty()) {
        if (!isNullable) SerializerRegistry.cache.get(rootClass)
        else SerializerRegistry.nullableCache.get(rootClass)
    } else {
        (if (!isNullable) SerializerRegistry.parametrizedCache.get(rootClass, list)
        else SerializerRegistry.nullableParametrizedCache.get(rootClass, list)).getOrNull()
    }

    if (serializerAdapter != null) return serializerAdapter

    val resolvedSerializer = if (list.isEmpty()) {
        module.getContextual(rootClass, emptyList())
    } else {
        // If any argument serializer is missing this gives null and the whole lookup returns null.
        // Otherwise inferFactory is tried first, then the contextual serializer.
        module.serializersForParameters(list, failOnMissingTypeArgSerializer)?.let {
            inferFactory(
                rootClass, it
            ) { list[0].classifier } ?: module.getContextual(rootClass, it)
        } ?: return null
    }

    // Only freshly resolved serializers are wrapped for nullable types; cache hits are returned
    // unchanged.
    return resolvedSerializer?.let {
        if (isNullable) SerializerUtils.nullableSerializer(it as KSerializer<Any>) else
            it
    }
}

/**
 * Appends depth-first to the caller's list without clearing it. For example [1, [2, x]] with x
 * unresolved appends 1, 2 and UnresolvedValue(x).
 */
fun flattenValues(value: ParamValue, list: ArrayList<Any?>) {
    when (value) {
        is ParamValueList -> {
            for (item in value.values) {
                flattenValues(item, list)
            }
        }

        is ResolvedValue -> {
            list += value.value
        }

        else -> {
            list += UnresolvedValue(value)
        }
    }
}

/**
 * One toggle chip per reason, in list order; toggling a reason reports the form with that reason's
 * selection flipped and the typed text unchanged.
 */
@Composable
fun FeedbackOptions(
    viewState: FeedbackState.Feedback,
    onInputUpdated: (FeedbackState.Feedback, String) -> Unit
) {
    viewState.reasons.forEach { reason ->
        showSelector(reason.title, reason.id, reason.isSelected) { key ->
            val reasons = viewState.reasons.map { if (it.id == key) it.copy(isSelected = !it.isSelected) else it }
            // Reasons are matched by id, so every reason that shares the tapped id flips.
            onInputUpdated(viewState.copy(reasons = reasons), viewState.feedback)
        }
    }
}
