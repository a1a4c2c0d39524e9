/*
 * Mixes several unrelated groups of top-level functions in one package. The paywall composables
 * read a ProductViewModel's state and event flows and draw a scrolling header, benefit list and
 * plan cards over a footer pinned to the bottom. Plan and link taps are passed back to an
 * interaction callback. The camera helpers create a CaptureRequest from a template type, then add
 * capture intent, frame rate, stabilization, JPEG options and extra config keys before adding
 * surface targets. The remaining helpers suspend until a Task finishes, turn JSON objects into
 * model instances with every parse failure rewrapped in one exception type, and lazily create and
 * cache coroutine dispatchers on a database object.
 */
package app.model2

import android.app.Activity
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Range
import android.view.Surface
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvinor.realtors.R
import app.text.BodyText
import app.components.MyTextButton
import app.components.OffsetObserver
import app.text.SubtitleText
import app.text.TitleText
import app.extensions.addStyledAnnotation
import app.extensions.getActivity
import app.extensions.launchPlanPurchase
import app.paywall.ProductViewModel
import ui.PaywallEvent as BillingPaywallInteractionsUiModel
import ui.PaywallState as BillingPaywallUiModel
import ui.PaywallPurchaseEvent
import ui.PaywallRestoreEvent
import ui.ProductsContent
import app.effects.IntentEffectHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.theme.Accent
import app.theme.Background
import app.theme.Blue
import app.theme.Dimensions
import app.theme.HomeScreenBackgroundColor
import app.theme.Red
import app.theme.Transparent
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.androidx.compose.koinViewModel
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import androidx.camera.camera2.internal.compat.workaround.TemplateParamsOverride
import androidx.camera.core.impl.CaptureConfig
import com.google.android.gms.tasks.Task
import A.c
import D.a
import D.b
import D.c
import D.f
import D.g
import D.h
import D.o
import F6.d
import F6.m
import F6.n
import F6.p
import F6.q
import Q7.I
import Q7.K
import S8.a
import S8.f
import S8.j
import S8.o
import s3.b
import s3.c
import s3.k
import t0.f

/**
 * Entry screen that uses a Koin-provided view model by default. The system bar color is set
 * directly in the composable body, not inside an effect, so it is applied again on every
 * recomposition.
 */
@Composable
fun PaywallScreen(viewModel: ProductViewModel = koinViewModel()) {
    val systemUiController = rememberSystemUiController()
    systemUiController.setSystemBarsColor(color = Background, darkIcons = false)
    val context = LocalContext.current
    // Keyed on the view model, so event collection restarts only when a different instance is
    // passed in. The context is cast to Activity, which throws ClassCastException if the screen is
    // hosted anywhere else.
    LaunchedEffect(viewModel) { (viewModel.eventFlow as Flow<Any?>).collect(IntentEffectHandler(context as Activity, 6)) }
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. While
    // stopped, viewState keeps the last value it received.
    val viewState by (viewModel.state as StateFlow<BillingPaywallUiModel>).collectAsStateWithLifecycle()
    // The bound method reference keeps the content stateless: it receives a plain state snapshot
    // and a callback.
    PaywallContent(viewState, viewModel::handleInteractions)
}

/**
 * Keeps scroll translation and footer height in remembered float states, so the values survive
 * recomposition; only the view state and callback come from outside.
 */
@Composable
fun PaywallContent(
    viewState: BillingPaywallUiModel,
    interactions: (BillingPaywallInteractionsUiModel) -> Unit,
) {

    // Filled by OffsetObserver below: the offset's x goes to scrollStart and its y to scrollStop,
    // and both become the column's translation.
    val scrollStart = remember { mutableFloatStateOf(0F) }
    val scrollStop = remember { mutableFloatStateOf(0F) }

    val activity = LocalContext.current.getActivity()
    // Footer height in pixels, written by PaywallFooter's onSizeChanged and converted to dp for
    // the bottom padding. It starts at 0, so the first frame has no padding until the footer has
    // been measured.
    val footerHeight = remember { mutableFloatStateOf(0F) }

    val density = LocalDensity.current
    // Every reported offset overwrites both states. Because they are read inside graphicsLayer, a
    // change only redraws the layer and does not recompose the column.
    OffsetObserver(0F) { offset: Offset ->
        scrollStart.floatValue = offset.x
        scrollStop.floatValue = offset.y
    }

    // Footer and content are siblings in this Box. The footer aligns to the bottom through
    // BoxScope and stays fixed while the ConstraintLayout scrolls behind it.
    Box(
        modifier = t0.b_2.f(
            Modifier
                .fillMaxSize()
                .background(HomeScreenBackgroundColor)
        )
    ) {
        // Bottom padding keeps the scrolled content clear of the footer
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = with(density) { footerHeight.floatValue.toDp() })
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        translationX = scrollStart.floatValue
                        translationY = scrollStop.floatValue
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // After the header comes one PlanButton per product. Products exist only when
                // contents is a ProductsContent; any other type gives an empty list. The unchecked
                // cast inside the loop is reached only after the safe cast succeeded. Example:
                // with products A and B and selected equal to B's id, only B is drawn selected.
                PaywallHeader()
                (viewState.contents as? ProductsContent)?.products.orEmpty().forEach { plan ->
                    PlanButton(
                        name = plan.name,
                        time = plan.credits,
                        price = plan.price,
                        selected = plan.id == (viewState.contents as ProductsContent).selected,
                        onClick = { interactions(PaywallPurchaseEvent(plan.id)) }
                    )
                }
            }
        }

        // The terms and privacy links each send a PaywallRestoreEvent carrying the matching URL
        // from the state. The main button calls launchPlanPurchase with the whole state and the
        // callback. The measured height flows back into footerHeight.
        PaywallFooter(
            isPremium = viewState.isLoading,
            onTermsClicked = { interactions(PaywallRestoreEvent(viewState.urlTerms)) },
            onPrivacyClicked = { interactions(PaywallRestoreEvent(viewState.urlPrivacy)) },
            onClick = { activity.launchPlanPurchase(viewState, interactions) },
            onFooterHeightMeasured = { height -> footerHeight.floatValue = height }
        )
    }
}

/**
 * Draws seven rows, one per string resource in the order listed. Each row has an icon and body
 * text, both tinted with the same color.
 */
@Composable
fun BenefitsList() {
    val items = listOf(
        stringResource(2131886739),
        stringResource(2131886740),
        stringResource(2131886741),
        stringResource(2131886742),
        stringResource(2131886743),
        stringResource(2131886744),
        stringResource(2131886745)
    )
    items.forEach { item ->
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            val accentColor = HomeScreenBackgroundColor
            Icon(
                painter = painterResource(R.drawable.ic_4x3_uncheck),
                contentDescription = "check icon",
                tint = accentColor
            )
            BodyText(
                text = item,
                modifier = Modifier.padding(start = Dimensions.DP_8),
                color = accentColor
            )
        }
    }
}

/**
 * Must be called inside a BoxScope, because align(BottomCenter) is only available there; that is
 * what pins the footer over the scrolling content.
 */
@Composable
fun BoxScope.PaywallFooter(
    isPremium: Boolean,
    onTermsClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    onClick: () -> Unit,
    onFooterHeightMeasured: (Float) -> Unit
) {
    // onSizeChanged comes before padding in the chain, so the reported height includes the top and
    // bottom padding, and the content's bottom padding clears the whole footer. The gradient runs
    // from Background at the top edge to HomeScreenBackgroundColor at 20 percent of the height,
    // then stays flat.
    Box(modifier = Modifier
        .align(Alignment.BottomCenter)
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                0f to Background,
                0.2f to HomeScreenBackgroundColor
            )
        )
        .onSizeChanged { size -> onFooterHeightMeasured(size.height.toFloat()) }
        .padding(top = Dimensions.DP_10, bottom = Dimensions.DP_5)
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimensions.HorizontalPadding)
        ) {
            // The button runs the onClick handed in by PaywallContent, which starts the plan
            // purchase. isPremium is forwarded unchanged.
            MyTextButton(
                Modifier.fillMaxWidth(),
                stringResource(R.string.paywall_action_restore),
                2131230950,
                true,
                isPremium,
                onClick = onClick
            )

            // Both link labels are resolved once. They are substituted into paywall_terms and then
            // passed again to addStyledAnnotation, so the annotated spans can cover those same
            // words.
            val termsText = stringResource(R.string.paywall_action_terms)
            val policyText = stringResource(R.string.paywall_action_policy)
            val textStyle = TextStyle(
                color = Transparent,
                fontSize = Dimensions.SP_11,
                fontFamily = FontFamily(Font(2131296258)),
                textAlign = TextAlign.Center
            )
            val ulStyle = SpanStyle(
                color = Blue,
                fontFamily = FontFamily(Font(2131296260))
            )
            // The whole sentence gets the base style first; the two annotations then add the tags
            // "terms" and "policy". The click handler below matches exactly these tags.
            val text = buildAnnotatedString {
                withStyle(textStyle.toSpanStyle()) {
                    append(stringResource(R.string.paywall_terms, termsText, policyText))
                }
                addStyledAnnotation("terms", termsText, ulStyle)
                addStyledAnnotation("policy", policyText, ulStyle)
            }

            // The tapped character offset is used as both start and end of the annotation lookup,
            // and only the first annotation found decides the action. "policy" calls
            // onPrivacyClicked and "terms" calls onTermsClicked. A tap outside both spans does
            // nothing.
            ClickableText(
                text = text,
                modifier = Modifier.padding(top = Dimensions.DP_5),
                style = textStyle,
                onClick = {
                    when (text.getStringAnnotations(start = it, end = it)
                        .firstOrNull()?.tag) {
                        "policy" -> onPrivacyClicked()
                        "terms" -> onTermsClicked()
                        else -> Unit
                    }
                }
            )
        }
    }
}

/**
 * Emits the uppercased title, the subtitle and the benefit rows straight into the caller's column,
 * with no layout of its own.
 */
@Composable
fun PaywallHeader() {
    TitleText(
        text = stringResource(R.string.paywall_header_literal_top).uppercase(),
        color = HomeScreenBackgroundColor
    )

    SubtitleText(
        text = stringResource(R.string.paywall_header_literal_bottom),
        modifier = Modifier.padding(top = Dimensions.DP_5, bottom = Dimensions.DP_8),
        color = HomeScreenBackgroundColor
    )

    BenefitsList()
}

/**
 * Plan card with a border drawn by a rotating sweep gradient. When selected, the border is 2 dp
 * and cycles Blue, Red, Blue; otherwise it is 1 dp and made of two Accent stops, so it looks solid
 * while it turns.
 */
@Composable
fun PlanButton(
    name: String,
    time: String?,
    price: String?,
    selected: Boolean,
    onClick: () -> Unit
) {
    val modifier = Modifier
        .padding(Dimensions.DP_8)
        .fillMaxWidth()
    val mainColors = if (selected) {
        listOf(Blue, Red, Blue)
    } else {
        listOf(Accent, Accent)
    }
    val backgroundColor = HomeScreenBackgroundColor

    val duration = 4
    val shape = RoundedCornerShape(12)

    val borderWidth = if (selected) 2.dp else 1.dp
    // 4 seconds becomes 4000 ms, so the border makes one full turn every 4000 ms.
    val gradientTween = TimeUnit.SECONDS.toMillis(duration.toLong()).toInt()

    // Border drawn by a sweep gradient that keeps rotating
    val brush = Brush.sweepGradient(mainColors)
    val infiniteTransition = rememberInfiniteTransition(label = "animatedBorder")

    // LinearEasing and the default restart mode give a constant speed: the angle jumps from 360
    // back to 0, which looks the same, so the rotation has no visible seam.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(gradientTween, easing = LinearEasing),
        ),
        label = "angleAnimation"
    )

    // Order of modifiers that forms the border: clip to the outer shape, inset by borderWidth,
    // draw the rotated circle, then fill the inset area with the background. Only a ring of
    // borderWidth shows the gradient. A radius equal to the width lets the circle reach the
    // corners of wide cards.
    Card(
        onClick = onClick,
        modifier = modifier
            .clip(shape)
            .padding(borderWidth)
            .drawWithContent {
                rotate(angle) {
                    drawCircle(brush = brush, radius = size.width)
                }
                drawContent()
            }
            .background(backgroundColor, shape),
        enabled = false,
        shape = RoundedCornerShape(10),
        colors = CardDefaults.cardColors(containerColor = backgroundColor)
    ) {
        // Icon on the left, text column on the right; the drawable switches on selected.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            Icon(
                painter = painterResource(
                    if (selected) R.drawable.ic_check else R.drawable.ic_check_background
                ),
                contentDescription = "uncheck_background",
                modifier = Modifier.size(20.dp)
            )

            Column(
                Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // price is a String?, so a null price appears as "null" through string
                // concatenation. A null time becomes an empty line through orEmpty.
                BodyText(
                    text = name + " - " + price,
                    color = Color.White
                )
                BodyText(
                    text = time.orEmpty(),
                    color = Color.White
                )
            }
        }
    }
}

/**
 * Outlined card with a 1 dp Accent border and the trial label; it has no click handler.
 */
@Composable
fun PaywallButton() {
    OutlinedCard(
        modifier = Modifier
            .padding(Dimensions.DP_8)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12),
        colors = CardDefaults.outlinedCardColors(containerColor = HomeScreenBackgroundColor),
        border = BorderStroke(1.dp, Accent)
    ) {
        Text(text = stringResource(R.string.paywall_btn_trial))
    }
}

/**
 * Copies every option from the config derived by A.h_2.e onto the builder, using each option's c
 * as the request key. If the builder rejects a key with IllegalArgumentException, the key is
 * logged and skipped, so the remaining options are still applied.
 */
fun applyConfigToRequest(builder: CaptureRequest.Builder, config: D.t0_2) {
    val configBuilder = A.h_2.e(config)
    val externalKeys: D.E0_2 = configBuilder.c()
    for (option in externalKeys.c()) {
        @Suppress("UNCHECKED_CAST")
        val key = option.c as CaptureRequest.Key<Any?>
        try {
            builder[key] = externalKeys.f(option)
        } catch (e: IllegalArgumentException) {
            Q7.u0_2.K("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: " + key)
        }
    }
}

/**
 * Overrides CONTROL_CAPTURE_INTENT only for two templates. TEMPLATE_RECORD with non-empty override
 * params gets PREVIEW. TEMPLATE_VIDEO_SNAPSHOT with non-empty override params gets STILL_CAPTURE.
 * Every other case leaves the template's own intent.
 */
fun applyCaptureIntent(builder: CaptureRequest.Builder, templateType: Int, capabilities: TemplateParamsOverride) {
    val extendedConfig: Map<CaptureRequest.Key<Int>, Int>
    if (templateType == CameraDevice.TEMPLATE_RECORD && capabilities.getOverrideParams(CameraDevice.TEMPLATE_RECORD).isNotEmpty()) {
        extendedConfig =
            mapOf(
                CaptureRequest.CONTROL_CAPTURE_INTENT to CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW
            )
    } else if (templateType == CameraDevice.TEMPLATE_VIDEO_SNAPSHOT) {
        extendedConfig = if (capabilities.getOverrideParams(CameraDevice.TEMPLATE_VIDEO_SNAPSHOT).isNotEmpty()) {
            mapOf(
                CaptureRequest.CONTROL_CAPTURE_INTENT to CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE
            )
        } else {
            emptyMap()
        }
    } else {
        extendedConfig = emptyMap()
    }

    // Runs after the builder was created from the template, so these entries replace the
    // template's default intent.
    for (entry in extendedConfig.entries) {
        builder.set(entry.key, entry.value)
    }
}

/**
 * Bridges a Task into a suspend call. The cancellation token may be null, in which case cancelling
 * the coroutine does not cancel the task.
 */
suspend fun <K> awaitTask(task: Task<K>, cancellationToken: F6.b_2?): K {
    // When q() is true, the result is read right away with no suspension: a non-null m() is
    // thrown, a true p() becomes a CancellationException, and otherwise n() is returned.
    if (task.q()) {
        val exception = task.m()
        if (exception != null) {
            throw exception
        }
        if (task.p()) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.n()
    }
    // Otherwise a listener is registered through yi.a_2.a. It checks the same three cases in the
    // same order: exception first, then the p() flag, which cancels the continuation, then the
    // value.
    return suspendCancellableCoroutine { continuation ->
        task.d(yi.a_2.a) { completedTask ->
            val exception = completedTask.m()
            if (exception != null) {
                continuation.resumeWithException(exception)
            } else if (completedTask.p()) {
                continuation.cancel()
            } else {
                continuation.resume(completedTask.n())
            }
        }
        // Registered after the listener, so cancelling the waiting coroutine also cancels the
        // token.
        if (cancellationToken != null) {
            continuation.invokeOnCancellation { cancellationToken.cancel() }
        }
    }
}

/**
 * Builds a full request. It returns null when there is no device or no surfaces, and throws when a
 * surface in deviceSettings.a is missing from the map.
 */
@Throws(CameraAccessException::class)
fun createCaptureRequest(
    deviceSettings: D.P_2,
    device: CameraDevice?,
    configuredSurfaceMap: HashMap<D.Y_2, Surface>,
    implementSettingsDefaultBuilder: Boolean,
    capabilities: TemplateParamsOverride,
): CaptureRequest? {
    if (device == null) {
        return null
    }
    // Every entry of deviceSettings.a must have a Surface in configuredSurfaceMap; one missing
    // entry fails the whole request instead of being skipped.
    val surfaceConfigs: List<D.Y_2> = Collections.unmodifiableList(deviceSettings.a)
    val surfaceList: MutableList<Surface> = ArrayList()
    for (scHolder in surfaceConfigs) {
        val surface: Surface? = configuredSurfaceMap[scHolder]
        if (surface == null) {
            throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
        } else {
            surfaceList.add(surface)
        }
    }
    if (surfaceList.isEmpty()) {
        return null
    }

    // Direct create a capture request from a CameraDevice.
    val captureRequestBuilder: CaptureRequest.Builder
    // The template type comes from c. For ZERO_SHUTTER_LAG without a usable TotalCaptureResult, a
    // normal request is created with PREVIEW if implementSettingsDefaultBuilder is true, else
    // STILL_CAPTURE. All other types are passed through unchanged.
    val templateType: Int = deviceSettings.c
    val cameraCaptureResult: D.v_2? = deviceSettings.h
    // A ZSL template with a total capture result creates a reprocess capture request
    if (templateType == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG && cameraCaptureResult != null &&
        cameraCaptureResult.o() is TotalCaptureResult
    ) {
        Q7.u0_2.I("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest")
        captureRequestBuilder =
            device.createReprocessCaptureRequest(cameraCaptureResult.o() as TotalCaptureResult)
    } else {
        Q7.u0_2.I("Camera2CaptureRequestBuilder", "createCaptureRequest")
        captureRequestBuilder = if (templateType == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG) device.createCaptureRequest(
            if (implementSettingsDefaultBuilder) CameraDevice.TEMPLATE_PREVIEW else CameraDevice.TEMPLATE_STILL_CAPTURE
        ) else device.createCaptureRequest(templateType)
    }
    // Order matters because later sets overwrite earlier ones: intent, frame rate, stabilization
    // and JPEG keys come first, and applyConfigToRequest runs last, so its keys win on any
    // overlap.
    applyCaptureIntent(captureRequestBuilder, templateType, capabilities)
    val baseConfig: D.t0_2 = deviceSettings.b
    // If the range getter throws IllegalArgumentException, the value stays at D.l_2.f. The AE
    // target range is set only when the read range differs from D.l_2.f, and the range is read a
    // second time for the value actually set.
    var expectedFps: Any? = D.l_2.f
    try {
        expectedFps = deviceSettings.expectedFrameRateRange
    } catch (_: IllegalArgumentException) {
    }
    if (Objects.requireNonNull(expectedFps as Range<*>?) != D.l_2.f) {
        var targetFps: Any? = D.l_2.f
        try {
            targetFps = deviceSettings.expectedFrameRateRange
        } catch (_: IllegalArgumentException) {
        }
        @Suppress("UNCHECKED_CAST")
        captureRequestBuilder[CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE] = Objects.requireNonNull(
            targetFps as Range<Int>?
        )
    }
    // OFF wins if either b() or c() equals 1; otherwise b() == 2 selects PREVIEW_STABILIZATION,
    // else c() == 2 selects ON, and any other pair leaves the template default. Example: b()=2
    // with c()=1 gives OFF.
    if (deviceSettings.b() == 1 || deviceSettings.c() == 1) {
        captureRequestBuilder[CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE] =
            CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF
    } else if (deviceSettings.b() == 2) {
        captureRequestBuilder[CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE] =
            CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION
    } else if (deviceSettings.c() == 2) {
        captureRequestBuilder[CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE] =
            CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON
    }
    // Rotation and quality are copied only when the config contains those options. Quality is
    // narrowed to the Byte that JPEG_QUALITY expects; values from 1 to 100 fit unchanged.
    val options = baseConfig.a
    if (options.containsKey(CaptureConfig.OPTION_ROTATION)) {
        captureRequestBuilder[CaptureRequest.JPEG_ORIENTATION] =
            baseConfig
                .f(CaptureConfig.OPTION_ROTATION) as Int
    }
    if (options.containsKey(CaptureConfig.OPTION_JPEG_QUALITY)) {
        val jpegQuality = (baseConfig.f(CaptureConfig.OPTION_JPEG_QUALITY) as Int).toByte()
        captureRequestBuilder[CaptureRequest.JPEG_QUALITY] = jpegQuality
    }
    applyConfigToRequest(captureRequestBuilder, baseConfig)
    // Targets are added after all keys. The tag from g travels with the request and is returned by
    // getTag on its results.
    for (surface in surfaceList) {
        captureRequestBuilder.addTarget(surface)
    }
    captureRequestBuilder.setTag(deviceSettings.g)
    return captureRequestBuilder.build()
}

/**
 * Lighter variant: the template type is used as given, with no surfaces, ZSL handling, frame rate,
 * stabilization or JPEG keys. Only the capture intent and the config options are applied. A null
 * device returns null.
 */
@Throws(CameraAccessException::class)
fun createSimpleCaptureRequest(
    deviceSettings: D.P_2,
    device: CameraDevice?,
    capabilities: TemplateParamsOverride,
): CaptureRequest? {
    if (device == null) {
        return null
    }
    // Direct create a capture request from a CameraDevice.
    val captureRequestBuilder: CaptureRequest.Builder

    val templateType =
        deviceSettings.c
    Q7.u0_2.I(
        "Camera2CaptureRequestBuilder",
        "template type = $templateType"
    )
    captureRequestBuilder = device.createCaptureRequest(templateType)

    applyCaptureIntent(captureRequestBuilder, templateType, capabilities)

    val baseConfig = deviceSettings.b

    applyConfigToRequest(captureRequestBuilder, baseConfig)

    return captureRequestBuilder.build()
}

/**
 * Builds the display model; a missing viewport gives null. IllegalStateException,
 * NumberFormatException and NullPointerException are each rewrapped as S8.r_2 with the same
 * message and the cause kept.
 */
fun parseDisplay(json: S8.q_2): q5.m0_2 {
    return try {
        q5.m0_2(
            json.o("viewport")?.let { app.model2.B0_2.d(it.f()) }
        )
    } catch (e: IllegalStateException) {
        throw S8.r_2("Unable to parse json into type Display", e)
    } catch (e: NumberFormatException) {
        throw S8.r_2("Unable to parse json into type Display", e)
    } catch (e: NullPointerException) {
        throw S8.r_2("Unable to parse json into type Display", e)
    }
}

/**
 * "type" is required and must equal q5.x_2.z of one entry of u.t_2.p(7); the first match is used.
 * With no match, first throws NoSuchElementException, which only this parser also catches and
 * rewraps. The other four fields may be absent and become null.
 */
fun parseDevice(json: S8.q_2): app.model2.X0_2 {
    return try {
        val type = json.o("type").j()
        app.model2.X0_2(
            u.t_2.p(7).first { q5.x_2.z(it) == type },
            json.o("name")?.j(),
            json.o("model")?.j(),
            json.o("brand")?.j(),
            json.o("architecture")?.j()
        )
    } catch (e: IllegalStateException) {
        throw S8.r_2("Unable to parse json into type Device", e)
    } catch (e: NumberFormatException) {
        throw S8.r_2("Unable to parse json into type Device", e)
    } catch (e: NullPointerException) {
        throw S8.r_2("Unable to parse json into type Device", e)
    } catch (e: NoSuchElementException) {
        throw S8.r_2("Unable to parse json into type Device", e)
    }
}

/**
 * Requires test_execution_id; if it is absent, the failure is rewrapped like the other parsers.
 */
fun parseCiTest(json: S8.q_2): q5.s1_2 {
    return try {
        q5.s1_2(
            json.o("test_execution_id").j()
        )
    } catch (e: IllegalStateException) {
        throw S8.r_2("Unable to parse json into type CiTest", e)
    } catch (e: NumberFormatException) {
        throw S8.r_2("Unable to parse json into type CiTest", e)
    } catch (e: NullPointerException) {
        throw S8.r_2("Unable to parse json into type CiTest", e)
    }
}

/**
 * Both ids are required and injected is optional. The constructor takes testId, injected,
 * resultId, which is not the order the fields are read in.
 */
fun parseSynthetics(json: S8.q_2): app.model2.L1_2 {
    return try {
        val testId = json.o("test_id").j()
        val resultId = json.o("result_id").j()
        val injected = json.o("injected")?.a()
        app.model2.L1_2(testId, injected, resultId)
    } catch (e: IllegalStateException) {
        throw S8.r_2("Unable to parse json into type Synthetics", e)
    } catch (e: NumberFormatException) {
        throw S8.r_2("Unable to parse json into type Synthetics", e)
    } catch (e: NullPointerException) {
        throw S8.r_2("Unable to parse json into type Synthetics", e)
    }
}

/**
 * id, name and email are optional. Every entry of json.a whose key is not in w5.g_2.e is passed on
 * as the fourth argument, so keys listed in that set are dropped from it.
 */
fun parseUserInfo(json: S8.q_2): w5.g_2 {
    return try {
        w5.g_2(
            json.o("id")?.j(),
            json.o("name")?.j(),
            json.o("email")?.j(),
            json.a
                .filter { it.key !in w5.g_2.e }
        )
    } catch (e: IllegalStateException) {
        throw S8.r_2("Unable to parse json into type UserInfo", e)
    } catch (e: NumberFormatException) {
        throw S8.r_2("Unable to parse json into type UserInfo", e)
    } catch (e: NullPointerException) {
        throw S8.r_2("Unable to parse json into type UserInfo", e)
    }
}

/**
 * The first call wraps executor b in a dispatcher and stores it in k under "QueryDispatcher";
 * later calls return that same instance. If b is null, UninitializedPropertyAccessException is
 * thrown and nothing is cached.
 */
fun getQueryDispatcher(database: s3.t_2): CoroutineDispatcher {
    val backingFieldMap = database.k
    var dispatcher = backingFieldMap["QueryDispatcher"]
    if (dispatcher == null) {
        val executor = database.b
            ?: throw UninitializedPropertyAccessException(
                "lateinit property internalQueryExecutor has not been initialized"
            )
        dispatcher = executor.asCoroutineDispatcher()
        backingFieldMap["QueryDispatcher"] = dispatcher
    }
    return dispatcher as CoroutineDispatcher
}

/**
 * Same lazy caching as getQueryDispatcher, but it uses executor c and the key
 * "TransactionDispatcher", so the two dispatchers never share a cache entry.
 */
fun getTransactionDispatcher(database: s3.t_2): CoroutineDispatcher {
    val backingFieldMap = database.k
    var dispatcher = backingFieldMap["TransactionDispatcher"]
    if (dispatcher == null) {
        val executor = database.c
            ?: throw UninitializedPropertyAccessException(
                "lateinit property internalTransactionExecutor has not been initialized"
            )
        dispatcher = executor.asCoroutineDispatcher()
        backingFieldMap["TransactionDispatcher"] = dispatcher
    }
    return dispatcher as CoroutineDispatcher
}

/**
 * The paywall screen's interactions: the bound reference app.dispatch3.ViewActionDispatcher kind 15
 * on this view model (close, plan selection, link and purchase-flow events).
 */
fun ProductViewModel.handleInteractions(event: BillingPaywallInteractionsUiModel) {
    // Each call builds a new dispatcher from the receiver, the method name and its JVM descriptor,
    // then invokes it once with the event.
    app.dispatch3.ViewActionDispatcher(
        1, this, ProductViewModel::class.java, "handleInteractions",
        "handleInteractions(Lui/PaywallEvent;)V", 0, 15
    ).invoke(event)
}

/** X0_2 = the RUM Device (type, name, model, brand, architecture), as parseDevice builds it. */
typealias X0_2 = Device
