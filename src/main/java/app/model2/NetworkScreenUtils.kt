/*
 * Compose screens sit alongside standalone data helpers. DisplayHomeContent draws a three-image
 * header and a headline filled from the billing view model's state. ProviderScreen collects a
 * ScreenViewModel's state and passes it through ViewStateContent to StepContent, which animates
 * the logo alpha and sets up back handling. The rest are an overflow-checked Long addition, Room
 * helpers that run a Callable directly, in a transaction or on a chosen dispatcher, and Gson
 * parsers that turn lookup and conversion failures into JsonParseException.
 */
@file:JvmName("NetworkScreenUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model2

import android.os.CancellationSignal
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import app.marker.Dispatcher
import app.marker.Loading
import app.marker.Receiver
import app.marker.Success
import app.network.ConnectivityState
import app.network.NetworkType
import app.paywall.BillingSubscriptionViewModel
import app.startup.ScreenViewModel
import app.startup.contextInit
import app.startup.onBackClicked
import app.text.BodyText
import app.text.HeadlineText
import app.util6.AppUtils
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.cyvinor.realtors.persistence.PersistentDataBase_Impl
import java.util.NoSuchElementException
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel

@Composable
fun DisplayHomeContent(
    viewModel: BillingSubscriptionViewModel = koinViewModel()
) {
    // Collecting as state makes the screen recompose whenever dataFlow emits, and
    // state.totalPeriodInDays below is always read from the latest value.
    val state by viewModel.dataFlow.collectAsState()
    
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(ColorPalette.screenBackground),
    ) {
        // The left image and the right column each get weight 1f, so they split the header width
        // evenly around the spacer.
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        ) {
            Image(
                painter = painterResource(id = 2131230920),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterVertically)
                    .padding(vertical = Dimens.imageVerticalPadding)
                    .clip(
                        RoundedCornerShape(
                            topEnd = Dimens.imageCornerRadius,
                            bottomEnd = Dimens.imageCornerRadius
                        )
                    )
                    .weight(1f),
                contentScale = ContentScale.Crop,
            )

            Spacer(modifier = Modifier.size(Dimens.imageSpacing))

            // The right-hand images round only their start-side corners, mirroring the end-side
            // rounding of the left image.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
            ) {
                Image(
                    painter = painterResource(id = 2131230919),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(bottomStart = Dimens.imageCornerRadius))
                        .wrapContentHeight(),
                    contentScale = ContentScale.Crop,
                )

                Spacer(modifier = Modifier.size(Dimens.contentSpacing))

                Image(
                    painter = painterResource(id = 2131230921),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(
                            RoundedCornerShape(
                                topStart = Dimens.imageCornerRadius,
                                bottomStart = Dimens.imageCornerRadius
                            )
                        )
                        .wrapContentHeight(),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.contentSpacing),
        ) {
            Spacer(modifier = Modifier.size(Dimens.sectionSpacing))

            // The string resource is formatted with totalPeriodInDays, so the headline text
            // follows the period in the current state.
            HeadlineText(
                text = stringResource(2131886182, state.totalPeriodInDays),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.size(Dimens.textSpacing))

            BodyText(
                text = stringResource(2131886180),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.size(Dimens.contentSpacing))
            val buttonText = stringResource(2131886179)
            // The button is always enabled and calls the onBackClicked extension on the billing
            // view model rather than a callback passed in by the caller.
            AppUtils.ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                enabled = true,
                onClick = { viewModel.onBackClicked() },
            )

            Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
        }
    }
}
@Composable
fun ViewStateContent(viewState: Dispatcher,onBackClicked:()->Unit) {
    when (viewState) {
        is Loading -> {
            // Nothing is shown while loading
        }
        is Success -> {
            // Success forwards its step, target logo alpha and back-handler flag to StepContent,
            // together with the caller's back callback.
            StepContent(viewState.step, viewState.logoAlpha, viewState.enableBackHandler, onBackClicked)
        }
    }
}

@Composable
fun ProviderScreen(viewModel: ScreenViewModel = koinViewModel()) {
    // This runs on every recomposition and sets the system bar color with light icons, because
    // darkIcons is false.
    rememberSystemUiController().setSystemBarsColor(ColorPalette.systemBars, darkIcons = false)
    val context = LocalContext.current
    val viewState by viewModel.items.collectAsState()

    // Keyed on the view model, so contextInit runs once per view model instance and not on each
    // recomposition; it restarts only if a different instance is supplied.
    LaunchedEffect(viewModel) {
        viewModel.contextInit(context)
    }

    // Passing a function reference means the step layout and its BackHandler both call the same
    // view model method.
    ViewStateContent(viewState, viewModel::onBackClicked)
}

@Composable
fun StepContent(
    step: Receiver,
    logoAlpha: Float,
    enableBackHandler: Boolean,
    onBackClicked: () -> Unit,
) {
    // animateFloatAsState moves toward each new logoAlpha target, so a change from 0f to 1f fades
    // in instead of jumping.
    val animatedAlpha by animateFloatAsState(targetValue = logoAlpha, label = "")
    ConstraintLayout(modifier = Modifier) {
        StepLayout(step, animatedAlpha, onBackClicked)
    }
    // When enableBackHandler is false, the system back press is not intercepted here and goes on
    // to the next handler.
    BackHandler(enabled = enableBackHandler, onBackClicked)
}
/**
 * Returns a + b or throws ArithmeticException on signed overflow. For example, Long.MAX_VALUE + 1
 * wraps r to Long.MIN_VALUE; a xor b is not negative and a xor r is negative, so it throws. For 5
 * + (-3), a xor b is negative, so r = 2 is returned.
 */
fun checkedAdd2(
    a: Long,
    b: Long
): Long {
    val r = a + b
    // Overflow only happens when both operands share a sign that the result lacks
    if ((a xor b < 0 || a xor r >= 0)) {
        return r
    }
    throw ArithmeticException("overflow: checkedAdd($a, $b)")
}

/**
 * This cold flow emits exactly one value on each collection. The value is the callable's result,
 * run inside db.runInTransaction when inTransaction is true and called directly otherwise, and any
 * exception from the callable reaches the collector.
 */
fun createFlow(
    db: RoomDatabase,
    inTransaction: Boolean,
    tableNames: Array<String>,
    callable: Callable<Any>
) = flow {
    emit(if (inTransaction) db.runInTransaction(callable) else callable.call())
}

/**
 * When the open database's writable connection is already in a transaction, callable runs at once
 * on the caller's thread; otherwise it is moved to a dispatcher and the caller suspends until it
 * finishes.
 */
suspend fun executeWithCancellation(
    impl: PersistentDataBase_Impl,
    signal: CancellationSignal,
    callable: Callable<Any>
): Any =
    if (impl.isOpen && impl.openHelper.writableDatabase.inTransaction()) {
        callable.call()
    } else {
        // The dispatcher of an enclosing TransactionElement takes priority over
        // getQueryDispatcher, so the call runs on the same dispatcher as the surrounding
        // transaction.
        val context =
            coroutineContext[TransactionElement]?.transactionDispatcher
                ?: getQueryDispatcher(impl)
        // The callable runs in a separate GlobalScope job, and its result or any Throwable is
        // handed back through the continuation.
        suspendCancellableCoroutine { continuation ->
            val job = GlobalScope.launch(context) {
                try {
                    continuation.resume(callable.call())
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }
            // Cancelling the awaiting coroutine cancels both the CancellationSignal and the
            // launched job.
            continuation.invokeOnCancellation {
                signal.cancel()
                job.cancel()
            }
        }
    }

/**
 * Takes the same shortcut as executeWithCancellation when a transaction is already open. Otherwise
 * it switches to the enclosing transaction dispatcher, or to getTransactionDispatcher(db), and
 * runs callable there with no CancellationSignal involved.
 */
suspend fun executeInTransaction(
    db: RoomDatabase,
    callable: Callable<Any>
): Any =
    if (db.isOpen && db.openHelper.writableDatabase.inTransaction()) {
        callable.call()
    } else {
        withContext(
            coroutineContext[TransactionElement]?.transactionDispatcher
                ?: getTransactionDispatcher(db)
        ) {
            callable.call()
        }
    }

/**
 * A missing "plan" key makes get return null, so asString throws NullPointerException. A value
 * matching no Plan's jsonValue string makes first throw NoSuchElementException. Both, like type
 * errors from asString, are rethrown as JsonParseException with the cause attached.
 */
fun parseDdSession(jsonObject: JsonObject) =
    try {
        DdSession(
            plan = jsonObject.get("plan").asString.let { valueString ->
                Plan.values().first { it.jsonValue.toString() == valueString }
            }
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    }

/**
 * Both fields are optional: a missing key gives null through the safe call instead of an
 * exception.
 */
fun parseCellular(jsonObject: JsonObject) =
    try {
        CellularInfo(
            technology = jsonObject.get("technology")?.asString,
            carrierName = jsonObject.get("carrier_name")?.asString
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Cellular", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Cellular", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Cellular", e)
    }

/**
 * count is required: a missing key throws NullPointerException and a non-numeric string throws
 * NumberFormatException, and both are rethrown as JsonParseException.
 */
fun parseResourceCount(jsonObject: JsonObject) =
    try {
        ResourceCount(
            count = jsonObject.get("count").asLong
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Resource", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Resource", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Resource", e)
    }


/**
 * Only connectivity is required; the other six fields become null when their key is absent.
 */
fun parseNetworkInfo(jsonObject: JsonObject) =
    try {
        ConnectivityState(
            connectivity = try {
                jsonObject.get("connectivity").asString.let { valueString ->
                    NetworkType.values().first { it.jsonValue == valueString }
                }
            } catch (e: NoSuchElementException) {
                throw JsonParseException("Unable to parse json into type NetworkInfo.Connectivity", e)
            },
            carrierName = jsonObject.get("carrier_name")?.asString,
            carrierId = jsonObject.get("carrier_id")?.asLong,
            upKbps = jsonObject.get("up_kbps")?.asLong,
            downKbps = jsonObject.get("down_kbps")?.asLong,
            strength = jsonObject.get("strength")?.asLong,
            cellularTechnology = jsonObject.get("cellular_technology")?.asString
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type NetworkInfo", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type NetworkInfo", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type NetworkInfo", e)
    }
