/*
 * Routes every typed read of the Decoder through one overridable decodeValue, and attaches a large
 * set of static helpers to the companion object. The helpers form groups that call one another:
 * socket and stream source and sink factories, reflective Android trace calls that share cached
 * Method fields and traceTag, argument and index checks, HTTP header validation and merging built
 * on those checks, JSON-object parsers, text-selection slicing, a per-entry database delete, and
 * composable screens. Every composable runs in the same order: open a restart group, fold
 * parameter change bits into dirty, then skip or rebuild remembered values, then close the group
 * and store a restart block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.actions.ButtonAction
import app.album.db.VersionDaoHolder
import app.album.model.AlbumEntry
import app.anim.AnimationSpecs
import app.arrangement.ArrangementSpec
import app.back.BackCallback
import app.back.BackDispatcherOwners
import app.back.BackEnabledEffect
import app.back.BackHandlerRestart
import app.backdispatch.BackDispatcher
import app.backdispatch.BackDispatcherOwner
import app.blocks.EntryTransactionBlock
import app.builders.HeaderAccumulator
import app.checks.EnumChecks
import app.core.Serializable
import app.coroutines.CompositionCoroutineScope
import app.decoders.AnimatedDecoder
import app.decoders.AnimationDrawBlock
import app.decoders.ComponentDecoder
import app.decoders.VectorDecoder
import app.di.Descriptor
import app.dicompose.DiScopes
import app.dicore.DiScope
import app.direction.ResolvedDirection
import app.drawing.DrawHelpers
import app.extras.ExtrasFactory
import app.extrasapi.ViewModelExtras
import app.flows.FlowStates
import app.gallery.MediaGallery
import app.geometry.Bounds
import app.geometry.Offsets
import app.graphics.ColorValue
import app.graphics.GraphicsHelpers
import app.handles.HandleRenderer
import app.headers.HeaderList
import app.helpers.ComposeHelpers
import app.http.HttpUtil
import app.icons.TintedIcons
import app.imagecallbacks.ImageStateCallback
import app.imageloading.AsyncImages
import app.images.Painters
import app.imaging.ComponentRegistry
import app.imaging.ImageLoaderBuilder
import app.io.BufferedSinkImpl
import app.io.BufferedSourceImpl
import app.io.IoPlatform
import app.io.IoSink
import app.io.IoSource
import app.io.IoTimeout
import app.io.OutputStreamSink
import app.io.SocketTimeout
import app.io.StreamSource
import app.io.TimeoutSink
import app.keys.KeyHashHelper
import app.lambdas.ComposableLambdas
import app.layout.AlignmentAdjuster
import app.layout.Arrangements
import app.layout.Boxes
import app.layout.ColumnPolicies
import app.layout.ColumnPolicy
import app.layout.HorizontalArrangement
import app.layout.RowPolicies
import app.layout.RowPolicy
import app.layout.RowScopeImpl
import app.layout.SpacedArrangement
import app.layout.VerticalArrangement
import app.loading.InteractionAction
import app.loading.LoadingDimens
import app.locals.UiLocals
import app.lottie.AnimationComposition
import app.lottie.AnimationDrawable
import app.lottierestart.AnimationRestart
import app.material.IconWidgets
import app.material.ProgressIndicators
import app.material.ToggleColorDefaults
import app.material.ToggleColors
import app.measure.ContentScales
import app.measure.LayoutCoords
import app.measure.LayoutPolicy
import app.measure.ScaleMode
import app.media.MediaClickAction
import app.media.MediaIndexEffect
import app.media.MediaPageContent
import app.media.MediaPagerRestart
import app.media.MediaSelectionEffect
import app.model2.CellularInfo
import app.model2.JsonElement
import app.model2.JsonObject
import app.model2.JsonParseException
import app.model2.OsInfo
import app.model2.Pagers
import app.model2.SnapFlings
import app.model2.SyntheticsTest
import app.model2.TransactionRunner
import app.node.NodeConstructor
import app.node.NodeOps
import app.node.NodeSetter
import app.observers.LifecycleObserverFactory
import app.painting.ImagePainter
import app.pager.FixedPageSize
import app.pager.MediaPagerState
import app.pager.PageFlingLimit
import app.pointer.PointerChange
import app.pointer.PointerEvent
import app.pointer.PointerInputs
import app.pointer.PointerPass
import app.pointer.PointerScope
import app.reflect.FunctionRef
import app.res.StringResources
import app.restart.RestartLambda
import app.richtext.RichText
import app.richtext.TextRangeHelpers
import app.runtime.Effects
import app.runtime.IntStateFactory
import app.runtime.IntValueState
import app.runtime.LocalsMap
import app.runtime.MutableIntHolder
import app.runtime.MutableValueHolder
import app.runtime.NodeUpdates
import app.runtime.ObservedState
import app.runtime.RestartScope
import app.runtime.ScopeCanceller
import app.runtime.SlotComposer
import app.runtime.SlotComposerImpl
import app.runtime.StateFactory
import app.scaffold.ScreenScaffold
import app.screenrestart.ScreenRestart
import app.sensorcallbacks.SensorCallback
import app.sensoreffects.SensorRestart
import app.sensoreffects.SensorValueEffect
import app.sensors.SamplingRate
import app.sensors.SensorCollectEffect
import app.sensors.SensorFactory
import app.sensors.SensorHandle
import app.sensors.SensorKinds
import app.sensors.SensorMethodRef
import app.sensors.SensorReading
import app.sensors.SmoothingFilter
import app.serial.CompositeDecoder
import app.serial.Decoder
import app.serial.DecodingException
import kotlinx.serialization.DeserializationStrategy
import app.serial.SerialDescriptor
import app.settings.contact.ContactUsEffectHandler
import app.settings.contact.ContactUsViewModel
import app.settings.contact.TutorialClickAction
import app.settings.contact.model.ContactUsViewState
import app.shapes.RoundedShapes
import app.shared.ComposerShortcuts
import app.shared.ModifierShortcuts
import app.shared.UniqueWorkChain
import app.shared.WorkSchedulerImpl
import app.sorting.SortingRestart
import app.status.ScreenStatus
import app.strings.StringPrefixes
import app.strings.StringSearch
import app.styling.ComposableBlock
import app.styling.SortingMenuItems
import app.compose.FontVariantChoice as TextWeight
import app.summary.SelectionViewState
import app.summary.ToggleState
import app.summary.ToggleVisible
import app.summaryactions.CheckedChangeAction
import app.summaryactions.ExpandToggle
import app.summaryactions.SummaryRestart
import app.text.TextWidgets
import app.textinput.BackRegistration
import app.textinput.DragObserver
import app.textinput.TextLayoutState
import app.textselection.HandleDragObserver
import app.textselection.HandlePointerInput
import app.textselection.HandlePositionProvider
import app.textselection.OffsetProvider
import app.textselection.SelectionBounds
import app.textselection.SelectionHandleRestart
import app.textselection.SelectionManager
import app.textvalue.TextValue
import app.thumbs.MediaThumbnailRestart
import app.tracing.TraceApi29
import app.tutorial.TutorialRestart
import app.ui.Alignments
import app.ui.BaseModifier
import app.ui.HorizontalAlign
import app.ui.ModifierMaterializer
import app.ui.UiModifier
import app.ui.VerticalAlign
import app.units.ScreenDensity
import app.vectors.CachedImage
import app.viewmodel.ViewModelOwners
import app.widgets.WidgetHelpers
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.Socket
import java.util.Locale
import java.util.logging.Logger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction
import theme.AppColors
import theme.AppDimens
import N0.*

abstract class AbstractStreamDecoder : Decoder, CompositeDecoder {

    // Every member below is @JvmStatic or @JvmField, so Java code reaches them as statics of
    // AbstractStreamDecoder. None of them reads or writes decoder instance state.
    companion object {

        @JvmStatic
        @Throws(IOException::class)
        fun socketSink(socket: Socket): TimeoutSink {
            val logger: Logger = IoPlatform.logger
            val timeout = SocketTimeout(socket)
            val out: OutputStream = socket.getOutputStream()
            val sink = OutputStreamSink(out, timeout)
            return TimeoutSink(timeout, sink)
        }

        /**
         * Wraps a plain InputStream with a fresh IoTimeout. socketSource, by contrast, ties its
         * timeout to the socket.
         */
        @JvmStatic
        fun streamSource(input: InputStream): StreamSource {
            val logger: Logger = IoPlatform.logger
            return StreamSource(input, IoTimeout())
        }

        /**
         * Read-side counterpart of socketSink. The inner StreamSource reads
         * socket.getInputStream() under a SocketTimeout, and the outer StreamSource wraps that
         * source with the same timeout object.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun socketSource(socket: Socket): StreamSource {
            val logger: Logger = IoPlatform.logger
            val timeout = SocketTimeout(socket)
            val inputStream: InputStream = socket.getInputStream()
            val source = StreamSource(inputStream, timeout)
            return StreamSource(timeout, source)
        }

        /**
         * App trace tag, read by reflection in isTracingEnabled before API 29. It stays 0 until
         * that branch has run once, and traceCounter passes whatever value it holds at the time.
         */
        @JvmField
        var traceTag: Long = 0

        /**
         * Cached reflective handle for Trace.isTagEnabled. Its being null is what makes
         * isTracingEnabled do the one-time field and method lookup.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var asyncBeginMethod: Method? = null

        @JvmField
        var traceSectionMethod: Method? = null

        /**
         * Cached reflective handle for Trace.traceCounter. It is looked up on the first pre-29
         * call to traceCounter and reused afterwards.
         */
        @JvmField
        var traceCounterMethod: Method? = null

        @JvmField
        var cachedImage: CachedImage? = null

        /**
         * Cuts a trace name to at most 127 characters. A name of exactly 127 characters is
         * returned as is; a 200-character name becomes its first 127 characters.
         */
        @JvmStatic
        fun truncateValue(value: String): String {
            return if (value.length <= 127) {
                value
            } else value.substring(0, 127)
        }

        /**
         * Emits a column holding two children: an empty box whose modifier chain takes
         * LoadingDimens.headerHeight and AppColors.textSecondary, and a box holding a
         * ProgressIndicators.circular call in AppColors.accent. It then calls
         * TextWidgets.statusHost with the status and a retry callback. status adds 4 or 2 to dirty
         * and interactions adds 256 or 128. The body is skipped only when the bits under mask 0x93
         * equal 146 (0x2|0x10|0x80), with bit 0x1 clear, and the composer reports that it is
         * skipping.
         */
        @JvmStatic
        fun LoadingScreen(status: ScreenStatus?, interactions: Function1<*, *>, composer: SlotComposer, changed: Int) {
            val headerHeight = LoadingDimens.headerHeight
            val composerImpl = composer as SlotComposerImpl
            composerImpl.startRestartGroup(1246657896)
            val dirty = (if (composerImpl.changed(status)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(interactions)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifier: BaseModifier = BaseModifier.INSTANCE
                val fillMaxSize: UiModifier = androidx.compose.foundation.layout.c_2.c
                val columnPolicy: ColumnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals: LocalsMap = composerImpl.currentLocals()
                val columnModifier: UiModifier = ModifierMaterializer.materialize(composerImpl, fillMaxSize)
                val constructor: NodeConstructor = NodeOps.constructor
                // A new node is created with NodeOps.constructor while the composer is inserting;
                // otherwise the existing node at this position is reused. The setters that follow
                // then push the policy, locals, key hash and modifier onto that node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
                NodeUpdates.set(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals: NodeSetter = NodeOps.setLocals
                NodeUpdates.set(composerImpl, columnLocals, setLocals)
                val setKeyHash: NodeSetter = NodeOps.setKeyHash
                // The key hash is applied when inserting or when the remembered value differs from
                // compoundKeyHash, so an unchanged node skips this update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    KeyHashHelper.applyCompositeKey(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier: NodeSetter = NodeOps.setModifier
                NodeUpdates.set(composerImpl, columnModifier, setModifier)
                // The header box is emitted first inside the column, ahead of the box that holds
                // the progress indicator.
                Boxes.emptyBox(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                            headerHeight
                        ),
                        AppColors.textSecondary,
                        GraphicsHelpers.rectangleShape
                    ),
                    composerImpl,
                    0
                )
                // Second child of the column: a box whose policy uses Alignments.center. Its
                // modifier is materialized from the same fillMaxSize value the column used.
                val boxPolicy: LayoutPolicy = Boxes.boxPolicy(Alignments.center, false)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals: LocalsMap = composerImpl.currentLocals()
                val boxModifier: UiModifier = ModifierMaterializer.materialize(composerImpl, fillMaxSize)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, boxPolicy, setMeasurePolicy)
                NodeUpdates.set(composerImpl, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    KeyHashHelper.applyCompositeKey(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, boxModifier, setModifier)
                ProgressIndicators.circular(
                    androidx.compose.foundation.layout.c_2.m(modifier, 48f),
                    AppColors.accent,
                    0.0f,
                    0L,
                    0,
                    0.0f,
                    composerImpl,
                    6,
                    60
                )
                // The first end(true) closes the box node and the second closes the column node.
                // statusHost is therefore emitted after the column, not inside it.
                composerImpl.end(true)
                composerImpl.end(true)
                composerImpl.startReplaceGroup(-1424859586)
                // invalid is 1 only when the interactions bits under mask 0x380 equal 256. That
                // happens when changedInstance saw a new lambda instance or the caller passed that
                // bit in changed. In that case InteractionAction is rebuilt; otherwise the
                // remembered one is reused.
                val invalid = if ((dirty and 0x380) != 256) 0 else 1
                var retryValue = composerImpl.rememberedValue()
                if (invalid != 0 || retryValue === SlotComposer.Markers.EMPTY) {
                    retryValue = InteractionAction(interactions, 3)
                    composerImpl.updateRememberedValue(retryValue)
                }
                val onRetry = retryValue as Function0<*>
                composerImpl.end(false)
                // The flags are dirty shifted left by 9 and masked with 0xfc00. The status bits 4
                // or 2 become 0x800 or 0x400, while the interactions bits land above 0xfc00 and
                // are dropped.
                TextWidgets.statusHost(
                    0, null, null, status, onRetry, null, null, null, null, composerImpl,
                    (dirty shl 9) and 0xfc00, 967
                )
            }
            // When endRestartGroup yields a scope, the scope gets a RestartLambda holding the
            // original status, interactions and changed, not the computed dirty.
            val scope: RestartScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = RestartLambda(status, interactions, changed)
            }
        }

        /**
         * Hands onEvent and the owner to Effects.disposableEffect, keyed on the owner. The owner
         * adds 4 or 2 to dirty and onEvent adds 32 or 16. The body is skipped when dirty masked
         * with 0x13 equals 18, meaning both unchanged bits are set and bit 0x1 is clear, and the
         * composer is skipping.
         */
        @JvmStatic
        fun LifecycleEventEffect(owner: LifecycleOwner?, onEvent: Function2<*, *, *>, composer: SlotComposer, changed: Int) {
            val composerImpl = composer as SlotComposerImpl
            composerImpl.startRestartGroup(-921335222)
            val dirty = (if (composerImpl.changedInstance(owner)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(onEvent)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The only work between startDefaults and endDefaults is an early skipToGroupEnd
                // when the caller set bit 1 of changed and defaults are still valid. No default
                // values are computed here.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                composerImpl.startReplaceGroup(1907781523)
                // The observer factory is rebuilt when the onEvent bits equal 32 or the owner
                // instance differs from the stored one. A new owner or a new onEvent lambda
                // therefore yields a new effect block; otherwise the remembered
                // LifecycleObserverFactory is reused.
                val invalid = ((dirty and 0x70) == 32) or composerImpl.changedInstance(owner)
                var observerValue = composerImpl.rememberedValue()
                if (invalid || observerValue === SlotComposer.Markers.EMPTY) {
                    observerValue = LifecycleObserverFactory(8, owner, onEvent)
                    composerImpl.updateRememberedValue(observerValue)
                }
                val effect = observerValue as Function1<*, *>
                composerImpl.end(false)
                Effects.disposableEffect(owner, effect, composerImpl)
            }
            val scope: RestartScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = RestartLambda(owner, onEvent, changed, 3)
            }
        }

        /**
         * Resolves a ContactUsViewModel, collects its results as state, launches its effect
         * handler, and passes the current ContactUsViewState plus a handleInteractions reference
         * to ContactUsContent. The body is skipped only when bit 0x1 of changed is clear and the
         * composer is skipping, because (changed or 2) and 3 equals 2 exactly in that case.
         */
        @JvmStatic
        fun ContactUsScreen(viewModel: ContactUsViewModel?, composer: SlotComposer, changed: Int) {
            var screenViewModel = viewModel
            val composerImpl = composer as SlotComposerImpl
            composerImpl.startRestartGroup(760736817)
            if (((changed or 2) and 3) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The incoming viewModel survives only on the path where bit 1 of changed is set
                // and defaults are still valid. On every other path it is replaced by one resolved
                // from the current ViewModelStoreOwner, the extras built from that owner, and the
                // current DI scope.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    composerImpl.startReplaceableGroup(-1614864554)
                    val storeOwner: ViewModelStoreOwner? = ViewModelOwners.current(composerImpl)
                    // Without a ViewModelStoreOwner in scope there is no store to resolve the view
                    // model from, so this throws instead of continuing.
                    if (storeOwner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras: ViewModelExtras = ExtrasFactory.defaultExtras(storeOwner)
                    val diScope: DiScope = DiScopes.current(composerImpl)
                    val resolved: ViewModel = ComposeHelpers.resolveViewModel(
                        ContactUsViewModel::class,
                        storeOwner.viewModelStore,
                        extras,
                        diScope
                    )
                    composerImpl.end(false)
                    screenViewModel = resolved as ContactUsViewModel
                }
                composerImpl.endDefaults()
                val context = composerImpl.consume(LocalContext) as Context
                // If the defaults skip path kept a null viewModel argument, this !! throws
                // NullPointerException.
                val viewStateHolder: ObservedState = FlowStates.collectAsState(screenViewModel!!.results, composerImpl)
                composerImpl.startReplaceGroup(-303865000)
                // The effect handler is rebuilt when either the view model or the context instance
                // changes. Effects.launchedEffect is keyed on the view model.
                val effectInvalid = composerImpl.changedInstance(screenViewModel) or composerImpl.changedInstance(context)
                var effectValue = composerImpl.rememberedValue()
                val empty = SlotComposer.Markers.EMPTY
                if (effectInvalid || effectValue === empty) {
                    effectValue = ContactUsEffectHandler(screenViewModel, context, null)
                    composerImpl.updateRememberedValue(effectValue)
                }
                val effectBlock = effectValue as Function2<*, *, *>
                composerImpl.end(false)
                Effects.launchedEffect(composerImpl, screenViewModel, effectBlock)
                // getValue returns the latest collected value. The cast throws if results holds
                // anything other than a ContactUsViewState.
                val state = viewStateHolder.getValue() as ContactUsViewState
                composerImpl.startReplaceGroup(-303826416)
                val viewModelChanged = composerImpl.changedInstance(screenViewModel)
                var handlerValue = composerImpl.rememberedValue()
                if (viewModelChanged || handlerValue === empty) {
                    // A function reference bound to this view model's handleInteractions. It is
                    // remembered and rebuilt only when the view model instance changes, so
                    // ContactUsContent receives the same callback instance across recompositions.
                    val reference = FunctionRef(
                        1, screenViewModel, ContactUsViewModel::class.java, "handleInteractions",
                        "handleInteractions(Lcom/cyvinor/realtors/features/settings/presentation/models/ContactUsInteractionsUiModel;)V",
                        0, 8
                    )
                    composerImpl.updateRememberedValue(reference)
                    handlerValue = reference
                }
                val handler = handlerValue as KFunction<*>
                composerImpl.end(false)
                ContactUsContent(state, handler as Function1<*, *>, composerImpl, 0)
            }
            val scope: RestartScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(screenViewModel, changed, 10)
            }
        }

        /**
         * Passes viewState and interactions to ScreenScaffold.scaffold inside a remembered
         * composable lambda. viewState adds 4 or 2 and interactions adds 32 or 16. The body is
         * skipped only when neither changed (mask 0x13 equals 18) and the composer is skipping.
         */
        @JvmStatic
        fun ContactUsContent(viewState: ContactUsViewState, interactions: Function1<*, *>, composer: SlotComposer, changed: Int) {
            val composerImpl = composer as SlotComposerImpl
            composerImpl.startRestartGroup(412523806)
            if ((((if (composerImpl.changed(viewState)) 4 else 2) or changed or
                    (if (composerImpl.changedInstance(interactions)) 32 else 16)) and 0x13) == 18 &&
                composerImpl.isSkipping()
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                ScreenScaffold.scaffold(
                    false,
                    false,
                    ComposableLambdas.remember(-1980407292, ComposableBlock(9, interactions, viewState), composerImpl),
                    composerImpl,
                    384
                )
            }
            val scope: RestartScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = RestartLambda(viewState, interactions, changed, 19)
            }
        }

        /**
         * Draws an AnimationComposition through a layout sized from the composition bounds. The
         * draw block receives the remembered drawable, matrix, context, progress callback and a
         * per-composition holder. There is no skip test, so the body runs on every recomposition.
         * A null composition, or one with a duration of 0, emits an empty box instead.
         */
        @JvmStatic
        fun LottieAnimation(composition: AnimationComposition?, progress: Function0<*>, composer: SlotComposer, changed: Int) {
            val composerImpl = composer as SlotComposerImpl
            composerImpl.startRestartGroup(382909894)
            val modifier: BaseModifier = BaseModifier.INSTANCE
            composerImpl.startReplaceableGroup(185152185)
            var drawableValue = composerImpl.rememberedValue()
            val empty = SlotComposer.Markers.EMPTY
            // The AnimationDrawable and the Matrix are each created once and kept at this call
            // site, whatever composition is passed later.
            if (drawableValue === empty) {
                drawableValue = AnimationDrawable()
                composerImpl.updateRememberedValue(drawableValue)
            }
            val drawable = drawableValue as AnimationDrawable
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(185152232)
            var matrixValue = composerImpl.rememberedValue()
            if (matrixValue === empty) {
                matrixValue = Matrix()
                composerImpl.updateRememberedValue(matrixValue)
            }
            val matrix = matrixValue as Matrix
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(185152312)
            // The holder starts at null and is recreated whenever composition changes, so a value
            // stored in it for one composition is not seen by the next.
            val compositionChanged = composerImpl.changed(composition)
            var holderValue = composerImpl.rememberedValue()
            if (compositionChanged || holderValue === empty) {
                holderValue = StateFactory.mutableValueOf(null)
                composerImpl.updateRememberedValue(holderValue)
            }
            val holder = holderValue as MutableValueHolder
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(185152364)
            // Both branches close the replaceable group opened just above. This branch closes it
            // before measuring; the other closes it after its empty box. Either way, group starts
            // and ends stay balanced across the early return.
            if (composition != null && composition.duration() != 0.0f) {
                composerImpl.end(false)
                val bounds: Rect = composition.bounds
                val context = composerImpl.consume(LocalContext) as Context
                // Width and height come from the composition's bounds Rect. For bounds 0, 0, 300,
                // 200 the size element gets 300 and 200.
                val width = bounds.width()
                val height = bounds.height()
                ComposeHelpers.layoutWithSize(
                    0, composerImpl, LottieAnimationSizeElement(width, height),
                    AnimationDrawBlock(bounds, matrix, drawable, composition, context, progress, holder, 1)
                )
                val scope: RestartScope? = composerImpl.endRestartGroup()
                if (scope != null) {
                    // The drawing path stores a restart block that also captures
                    // BaseModifier.INSTANCE. The empty path below uses the three-argument form.
                    scope.block = AnimationRestart(composition, progress, modifier, changed)
                }
                return
            }
            Boxes.emptyBox(modifier, composerImpl, 0)
            composerImpl.end(false)
            val scope: RestartScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = AnimationRestart(composition, progress, changed)
            }
        }

        /**
         * Shows gallery items in a horizontal pager and tracks selection with two launched effects
         * that share a remembered selected index. dirty always carries 0xc00, plus 32 or 16 for
         * pagerState and 256 or 128 for gallery. Skipping requires the bits under mask 0x2493 to
         * equal 9362 (0x2492). Whenever the body runs, itemSize is set to 96 and pageSize is not
         * used for layout; pageSize reaches the restart block only on the skip path.
         */
        @JvmStatic
        fun MediaPager(
            modifier: UiModifier?,
            pagerState: MediaPagerState,
            gallery: MediaGallery?,
            pageSize: Float,
            onMediaSelected: Function1<*, *>,
            composer: SlotComposer,
            changed: Int
        ) {
            var itemSize = pageSize
            val composerImpl = composer as SlotComposerImpl
            composerImpl.startRestartGroup(253935254)
            val dirty = changed or (if (composerImpl.changed(pagerState)) 32 else 16) or
                (if (composerImpl.changed(gallery)) 256 else 128) or 0xc00
            if ((dirty and 0x2493) == 9362 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                itemSize = 96f
                // screenWidthDp is in dp; together with itemSize it feeds the side value computed
                // further down.
                val screenWidth = (composerImpl.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat()
                val density = composerImpl.consume(UiLocals.density) as ScreenDensity
                composerImpl.startReplaceGroup(1887488845)
                var indexValue = composerImpl.rememberedValue()
                val empty = SlotComposer.Markers.EMPTY
                // selectedIndex starts at 0 and firstLoad starts at true. Both are created once
                // and shared by the two effects, and selectedIndex is also passed to the page
                // content.
                if (indexValue === empty) {
                    indexValue = IntStateFactory.mutableIntValueOf(0)
                    composerImpl.updateRememberedValue(indexValue)
                }
                val selectedIndex = indexValue as MutableIntHolder
                var firstLoadValue = ComposerShortcuts.endAndRemember(composerImpl, false, 1887490797)
                if (firstLoadValue === empty) {
                    firstLoadValue = StateFactory.mutableValueOf(true)
                    composerImpl.updateRememberedValue(firstLoadValue)
                }
                val firstLoad = firstLoadValue as MutableValueHolder
                composerImpl.end(false)
                composerImpl.startReplaceGroup(1887493252)
                val pagerStateBits = dirty and 0x70
                // The selection effect is rebuilt when the pagerState bits equal 32 or the density
                // instance changes. It is launched keyed on pagerState.
                val selectionInvalid = (pagerStateBits == 32) or composerImpl.changedInstance(density)
                var selectionValue = composerImpl.rememberedValue()
                if (selectionInvalid || selectionValue === empty) {
                    val selectionEffect = MediaSelectionEffect(pagerState, density, onMediaSelected, selectedIndex, null)
                    composerImpl.updateRememberedValue(selectionEffect)
                    selectionValue = selectionEffect
                }
                val selectionBlock = selectionValue as Function2<*, *, *>
                composerImpl.end(false)
                // pagerFlags moves the pagerState bits down by three, so 32 becomes 4 and 16
                // becomes 2. This places them in the lowest slot of the flags given to pagerFling
                // and horizontalPager, whose first argument is pagerState.
                val pagerFlags = (dirty shr 3) and 0xe
                Effects.launchedEffect(composerImpl, pagerState, selectionBlock)
                // The current index is read here and used as the key of the second launched
                // effect. Its block is rebuilt only when the pagerState bits equal 32.
                val currentIndex: Int = (selectedIndex as IntValueState).currentInt()
                composerImpl.startReplaceGroup(1887506344)
                val indexInvalid = if (pagerStateBits == 32) 1 else 0
                var indexEffectValue = composerImpl.rememberedValue()
                if (indexInvalid != 0 || indexEffectValue === empty) {
                    indexEffectValue = MediaIndexEffect(pagerState, firstLoad, selectedIndex, null)
                    composerImpl.updateRememberedValue(indexEffectValue)
                }
                val indexBlock = indexEffectValue as Function2<*, *, *>
                composerImpl.end(false)
                Effects.launchedEffect(composerImpl, currentIndex, indexBlock)
                val pagerModifier: UiModifier =
                    androidx.compose.foundation.layout.a_2.m(modifier ?: BaseModifier.INSTANCE, 0.0f, AppDimens.pagerPadding, 1)
                // The value given to a_2.a is screenWidth / 2 − itemSize / 2. For a 400 dp screen
                // and an itemSize of 96, that is 200 − 48 = 152.
                val divisor = 2f
                Pagers.horizontalPager(
                    pagerState,
                    pagerModifier,
                    androidx.compose.foundation.layout.a_2.a(screenWidth / divisor - itemSize / divisor, 2),
                    FixedPageSize(itemSize),
                    0,
                    0.0f,
                    Alignments.centerVertically,
                    SnapFlings.pagerFling(
                        pagerState, PageFlingLimit(10), AnimationSpecs.spring(0.0f, 50.0f, null, 5),
                        composerImpl, pagerFlags or 0xc00, 20
                    ),
                    false,
                    null,
                    null,
                    null,
                    ComposableLambdas.remember(
                        235090488, MediaPageContent(itemSize, pagerState, gallery, selectedIndex), composerImpl
                    ),
                    composerImpl,
                    pagerFlags or 0x180000,
                    7984
                )
            }
            val scope: RestartScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = MediaPagerRestart(modifier, pagerState, gallery, itemSize, onMediaSelected, changed)
            }
        }

        /**
         * Emits a clickable column of three rows, each pairing an image with a bold label in
         * AppColors.light. A click calls onTutorialClicked through a remembered
         * TutorialClickAction. The callback adds 4 or 2 to dirty, and skipping requires the bits
         * under 0x3 to equal 2.
         */
        @JvmStatic
        fun TutorialOverlay(onTutorialClicked: Function0<*>, composer: SlotComposer, changed: Int) {
            val composerImpl = composer as SlotComposerImpl
            composerImpl.startRestartGroup(1617880859)
            val dirty = (if (composerImpl.changedInstance(onTutorialClicked)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifier: BaseModifier = BaseModifier.INSTANCE
                // The overlay modifier passes AppColors.overlay at alpha 0.9 with rectangleShape
                // to a_2.c, then AppDimens.overlayPadding to a_2.k.
                val overlayModifier: UiModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.c_2.c,
                        ColorValue.withAlpha(0.9f, AppColors.overlay),
                        GraphicsHelpers.rectangleShape
                    ),
                    AppDimens.overlayPadding
                )
                composerImpl.startReplaceGroup(-530515225)
                // invalid is 1 only when the callback bits under 0xe equal 4, meaning a new
                // onTutorialClicked instance. Only then is the click action rebuilt.
                val invalid = if ((dirty and 0xe) == 4) 1 else 0
                var clickValue = composerImpl.rememberedValue()
                if (invalid != 0 || clickValue === SlotComposer.Markers.EMPTY) {
                    clickValue = TutorialClickAction(onTutorialClicked, 3)
                    composerImpl.updateRememberedValue(clickValue)
                }
                val onClick = clickValue as Function0<*>
                composerImpl.end(false)
                val clickableModifier: UiModifier =
                    androidx.compose.foundation.d_2.c(overlayModifier, false, null, onClick, 7)
                val centerHorizontally: HorizontalAlign = Alignments.centerHorizontally
                val defaultArrangement: HorizontalArrangement = Arrangements.start
                val itemSpacing = AppDimens.itemSpacing
                val centerVertically: VerticalAlign = Alignments.centerVertically
                // Children use a SpacedArrangement built from AppDimens.itemSpacing and are
                // aligned with centerHorizontally.
                val columnPolicy: ColumnPolicy = ColumnPolicies.columnPolicy(
                    SpacedArrangement(itemSpacing, false, AlignmentAdjuster(2, 3)),
                    centerHorizontally,
                    composerImpl,
                    48
                )
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals: LocalsMap = composerImpl.currentLocals()
                val columnModifier: UiModifier = ModifierMaterializer.materialize(composerImpl, clickableModifier)
                val constructor: NodeConstructor = NodeOps.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
                NodeUpdates.set(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals: NodeSetter = NodeOps.setLocals
                NodeUpdates.set(composerImpl, columnLocals, setLocals)
                val setKeyHash: NodeSetter = NodeOps.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    KeyHashHelper.applyCompositeKey(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier: NodeSetter = NodeOps.setModifier
                NodeUpdates.set(composerImpl, columnModifier, setModifier)

                // First row: image, then text. The image's a_2.o call gets iconGap as its third
                // position value, and the text gets weight 1 from the row scope.
                val firstRowModifier: UiModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val rowArrangement: HorizontalArrangement = Arrangements.start
                val firstRowPolicy: RowPolicy = RowPolicies.rowPolicy(rowArrangement, centerVertically, composerImpl, 48)
                val firstRowKeyHash = composerImpl.compoundKeyHash
                val firstRowLocals: LocalsMap = composerImpl.currentLocals()
                val firstRowMaterialized: UiModifier = ModifierMaterializer.materialize(composerImpl, firstRowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, firstRowPolicy, setMeasurePolicy)
                NodeUpdates.set(composerImpl, firstRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != firstRowKeyHash) {
                    KeyHashHelper.applyCompositeKey(firstRowKeyHash, composerImpl, firstRowKeyHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, firstRowMaterialized, setModifier)
                val rowScope: RowScopeImpl = RowScopeImpl.INSTANCE
                val iconGap = AppDimens.iconGap
                val firstIconPadding: UiModifier =
                    androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, iconGap, 0.0f, 11)
                val iconSize = 56f
                val firstIconModifier: UiModifier = androidx.compose.foundation.layout.c_2.m(firstIconPadding, iconSize)
                Painters.image(
                    Painters.painter(2131231020, 0, composerImpl), null, firstIconModifier, null, null, 0.0f, null,
                    composerImpl, 48, 120
                )
                val firstTextModifier: UiModifier = rowScope.weight(modifier, 1.0f)
                val firstText = StringResources.string(2131886587, composerImpl)
                val textColor = AppColors.light
                val bold = TextWeight.BOLD
                TextWidgets.labelText(
                    firstText, firstTextModifier, ColorValue(textColor), 0, bold, 0, 0, composerImpl, 24576, 104
                )
                // Closes the first row node. Each row is opened and closed in turn, and the column
                // is closed only after the third row.
                composerImpl.end(true)

                // The second row reverses the order: text first, then an image whose a_2.o call
                // gets iconGap as its first position value.
                val secondRowModifier: UiModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val secondRowPolicy: RowPolicy = RowPolicies.rowPolicy(rowArrangement, centerVertically, composerImpl, 48)
                val secondRowKeyHash = composerImpl.compoundKeyHash
                val secondRowLocals: LocalsMap = composerImpl.currentLocals()
                val secondRowMaterialized: UiModifier = ModifierMaterializer.materialize(composerImpl, secondRowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, secondRowPolicy, setMeasurePolicy)
                NodeUpdates.set(composerImpl, secondRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != secondRowKeyHash) {
                    KeyHashHelper.applyCompositeKey(secondRowKeyHash, composerImpl, secondRowKeyHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, secondRowMaterialized, setModifier)
                val secondTextModifier: UiModifier = rowScope.weight(modifier, 1.0f)
                val sharedTextColor = textColor
                TextWidgets.labelText(
                    StringResources.string(2131886589, composerImpl), secondTextModifier, ColorValue(sharedTextColor),
                    0, bold, 0, 0, composerImpl, 24576, 104
                )
                val secondIconModifier: UiModifier = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a_2.o(modifier, iconGap, 0.0f, 0.0f, 0.0f, 14),
                    iconSize
                )
                Painters.image(
                    Painters.painter(2131231003, 0, composerImpl), null, secondIconModifier, null, null, 0.0f, null,
                    composerImpl, 48, 120
                )
                composerImpl.end(true)

                // The third row repeats the first row's image-then-text layout with its own image
                // and string.
                val thirdRowModifier: UiModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val thirdRowPolicy: RowPolicy = RowPolicies.rowPolicy(rowArrangement, centerVertically, composerImpl, 48)
                val thirdRowKeyHash = composerImpl.compoundKeyHash
                val thirdRowLocals: LocalsMap = composerImpl.currentLocals()
                val thirdRowMaterialized: UiModifier = ModifierMaterializer.materialize(composerImpl, thirdRowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, thirdRowPolicy, setMeasurePolicy)
                NodeUpdates.set(composerImpl, thirdRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != thirdRowKeyHash) {
                    KeyHashHelper.applyCompositeKey(thirdRowKeyHash, composerImpl, thirdRowKeyHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, thirdRowMaterialized, setModifier)
                val thirdIconModifier: UiModifier = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, iconGap, 0.0f, 11),
                    iconSize
                )
                Painters.image(
                    Painters.painter(2131230952, 0, composerImpl), null, thirdIconModifier, null, null, 0.0f, null,
                    composerImpl, 48, 120
                )
                val thirdTextModifier: UiModifier = rowScope.weight(modifier, 1.0f)
                TextWidgets.labelText(
                    StringResources.string(2131886588, composerImpl), thirdTextModifier, ColorValue(sharedTextColor),
                    0, bold, 0, 0, composerImpl, 24576, 104
                )
                composerImpl.end(true)
                // This last end(true) closes the overlay column opened at the top of the body.
                composerImpl.end(true)
            }
            val scope: RestartScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = TutorialRestart(changed, 7, onTutorialClicked)
            }
        }

        /**
         * Emits a card column with a header row (icon, title and selected-count text), an optional
         * toggle row and a primary button. Toggle and button actions capture interactions.
         * viewState adds 4 or 2 and interactions adds 32 or 16. The card is skipped only when both
         * are unchanged (mask 0x13 equals 18) and the composer is skipping.
         */
        @JvmStatic
        fun SelectionSummaryCard(viewState: SelectionViewState, interactions: Function1<*, *>, composer: SlotComposer, changed: Int) {
            val composerImpl = composer as SlotComposerImpl
            composerImpl.startRestartGroup(150340093)
            val dirty = (if (composerImpl.changed(viewState)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(interactions)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifier: BaseModifier = BaseModifier.INSTANCE
                val fullWidth: UiModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val cardPadding = AppDimens.cardPadding
                // The card modifier chains several calls: cardPadding through a_2.m; a border of
                // width 1 in AppColors.border with a 12-unit rounded shape; AppColors.light with
                // rectangleShape through a_2.c; and cardPadding again through a_2.k.
                val cardModifier: UiModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.c(
                        DrawHelpers.border(
                            androidx.compose.foundation.layout.a_2.m(fullWidth, cardPadding, 0.0f, 2),
                            1f,
                            AppColors.border,
                            RoundedShapes.rounded(12f)
                        ),
                        AppColors.light,
                        GraphicsHelpers.rectangleShape
                    ),
                    cardPadding
                )
                val topArrangement: VerticalArrangement = Arrangements.top
                val start: HorizontalAlign = Alignments.start
                val columnPolicy: ColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, start, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals: LocalsMap = composerImpl.currentLocals()
                val columnModifier: UiModifier = ModifierMaterializer.materialize(composerImpl, cardModifier)
                val constructor: NodeConstructor = NodeOps.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
                NodeUpdates.set(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals: NodeSetter = NodeOps.setLocals
                NodeUpdates.set(composerImpl, columnLocals, setLocals)
                val setKeyHash: NodeSetter = NodeOps.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    KeyHashHelper.applyCompositeKey(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier: NodeSetter = NodeOps.setModifier
                NodeUpdates.set(composerImpl, columnModifier, setModifier)

                val headerModifier: UiModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val centerVertically: VerticalAlign = Alignments.centerVertically
                val rowArrangement: HorizontalArrangement = Arrangements.start
                val headerPolicy: RowPolicy = RowPolicies.rowPolicy(rowArrangement, centerVertically, composerImpl, 48)
                val headerKeyHash = composerImpl.compoundKeyHash
                val headerLocals: LocalsMap = composerImpl.currentLocals()
                val headerMaterialized: UiModifier = ModifierMaterializer.materialize(composerImpl, headerModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, headerPolicy, setMeasurePolicy)
                NodeUpdates.set(composerImpl, headerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                    KeyHashHelper.applyCompositeKey(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, headerMaterialized, setModifier)
                val headerIcon: ImagePainter = Painters.painter(2131230989, 0, composerImpl)
                val primaryText = AppColors.textPrimary
                IconWidgets.icon(headerIcon, "", null, primaryText, composerImpl, 48, 4)
                val iconGap = AppDimens.iconGap
                val textsModifier: UiModifier =
                    androidx.compose.foundation.layout.a_2.o(modifier, iconGap, 0.0f, 0.0f, 0.0f, 14)
                val textsPolicy: ColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, start, composerImpl, 0)
                val textsKeyHash = composerImpl.compoundKeyHash
                val textsLocals: LocalsMap = composerImpl.currentLocals()
                val textsMaterialized: UiModifier = ModifierMaterializer.materialize(composerImpl, textsModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, textsPolicy, setMeasurePolicy)
                NodeUpdates.set(composerImpl, textsLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textsKeyHash) {
                    KeyHashHelper.applyCompositeKey(textsKeyHash, composerImpl, textsKeyHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, textsMaterialized, setModifier)
                val title = StringResources.string(2131886830, composerImpl)
                val bold = TextWeight.BOLD
                TextWidgets.headlineText(title, null, ColorValue(primaryText), 0, bold, 0, 0, composerImpl, 24576, 106)
                // The count text formats its string resource with the size of selectedMediaIds, so
                // an empty selection formats 0.
                val countText = StringResources.formattedString(2131886835, arrayOf<Any>(viewState.selectedMediaIds.size), composerImpl)
                val secondaryText = AppColors.textSecondary
                TextWidgets.bodyText(countText, null, ColorValue(secondaryText), 0, null, 0, 0, composerImpl, 0, 122)
                // These two ends close the texts column and then the header row, leaving the card
                // column open for the toggle row and the button.
                composerImpl.end(true)
                composerImpl.end(true)
                // The toggle row sits in its own replace group, which is opened and closed whether
                // or not the row is shown.
                composerImpl.startReplaceGroup(365630215)
                val toggleState: ToggleState = viewState.watermarkViewState
                val toggleShown = toggleState is ToggleVisible
                val empty = SlotComposer.Markers.EMPTY
                // The toggle row appears only when watermarkViewState is ToggleVisible. Any other
                // ToggleState emits nothing inside the group.
                if (toggleShown) {
                    val toggleRowModifier: UiModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        0.0f, iconGap, 0.0f, 0.0f, 13
                    )
                    val toggleRowPolicy: RowPolicy = RowPolicies.rowPolicy(rowArrangement, centerVertically, composerImpl, 48)
                    val toggleRowKeyHash = composerImpl.compoundKeyHash
                    val toggleRowLocals: LocalsMap = composerImpl.currentLocals()
                    val toggleRowMaterialized: UiModifier = ModifierMaterializer.materialize(composerImpl, toggleRowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdates.set(composerImpl, toggleRowPolicy, setMeasurePolicy)
                    NodeUpdates.set(composerImpl, toggleRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != toggleRowKeyHash) {
                        KeyHashHelper.applyCompositeKey(toggleRowKeyHash, composerImpl, toggleRowKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composerImpl, toggleRowMaterialized, setModifier)
                    val toggleTextModifier: UiModifier = RowScopeImpl.INSTANCE.weight(modifier, 1.0f)
                    TextWidgets.headlineText(
                        StringResources.string(2131886831, composerImpl), toggleTextModifier, ColorValue(primaryText),
                        0, null, 0, 0, composerImpl, 0, 120
                    )
                    val visibleToggle = toggleState as ToggleVisible
                    composerImpl.startReplaceGroup(-1144922379)
                    // CheckedChangeAction is rebuilt only when the interactions bits equal 32. A
                    // new viewState on its own keeps the old action.
                    val toggleInvalid = if ((dirty and 0x70) == 32) 1 else 0
                    var checkedValue = composerImpl.rememberedValue()
                    if (toggleInvalid != 0 || checkedValue === empty) {
                        checkedValue = CheckedChangeAction(interactions, 0)
                        composerImpl.updateRememberedValue(checkedValue)
                    }
                    val onCheckedChange = checkedValue as Function1<*, *>
                    composerImpl.end(false)
                    val accent = AppColors.accent
                    // Eight colors are passed: full accent and secondaryText, each paired with a
                    // half-alpha version of itself.
                    val toggleColors: ToggleColors = ToggleColorDefaults.colors(
                        accent, ColorValue.withAlpha(0.5f, accent), secondaryText, ColorValue.withAlpha(0.5f, secondaryText),
                        accent, ColorValue.withAlpha(0.5f, accent), secondaryText,
                        ColorValue.withAlpha(0.5f, secondaryText), composerImpl
                    )
                    androidx.compose.material3.c_2.a(
                        visibleToggle.isChecked, onCheckedChange, null, false, toggleColors, composerImpl, 0, 92
                    )
                    composerImpl.end(true)
                }
                composerImpl.end(false)
                val buttonModifier: UiModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    0.0f, cardPadding, 0.0f, 0.0f, 13
                )
                val buttonText = StringResources.string(2131886828, composerImpl)
                val buttonIcon = 2131230989
                composerImpl.startReplaceGroup(365690128)
                // The button action is rebuilt when either viewState changed (bits 0xe equal 4) or
                // interactions changed (bits 0x70 equal 32), because ButtonAction captures both.
                val buttonInvalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
                var buttonValue = composerImpl.rememberedValue()
                if (buttonInvalid != 0 || buttonValue === empty) {
                    buttonValue = ButtonAction(4, interactions, viewState)
                    composerImpl.updateRememberedValue(buttonValue)
                }
                val onButtonClick = buttonValue as Function0<*>
                composerImpl.end(false)
                // isEmailLoading from viewState is passed next to the constant true.
                WidgetHelpers.primaryButton(
                    buttonModifier, buttonText, buttonIcon, true, viewState.isEmailLoading, null, null, null, null, null,
                    null, onButtonClick, composerImpl, 3072, 0, 8160
                )
                // Closes the card column.
                composerImpl.end(true)
            }
            val scope: RestartScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = SummaryRestart(viewState, interactions, changed, 0)
            }
        }

        /**
         * Loads mediaUrl into a clipped, clickable async image whose click action captures
         * onMediaClicked and index. Each slot is compared only when the caller's changed bits for
         * that slot are 0: modifier adds 4 or 2, mediaUrl 32 or 16, index 256 or 128, and
         * onMediaClicked 2048 or 1024. Skipping requires the bits under 0x493 to equal 1170
         * (0x492).
         */
        @JvmStatic
        fun MediaThumbnail(
            modifier: UiModifier?,
            mediaUrl: String,
            index: Int,
            onMediaClicked: Function1<*, *>,
            composer: SlotComposer,
            changed: Int
        ) {
            val composerImpl = composer as SlotComposerImpl
            composerImpl.startRestartGroup(176411280)
            var dirty: Int
            // When the caller has already set bits in a slot (for example within 6 for modifier),
            // those bits are kept as given and no comparison is made.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(mediaUrl)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInt(index)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onMediaClicked)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val clipped: UiModifier = ModifierShortcuts.clip(modifier, RoundedShapes.rounded(AppDimens.cornerRadius))
                composerImpl.startReplaceGroup(1775078569)
                // The click action is rebuilt when the callback bits under 0x1c00 equal 2048 or
                // the index bits under 0x380 equal 256, because MediaClickAction captures both.
                val invalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if ((dirty and 0x380) != 256) 0 else 1)
                var clickValue = composerImpl.rememberedValue()
                val empty = SlotComposer.Markers.EMPTY
                if (invalid != 0 || clickValue === empty) {
                    clickValue = MediaClickAction(onMediaClicked, index, 0)
                    composerImpl.updateRememberedValue(clickValue)
                }
                val onClick = clickValue as Function0<*>
                composerImpl.end(false)
                val clickable: UiModifier = androidx.compose.foundation.d_2.c(clipped, false, null, onClick, 7)
                // The placeholder is a ColorDrawable of AppColors.border converted to ARGB, and
                // the scale mode is ContentScales.cover.
                val placeholder = ColorDrawable(GraphicsHelpers.toArgb(AppColors.border))
                val scale: ScaleMode = ContentScales.cover
                composerImpl.startReplaceGroup(1775083025)
                var callbackValue = composerImpl.rememberedValue()
                // ImageStateCallback is created once with no keys, so the same instance serves
                // every URL.
                if (callbackValue === empty) {
                    callbackValue = ImageStateCallback(21)
                    composerImpl.updateRememberedValue(callbackValue)
                }
                val onState = callbackValue as Function1<*, *>
                composerImpl.end(false)
                // The flags shift dirty left by 3 and keep mask 0x380. This moves the mediaUrl
                // bits up one slot, so 32 becomes 256.
                AsyncImages.asyncImage(
                    clickable, mediaUrl, null, null, scale, 0, null, onState, placeholder, 0, 0, false, composerImpl,
                    ((dirty shl 3) and 0x380) or 0x180000, 6, 29626
                )
            }
            val scope: RestartScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = MediaThumbnailRestart(modifier, mediaUrl, index, onMediaClicked, changed)
            }
        }

        /**
         * Builds a BackCallback and registers it through the current back dispatcher, tracking
         * enabled and the latest onBack. The callback and a composition coroutine scope are each
         * created once. Later recompositions only refresh the callback's onBack and scope, launch
         * an effect keyed on enabled, and keep the registration keyed on the lifecycle owner and
         * dispatcher. enabled adds 4 or 2 and onBack adds 32 or 16; skipping requires mask 0x13 to
         * equal 18.
         */
        @JvmStatic
        fun BackProgressHandler(enabled: Boolean, onBack: Function2<*, *, *>, composer: SlotComposer, changed: Int) {
            val composerImpl = composer as SlotComposerImpl
            composerImpl.startRestartGroup(-642000585)
            if ((((if (composerImpl.changedFlag(enabled)) 4 else 2) or changed or
                    (if (composerImpl.changed(onBack)) 32 else 16)) and 0x13) == 18 &&
                composerImpl.isSkipping()
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                // latestOnBack is read three times below: as the callback's initial onBack, as a
                // change key, and when refreshing the callback.
                val latestOnBack: ObservedState = StateFactory.rememberLatest(onBack, composerImpl)
                composerImpl.startReplaceableGroup(-723524056)
                composerImpl.startReplaceableGroup(-3687241)
                var cancellerValue = composerImpl.rememberedValue()
                val empty = SlotComposer.Markers.EMPTY
                // The coroutine scope is created once and kept inside a ScopeCanceller, so the
                // same scope object is handed to the callback on every recomposition.
                if (cancellerValue === empty) {
                    val compositionScope: CompositionCoroutineScope =
                        Effects.compositionScope(EmptyCoroutineContext, composerImpl)
                    val canceller = ScopeCanceller(compositionScope)
                    composerImpl.updateRememberedValue(canceller)
                    cancellerValue = canceller
                }
                composerImpl.end(false)
                val coroutineScope: CompositionCoroutineScope = (cancellerValue as ScopeCanceller).scope
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(-1071578902)
                var callbackValue = composerImpl.rememberedValue()
                // BackCallback is built once, with the enabled value from the first composition.
                // Later values of enabled are passed only to BackEnabledEffect.
                if (callbackValue === empty) {
                    val initialOnBack = latestOnBack.getValue() as Function2<*, *, *>
                    val newCallback = BackCallback(enabled)
                    callbackValue = newCallback
                    newCallback.scope = coroutineScope
                    newCallback.onBack = initialOnBack
                    composerImpl.updateRememberedValue(callbackValue)
                }
                val callback = callbackValue as BackCallback
                composerImpl.end(false)
                val currentOnBack = latestOnBack.getValue() as Function2<*, *, *>
                composerImpl.startReplaceableGroup(-1071578713)
                // The refresh runs when the current onBack or the scope differs from what was
                // stored. Unit is stored as the remembered value because the work here is just the
                // two assignments.
                val updateInvalid = composerImpl.changed(currentOnBack) or composerImpl.changed(coroutineScope)
                val updateValue = composerImpl.rememberedValue()
                if (updateInvalid || updateValue === empty) {
                    callback.onBack = latestOnBack.getValue() as Function2<*, *, *>
                    callback.scope = coroutineScope
                    composerImpl.updateRememberedValue(Unit)
                }
                composerImpl.end(false)
                val enabledKey: Boolean? = enabled
                composerImpl.startReplaceableGroup(-1071578541)
                // BackEnabledEffect is rebuilt when the callback instance or enabled changes, and
                // it is launched keyed on enabled.
                val enabledInvalid = composerImpl.changed(callback) or composerImpl.changedFlag(enabled)
                var enabledValue = composerImpl.rememberedValue()
                if (enabledInvalid || enabledValue === empty) {
                    enabledValue = BackEnabledEffect(callback, enabled, null)
                    composerImpl.updateRememberedValue(enabledValue)
                }
                val enabledBlock = enabledValue as Function2<*, *, *>
                composerImpl.end(false)
                Effects.launchedEffect(composerImpl, enabledKey, enabledBlock)
                val dispatcherOwner: BackDispatcherOwner? = BackDispatcherOwners.current(composerImpl)
                // Without a back dispatcher owner there is no dispatcher to register the callback
                // with, so this throws.
                if (dispatcherOwner == null) {
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                val onBackPressedDispatcher: BackDispatcher = dispatcherOwner.getOnBackPressedDispatcher()
                val lifecycleOwner = composerImpl.consume(LocalLifecycleOwner) as LifecycleOwner
                composerImpl.startReplaceableGroup(-1071578150)
                // The registration block is rebuilt when the dispatcher, the lifecycle owner or
                // the callback changes. The disposable effect is keyed on the lifecycle owner and
                // dispatcher.
                val registrationInvalid = composerImpl.changed(onBackPressedDispatcher) or
                    composerImpl.changed(lifecycleOwner) or composerImpl.changed(callback)
                var registrationValue = composerImpl.rememberedValue()
                if (registrationInvalid || registrationValue === empty) {
                    registrationValue = BackRegistration(10, onBackPressedDispatcher, lifecycleOwner, callback)
                    composerImpl.updateRememberedValue(registrationValue)
                }
                val registration = registrationValue as Function1<*, *>
                composerImpl.end(false)
                Effects.disposableEffectWithKeys(lifecycleOwner, onBackPressedDispatcher, registration, composerImpl)
            }
            val scope: RestartScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = BackHandlerRestart(enabled, onBack, changed)
            }
        }

        /**
         * Emits a clickable row holding an icon and a dropdown menu built from list. The current
         * choice lives in remembered state seeded from preselected. preselected adds 32 or 16,
         * onSortingTypeChange 256 or 128, and modifier 2048 or 1024. list is not compared, and
         * skipping requires the bits under 0x493 to equal 1170.
         */
        @JvmStatic
        fun SortingDropdown(
            list: List<*>,
            preselected: String,
            onSortingTypeChange: Function1<*, *>,
            modifier: UiModifier?,
            composer: SlotComposer,
            changed: Int
        ) {
            val composerImpl = composer as SlotComposerImpl
            composerImpl.startRestartGroup(1385973444)
            if (((changed or (if (composerImpl.changed(preselected)) 32 else 16) or
                    (if (composerImpl.changedInstance(onSortingTypeChange)) 256 else 128) or
                    (if (composerImpl.changed(modifier)) 2048 else 1024)) and 0x493) == 1170 &&
                composerImpl.isSkipping()
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(1311725185)
                var selectedValue = composerImpl.rememberedValue()
                val empty = SlotComposer.Markers.EMPTY
                // selected is seeded from preselected only on the first composition; later values
                // of preselected do not reset it.
                if (selectedValue === empty) {
                    selectedValue = StateFactory.mutableValueOf(preselected)
                    composerImpl.updateRememberedValue(selectedValue)
                }
                val selected = selectedValue as MutableValueHolder
                // expanded starts as false and is shared by the row's click action and the menu's
                // dismiss action.
                var expandedValue = ComposerShortcuts.endAndRemember(composerImpl, false, 1311727131)
                if (expandedValue === empty) {
                    expandedValue = StateFactory.mutableValueOf(false)
                    composerImpl.updateRememberedValue(expandedValue)
                }
                val expanded = expandedValue as MutableValueHolder
                composerImpl.end(false)
                val arrangement: ArrangementSpec = Arrangements.spaceBetween
                val top: VerticalAlign = Alignments.top
                composerImpl.startReplaceGroup(1311733009)
                var toggleValue = composerImpl.rememberedValue()
                // ExpandToggle is created here once with code 2 for the row click, and again below
                // with code 3 for dismissal. Both hold the same expanded state.
                if (toggleValue === empty) {
                    toggleValue = ExpandToggle(expanded, 2)
                    composerImpl.updateRememberedValue(toggleValue)
                }
                val onToggle = toggleValue as Function0<*>
                composerImpl.end(false)
                val clickable: UiModifier = androidx.compose.foundation.d_2.c(modifier ?: BaseModifier.INSTANCE, false, null, onToggle, 7)
                val rowPolicy: RowPolicy = RowPolicies.rowPolicy(arrangement, top, composerImpl, 54)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals: LocalsMap = composerImpl.currentLocals()
                val rowModifier: UiModifier = ModifierMaterializer.materialize(composerImpl, clickable)
                val constructor: NodeConstructor = NodeOps.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, rowPolicy, NodeOps.setMeasurePolicy)
                NodeUpdates.set(composerImpl, rowLocals, NodeOps.setLocals)
                val setKeyHash: NodeSetter = NodeOps.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    KeyHashHelper.applyCompositeKey(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, rowModifier, NodeOps.setModifier)
                val baseModifier: BaseModifier = BaseModifier.INSTANCE
                val iconModifier: UiModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.c, AppDimens.iconPadding
                )
                TintedIcons.icon(
                    Painters.painter(2131231021, 0, composerImpl), "", iconModifier, AppColors.textSecondary,
                    composerImpl, 3504, 0
                )
                // isExpanded is read on every run of the body, so a change to expanded made
                // through either action changes what dropdownMenu receives.
                val isExpanded = expanded.getValue() as Boolean
                composerImpl.startReplaceGroup(-1880143764)
                var dismissValue = composerImpl.rememberedValue()
                if (dismissValue === empty) {
                    dismissValue = ExpandToggle(expanded, 3)
                    composerImpl.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as Function0<*>
                composerImpl.end(false)
                // The menu content lambda is remembered under its own key and captures list,
                // onSortingTypeChange, selected and expanded.
                ComposeHelpers.dropdownMenu(
                    isExpanded,
                    onDismiss,
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.c_2.u(baseModifier),
                        AppColors.light,
                        GraphicsHelpers.rectangleShape
                    ),
                    0L,
                    null,
                    null,
                    ComposableLambdas.remember(
                        -1787555507,
                        SortingMenuItems(list, onSortingTypeChange, selected, expanded, 0),
                        composerImpl
                    ),
                    composerImpl,
                    1573296,
                    56
                )
                // Closes the row node, so the dropdown is emitted inside the row.
                composerImpl.end(true)
            }
            val scope: RestartScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = SortingRestart(list, preselected, onSortingTypeChange, modifier, changed, 1)
            }
        }

        /**
         * Reads a sensor at SamplingRate.Normal and keeps its latest reading in state. A second
         * launched effect, keyed on the reading and a remembered SmoothingFilter, receives the
         * reading, the filter, a previous-value holder and onSensorValueUpdated. The callback adds
         * 4 or 2 to dirty, and skipping requires the bits under 0x3 to equal 2.
         */
        @JvmStatic
        fun SensorListener(onSensorValueUpdated: Function1<*, *>, composer: SlotComposer, changed: Int) {
            val composerImpl = composer as SlotComposerImpl
            composerImpl.startRestartGroup(-297289850)
            val dirty = (if (composerImpl.changedInstance(onSensorValueUpdated)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(741866599)
                val samplingRate = SamplingRate.Normal
                val empty = SlotComposer.Markers.EMPTY
                composerImpl.startReplaceGroup(-897972749)
                var callbackValue = composerImpl.rememberedValue()
                if (callbackValue === empty) {
                    callbackValue = SensorCallback(11)
                    composerImpl.updateRememberedValue(callbackValue)
                }
                val sensorCallback = callbackValue as Function1<*, *>
                composerImpl.end(false)
                val sensor: SensorHandle = SensorFactory.remember(SensorKinds.primary, samplingRate, sensorCallback, composerImpl, 6)
                composerImpl.startReplaceGroup(-897964292)
                var readingValue = composerImpl.rememberedValue()
                // The initial reading has zero values and bound references to the sensor's
                // startListening and stopListening. It is created once, so those references keep
                // pointing at the sensor from the first composition.
                if (readingValue === empty) {
                    readingValue = StateFactory.mutableValueOf(
                        SensorReading(
                            0.0f, 0.0f, 0.0f, false, 0,
                            SensorMethodRef(0, sensor, SensorHandle::class.java, "startListening", "startListening()V", 0, 2),
                            SensorMethodRef(0, sensor, SensorHandle::class.java, "stopListening", "stopListening()V", 0, 3)
                        )
                    )
                    composerImpl.updateRememberedValue(readingValue)
                }
                val reading = readingValue as MutableValueHolder
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-897954268)
                // The collect effect is rebuilt with the new handle, and launched keyed on it,
                // whenever SensorFactory.remember returns a different sensor.
                val sensorChanged = composerImpl.changed(sensor)
                var collectValue = composerImpl.rememberedValue()
                if (sensorChanged || collectValue === empty) {
                    collectValue = SensorCollectEffect(sensor, reading, null)
                    composerImpl.updateRememberedValue(collectValue)
                }
                val collectBlock = collectValue as Function2<*, *, *>
                composerImpl.end(false)
                Effects.launchedEffect(composerImpl, sensor, collectBlock)
                val value = reading.getValue() as SensorReading
                composerImpl.end(false)
                val smoother: SmoothingFilter = DrawHelpers.rememberSmoother(0, 7, composerImpl)
                composerImpl.startReplaceGroup(-1614839126)
                var previousValue = composerImpl.rememberedValue()
                // previous starts as null, survives recompositions, and is handed to every
                // SensorValueEffect.
                if (previousValue === empty) {
                    previousValue = StateFactory.mutableValueOf(null)
                    composerImpl.updateRememberedValue(previousValue)
                }
                val previous = previousValue as MutableValueHolder
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-1614833155)
                // The value effect is rebuilt when the callback bits equal 4, the reading changes,
                // or the smoother changes.
                val updateInvalid = ((dirty and 0xe) == 4) or (composerImpl.changed(value) or composerImpl.changed(smoother))
                var updateValue = composerImpl.rememberedValue()
                if (updateInvalid || updateValue === empty) {
                    val valueEffect = SensorValueEffect(value, smoother, previous, onSensorValueUpdated, null)
                    composerImpl.updateRememberedValue(valueEffect)
                    updateValue = valueEffect
                }
                val updateBlock = updateValue as Function2<*, *, *>
                composerImpl.end(false)
                Effects.launchedEffectWithKeys(value, smoother, updateBlock, composerImpl)
            }
            val scope: RestartScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = SensorRestart(changed, 0, onSensorValueUpdated)
            }
        }

        /**
         * Draws one text-selection handle whose position comes from a HandlePositionProvider and
         * whose pointer input uses a HandleDragObserver. isStartHandle adds 4 or 2, direction 32
         * or 16, and manager 256 or 128, each only when the caller left that slot at 0. Skipping
         * requires the bits under 0x93 to equal 146.
         */
        @JvmStatic
        fun SelectionHandle(
            isStartHandle: Boolean,
            direction: ResolvedDirection?,
            manager: SelectionManager,
            composer: SlotComposer,
            changed: Int
        ) {
            val composerImpl = composer as SlotComposerImpl
            composerImpl.startRestartGroup(-1344558920)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changedFlag(isStartHandle)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(direction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(manager)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val startBits = dirty and 0xe
                val startUnchanged = false
                // The observer and the position provider are both rebuilt when isStartHandle
                // changed (bits 0xe equal 4) or the manager changed. They are remembered in
                // consecutive slots without enclosing groups.
                val observerInvalid = (startBits == 4) or composerImpl.changed(manager)
                var observerValue = composerImpl.rememberedValue()
                val empty = SlotComposer.Markers.EMPTY
                if (observerInvalid || observerValue === empty) {
                    observerValue = HandleDragObserver(manager, isStartHandle)
                    composerImpl.updateRememberedValue(observerValue)
                }
                val dragObserver = observerValue as DragObserver
                val providerInvalid = composerImpl.changedInstance(manager) or (if (startBits == 4) true else startUnchanged)
                var providerValue = composerImpl.rememberedValue()
                if (providerInvalid || providerValue === empty) {
                    providerValue = HandlePositionProvider(manager, isStartHandle)
                    composerImpl.updateRememberedValue(providerValue)
                }
                val offsetProvider = providerValue as OffsetProvider
                // reversed is computed from the manager's current selection on every run of the
                // body; it is not remembered.
                val reversed = TextRangeHelpers.reversed(manager.value().selection)
                val modifier: BaseModifier = BaseModifier.INSTANCE
                val observerChanged = composerImpl.changedInstance(dragObserver)
                var inputValue = composerImpl.rememberedValue()
                // The pointer input block is rebuilt only when the drag observer instance changes.
                if (observerChanged || inputValue === empty) {
                    inputValue = HandlePointerInput(dragObserver, null)
                    composerImpl.updateRememberedValue(inputValue)
                }
                // The flags are dirty shifted left by 3 and masked with 0x3f0. The isStartHandle
                // bits 4 or 2 become 32 or 16, the direction bits move into 0x380, and the manager
                // bits are dropped.
                HandleRenderer.selectionHandle(
                    offsetProvider, isStartHandle, direction, reversed, 0L,
                    PointerInputs.pointerInput(modifier, dragObserver, inputValue as Function2<*, *, *>),
                    composerImpl,
                    (dirty shl 3) and 0x3f0
                )
            }
            val scope: RestartScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = SelectionHandleRestart(isStartHandle, direction, manager, changed)
            }
        }

        // Waits for a press event in which every change is pressed and unconsumed, and returns its first change.
        @JvmStatic
        suspend fun awaitFirstDown(scope: PointerScope): Any? {
            // Loops until a qualifying event arrives. Events on PointerPass.Main whose type shares
            // no bit with 0x42 are passed over without inspecting their changes.
            while (true) {
                val event = scope.awaitEvent(PointerPass.Main) as PointerEvent
                if ((event.type and 0x42) != 0) {
                    val changes = event.changes as List<*>
                    val size = changes.size
                    var allDown = true
                    for (i in 0 until size) {
                        val change = changes[i] as PointerChange
                        // A single change that is consumed, was already pressed, or is not pressed
                        // now rejects the whole event.
                        if (change.isConsumed() || change.previousPressed || !change.pressed) {
                            allDown = false
                            break
                        }
                    }
                    if (allDown) {
                        return changes[0]
                    }
                }
            }
        }

        /**
         * Walks the ContextWrapper chain through baseContext until an Activity is found, and
         * returns null when the chain ends at a context that is neither. The Activity test must
         * come first, because an Activity is itself a ContextWrapper.
         */
        @JvmStatic
        fun findActivity(context: Context): Activity? {
            return when (context) {
                is Activity -> {
                    context
                }
                is ContextWrapper -> {
                    findActivity(context.baseContext)
                }
                else -> {
                    null
                }
            }
        }

        /**
         * Returns the selected span of annotatedText. min and max put the selection ends in order,
         * so a selection from 8 back to 3 yields subSequence(3, 8), and a collapsed selection
         * yields an empty sequence.
         */
        @JvmStatic
        fun getSelectedText(bufferedText: TextValue): RichText {
            val text: RichText = bufferedText.annotatedText
            val selection = bufferedText.selection
            return text.subSequence(TextRangeHelpers.min(selection), TextRangeHelpers.max(selection))
        }

        /**
         * Returns up to charactersCount characters after the selection end, clamped to the text
         * length. With length 10, selection end 7 and count 5, the range is 7 to 10.
         */
        @JvmStatic
        fun getTextAfterCursor(
            bufferedText: TextValue,
            charactersCount: Int
        ): RichText {
            val text: RichText = bufferedText.annotatedText
            val selection = bufferedText.selection
            return text.subSequence(
                TextRangeHelpers.max(selection),
                Math.min(TextRangeHelpers.max(selection) + charactersCount, bufferedText.annotatedText.text.length)
            )
        }

        /**
         * Returns up to charactersCount characters before the selection start, clamped at 0. With
         * start 2 and count 5, the range is 0 to 2.
         */
        @JvmStatic
        fun getTextBeforeCursor(
            bufferedText: TextValue,
            charactersCount: Int
        ): RichText {
            val text: RichText = bufferedText.annotatedText
            val selection = bufferedText.selection
            return text.subSequence(
                Math.max(0, TextRangeHelpers.min(selection) - charactersCount),
                TextRangeHelpers.min(selection)
            )
        }

        /**
         * Turns a reflection failure into either an exception or a log line. An
         * InvocationTargetException means the invoked method itself threw: a RuntimeException
         * cause is rethrown as is, and any other cause is wrapped in a RuntimeException. All other
         * exceptions, such as a missing field or method, are logged at verbose level under the tag
         * Trace and swallowed, so callers fall through to their defaults.
         */
        @JvmStatic
        fun logReflectionError(methodName: String, e: Exception) {
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            } else {
                Log.v("Trace", "Unable to call $methodName via reflection", e)
            }
        }

        /**
         * Returns true only when the error has a cause and its message contains getsockname
         * failed. A null message gives false.
         */
        @JvmStatic
        fun isGetsocknameFailure(e: AssertionError): Boolean {
            val logger: Logger = IoPlatform.logger
            val message = e.message
            return (e.cause != null
                && (if (message != null) StringSearch.contains(message, "getsockname failed", false) else false))
        }

        /**
         * On API 29 and later this asks TraceApi29. Earlier, the first call reads
         * Trace.TRACE_TAG_APP into traceTag and caches the isTagEnabled Method, and later calls
         * reuse both. A reflection failure goes through logReflectionError, which either rethrows
         * or logs; when it only logs, false is returned.
         */
        @JvmStatic
        fun isTracingEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return TraceApi29.isEnabled()
            } else {
                try {
                    // Only isTagEnabledMethod is tested for null, so traceTag is read exactly when
                    // that method is first looked up.
                    if (isTagEnabledMethod == null) {
                        traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                        isTagEnabledMethod =
                            Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                    }
                    return isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
                } catch (e: Exception) {
                    logReflectionError("isTagEnabled", e)
                    return false
                }
            }
        }

        /**
         * Returns false for the eight listed connection-level names, compared case-insensitively,
         * and true for every other name. For example, connection gives false and Content-Type
         * gives true.
         */
        @JvmStatic
        fun isEndToEndHeader(name: String): Boolean {
            return !name.equals("Connection", ignoreCase = true)
                && !name.equals("Keep-Alive", ignoreCase = true)
                && !name.equals("Proxy-Authenticate", ignoreCase = true)
                && !name.equals("Proxy-Authorization", ignoreCase = true)
                && !name.equals("TE", ignoreCase = true)
                && !name.equals("Trailers", ignoreCase = true)
                && !name.equals("Transfer-Encoding", ignoreCase = true)
                && !name.equals("Upgrade", ignoreCase = true)
        }

        /**
         * Sets a named trace counter. The name is cut to 127 characters on both paths. Before API
         * 29 the Trace.traceCounter Method is looked up once, then invoked with traceTag, the name
         * and the value; failures go to logReflectionError.
         */
        @JvmStatic
        fun traceCounter(value: Int, counterName: String) {
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29.setCounter(value, truncateValue(counterName))
            } else {
                val truncatedCounterName = truncateValue(counterName)
                try {
                    if (traceCounterMethod == null) {
                        traceCounterMethod = Trace::class.java.getMethod(
                            "traceCounter",
                            java.lang.Long.TYPE,
                            String::class.java,
                            Integer.TYPE
                        )
                    }
                    traceCounterMethod!!.invoke(null, traceTag, truncatedCounterName, value)
                } catch (e: Exception) {
                    logReflectionError("traceCounter", e)
                }
            }
        }

        /**
         * Throws IllegalArgumentException when expression is false, using message.toString() as
         * its text, so a null message becomes the text null.
         */
        @JvmStatic
        fun checkArgument(message: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun requireTrue(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Accepts min through max inclusive. For value 5, min 0, max 3 and name count, the text is
         * count is out of range of [0, 3] (too high). Locale.US keeps the formatted numbers in
         * ASCII digits.
         */
        @JvmStatic
        fun checkRange(value: Int, min: Int, max: Int, valueName: String?) {
            if (value < min) {
                throw IllegalArgumentException(
                    java.lang.String.format(
                        Locale.US,
                        "%s is out of range of [%d, %d] (too low)",
                        valueName,
                        min,
                        max
                    )
                )
            } else if (value > max) {
                throw IllegalArgumentException(
                    java.lang.String.format(
                        Locale.US,
                        "%s is out of range of [%d, %d] (too high)",
                        valueName,
                        min,
                        max
                    )
                )
            }
        }

        /**
         * Zero passes; only negative values throw.
         */
        @JvmStatic
        fun checkNotNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Valid element indexes run from 0 to size − 1. With size 3, index 2 passes and index 3
         * throws.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Rejects an empty name, then any character outside the range '!' to '~'. For X Token, the
         * space at index 1 fails with a message showing 0x20, position 1 and the whole name.
         */
        @JvmStatic
        fun checkHeaderName(name: String) {
            if (name.length <= 0) {
                throw IllegalArgumentException("name is empty")
            }
            val length = name.length
            for (i in 0 until length) {
                val c = name[i]
                if (c < '!' || c >= '\u007f') {
                    throw IllegalArgumentException(
                        HttpUtil.format(
                            "Unexpected char %#04x at %d in header name: %s",
                            c.code,
                            i,
                            name
                        )
                    )
                }
            }
        }

        /**
         * Only a null result throws; any other value passes through without effect.
         */
        @JvmStatic
        fun checkProvidesNonNull(result: Any?) {
            if (result == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * errorMessage.toString() turns a null message into the text null.
         */
        @JvmStatic
        fun checkNotNullMessage(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
        }

        /**
         * Unlike checkElementIndex, index may equal size. With size 3, index 3 passes and index 4
         * throws.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order. With size 5, fromIndex 4 and toIndex 2 pass the bounds
         * test and then fail the order test with IllegalArgumentException; fromIndex −1 fails the
         * bounds test first with IndexOutOfBoundsException.
         */
        @JvmStatic
        fun checkPositionIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * A null message is passed through as is, giving an IllegalStateException with no message.
         */
        @JvmStatic
        fun checkState(message: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        /**
         * Allows tab and the characters from space to '~'; anything else throws with the character
         * code and index. The value itself is appended to the message only when
         * HttpUtil.isSensitiveHeader returns false for valueName, which headersOf sets to the
         * header name.
         */
        @JvmStatic
        fun checkHeaderValue(value: String, valueName: String) {
            val length = value.length
            for (i in 0 until length) {
                val c = value[i]
                if ((c == '\t' || ' ' <= c) && c < '\u007f') {
                } else {
                    throw IllegalArgumentException(
                        HttpUtil.format(
                            "Unexpected char %#04x at %d in %s value",
                            c.code,
                            i,
                            valueName
                        ) + if (HttpUtil.isSensitiveHeader(valueName)) "" else ": $value",
                    )
                }
            }
        }

        /**
         * Merges stored headers with newer ones. From oldHeaders it drops Warning values starting
         * with 1, and drops any end-to-end header that newHeaders also has, except Content-Length,
         * Content-Encoding and Content-Type, which are always kept from old. From newHeaders it
         * adds end-to-end headers other than those three. Example: old Content-Type a, ETag x,
         * Connection close merged with new ETag y, Content-Type b, Connection keep-alive gives
         * Content-Type a, Connection close, ETag y.
         */
        @JvmStatic
        fun combineHeaders(oldHeaders: HeaderList, newHeaders: HeaderList): HeaderList {
            val result = HeaderAccumulator(1)

            for (i in 0 until oldHeaders.size) {
                val name = oldHeaders.name(i)
                val value = oldHeaders.value(i)
                // A Warning whose value starts with 1, such as 110 Response is stale, is dropped.
                // A Warning starting with 299 stays unless newHeaders also has a Warning.
                if ("Warning".equals(
                        name,
                        ignoreCase = true
                    ) && StringPrefixes.startsWith(value, "1", false)
                ) {
                    continue  // Drop warnings that start with a 1xx code.
                }

                if ("Content-Length"
                        .equals(name, ignoreCase = true) || "Content-Encoding".equals(
                        name,
                        ignoreCase = true
                    ) || "Content-Type".equals(name, ignoreCase = true) || !isEndToEndHeader(name)
                    || newHeaders[name] == null
                ) {
                    result.add(name, value)
                }
            }

            // Connection-level names from newHeaders are never added, so they come only from
            // oldHeaders.
            for (i in 0 until newHeaders.size) {
                val fieldName = newHeaders.name(i)
                if ("Content-Length"
                        .equals(
                            fieldName,
                            ignoreCase = true
                        ) || "Content-Encoding".equals(
                        fieldName,
                        ignoreCase = true
                    ) || "Content-Type".equals(fieldName, ignoreCase = true)
                ) {
                    continue
                }
                if (isEndToEndHeader(fieldName)) {
                    result.add(fieldName, newHeaders.value(i))
                }
            }
            return result.build()
        }

        /**
         * Builds a header list from alternating names and values. An odd count throws. The array
         * is cloned so the trimming below never writes into the caller's array. Any null entry
         * throws, every entry is replaced by its StringSearch.trim result, and each pair is then
         * checked with checkHeaderName and checkHeaderValue before HeaderList.headersOf is called.
         */
        @JvmStatic
        fun headersOf(vararg namesAndValues: String?): HeaderList {
            if (namesAndValues.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values")
            }
            @Suppress("UNCHECKED_CAST")
            val namesAndValuesCopy = namesAndValues.clone() as Array<String?>
            for (i in namesAndValuesCopy.indices) {
                val item = namesAndValuesCopy[i] ?: throw IllegalArgumentException("Headers cannot be null")
                namesAndValuesCopy[i] = StringSearch.trim(item).toString()
            }
            // Pairs are walked two at a time, so index always points at a name and index + 1 at
            // its value. The odd-count check above keeps index + 1 in range.
            for (index in 0..namesAndValuesCopy.size - 1 step 2) {
                val name = namesAndValuesCopy[index]!!
                val value = namesAndValuesCopy[index + 1]!!
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            @Suppress("UNCHECKED_CAST")
            return HeaderList.headersOf(*(namesAndValuesCopy as Array<String>))
        }

        /**
         * Creates a builder for context and registers three decoders on its component registry: a
         * ComponentDecoder that is given that same registry, then an AnimatedDecoder, then a
         * VectorDecoder. The builder is returned without calling build.
         */
        @JvmStatic
        fun newImageLoaderBuilder(context: Context): ImageLoaderBuilder {
            val builder = ImageLoaderBuilder(context)
            val components: ComponentRegistry = builder.components
            components.add(ComponentDecoder(components))
            builder.components.add(AnimatedDecoder())
            builder.components.add(VectorDecoder())
            return builder
        }

        @JvmStatic
        fun bufferSink(sink: IoSink): BufferedSinkImpl {
            return BufferedSinkImpl(sink)
        }

        @JvmStatic
        fun bufferSource(source: IoSource): BufferedSourceImpl {
            return BufferedSourceImpl(source)
        }

        /**
         * Both technology and carrier_name are optional; a null element leaves that field null
         * through ?. . Any IllegalStateException, NumberFormatException or NullPointerException
         * raised while reading is rethrown as JsonParseException with the original as its cause.
         */
        @JvmStatic
        fun parseCellular(json: JsonObject): CellularInfo {
            try {
                val technologyElement: JsonElement? = json.get("technology")
                val technology = technologyElement?.getAsString()
                val carrierElement: JsonElement? = json.get("carrier_name")
                val carrierName = carrierElement?.getAsString()
                return CellularInfo(technology, carrierName)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            }
        }

        /**
         * test_id and result_id are read without null checks, while injected may be null. The
         * constructor takes testId, injected and resultId in that order, not the order they are
         * read. The same three runtime exceptions are rewrapped as JsonParseException.
         */
        @JvmStatic
        fun parseSynthetics(json: JsonObject): SyntheticsTest {
            try {
                val testId = json.get("test_id").getAsString()
                val resultId = json.get("result_id").getAsString()
                val injectedElement: JsonElement? = json.get("injected")
                val injected = injectedElement?.getAsBoolean()
                return SyntheticsTest(testId, injected, resultId)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            }
        }

        /**
         * All three fields are read without null checks. A failure reading any of them surfaces as
         * JsonParseException with the original exception as its cause.
         */
        @JvmStatic
        fun parseOs(json: JsonObject): OsInfo {
            try {
                val name = json.get("name").getAsString()
                val version = json.get("version").getAsString()
                val versionMajor = json.get("version_major").getAsString()
                return OsInfo(name, version, versionMajor)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            }
        }

        /**
         * Returns true only when a layout state and its coordinates exist and the handle position
         * lies inside the visible bounds, edges included. With bounds left 0 and right 100, an x
         * of 100 still counts as inside.
         */
        @JvmStatic
        fun isPositionInBounds(manager: SelectionManager, isStartHandle: Boolean): Boolean {
            val layoutState: TextLayoutState? = manager.layoutState
            var inBounds = false
            if (layoutState != null) {
                val coordinates: LayoutCoords? = layoutState.coordinates()
                if (coordinates != null) {
                    val bounds: Bounds = SelectionBounds.visibleBounds(coordinates)
                    val position = manager.handlePosition(isStartHandle)
                    val x = Offsets.x(position)
                    if (bounds.left <= x && x <= bounds.right) {
                        val y = Offsets.y(position)
                        if (bounds.top <= y && y <= bounds.bottom) {
                            inBounds = true
                        }
                    }
                }
            }
            return inBounds
        }

        /**
         * Deletes each entry in its own transaction, then runs an EntryTransactionBlock for that
         * entry in a further transaction. The statement comes from dao.insertAdapter, is bound
         * with entryId at position 1, and is released in finally even when the update throws.
         * Entries are handled one by one, so a failure partway through leaves earlier entries
         * already processed.
         */
        @JvmStatic
        suspend fun deleteEntries(dao: VersionDaoHolder, entries: ArrayList<*>) {
            val iterator = entries.iterator()
            while (iterator.hasNext()) {
                // Each element must be an AlbumEntry; any other type throws ClassCastException.
                val entry = iterator.next() as AlbumEntry
                val entryId = entry.entryId
                val database = dao.database
                database.assertNotSuspendingTransaction()
                val deleteStatement = dao.insertAdapter
                val statement = deleteStatement.acquire()
                statement.bindLong(1, entryId.toLong())
                try {
                    // setTransactionSuccessful is reached only when executeUpdateDelete returns
                    // normally, and endTransaction runs in both cases.
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    deleteStatement.release(statement)
                }
                TransactionRunner.runInTransaction(dao.database, EntryTransactionBlock(23, dao, entry))
            }
        }
    }

    // Each typed decode casts whatever decodeValue returns. A value of another type throws
    // ClassCastException, and the base decodeValue throws DecodingException.
    override fun decodeString(): String {
        return decodeValue() as String
    }

    override fun decodeInt(): Int {
        return decodeValue() as Int
    }

    override fun decodeChar(): Char {
        return decodeValue() as Char
    }

    override fun decodeBoolean(): Boolean {
        return decodeValue() as Boolean
    }

    override fun decodeByte(): Byte {
        return decodeValue() as Byte
    }

    override fun decodeDouble(): Double {
        return decodeValue() as Double
    }

    override fun decodeFloat(): Float {
        return decodeValue() as Float
    }

    override fun decodeShort(): Short {
        return decodeValue() as Short
    }

    override fun decodeLong(): Long {
        return decodeValue() as Long
    }

    // Subclasses override this to hand out the next value. The base version throws
    // DecodingException naming the concrete class, so every typed decode fails until this is
    // overridden.
    open fun decodeValue(): Any {
        throw DecodingException("${this::class} can't retrieve untyped values")
    }

    // The enum index is taken as an Int from decodeValue; enumDescriptor is not consulted.
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        return decodeValue() as Int
    }

    // Returns this decoder, so inline values are read from the same value sequence.
    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    // There is nothing to close, because beginStructure returns this decoder rather than a nested
    // one.
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        return deserializer.deserialize(this)
    }

    // Element reads ignore descriptor and index and take the next value in order. A subclass must
    // therefore supply values in the order the deserializer requests them.
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    override fun decodeByteElement(descriptor: Descriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeShortElement(descriptor: Descriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    override fun decodeLongElement(descriptor: Descriptor, index: Int): Long {
        return decodeLong()
    }

    override fun decodeFloatElement(descriptor: Descriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    override fun decodeCharElement(descriptor: Descriptor, index: Int): Char {
        return decodeChar()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    // Always reports a non-null value, so decodeNullableSerializableElement always decodes instead
    // of returning null.
    override fun decodeNotNullMark(): Boolean {
        return true
    }

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        // previousValue is ignored; the element is always decoded afresh.
        return decodeSerializableValue(deserializer)
    }

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // Because decodeNotNullMark returns true here, null is returned only when a subclass
        // overrides that mark to return false for a non-nullable descriptor.
        return if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(
            deserializer
        ) else null
    }

    // The element descriptor is looked up and passed on, but the base decodeInline returns this
    // regardless of it.
    override fun decodeInlineElement(descriptor: Descriptor, index: Int): Decoder {
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    // Enqueues one request as a unique work chain under uniqueWorkName. The receiver is cast to
    // WorkSchedulerImpl, so calling this on any other subclass throws ClassCastException. The
    // request is wrapped in a single-element list before the chain is built and enqueued.
    open fun enqueueUniqueWork(uniqueWorkName: String, request: SingleWorkRequest) {
        EnumChecks.checkNotNull(1, "existingWorkPolicy")
        val requests = WidgetHelpers.singletonList(request)
        val scheduler = this as WorkSchedulerImpl
        UniqueWorkChain(scheduler, uniqueWorkName, 1, requests).enqueue()
    }

    // @Throws declares SSLPeerUnverifiedException for Java callers. This member and findByKey
    // below have no body here, so every concrete subclass must implement them.
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun getSelectedTextOrNull(question: String?, constraints: List<*>?): List<*>?
    abstract fun findByKey(key: String?): Serializable?
}
