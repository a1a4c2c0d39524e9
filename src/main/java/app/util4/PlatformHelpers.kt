/*
 * Collects unrelated static helpers behind one companion object: packing two 32-bit values into a
 * Long for sizes, offsets and text ranges; Parcel field writers that reserve a header and fill in
 * the payload length afterwards; combinators and blocking waits over PendingTask; JSON parsers
 * that wrap read failures in JsonParseFailure; Bundle building and recursive work cancellation.
 * The Compose functions share one protocol: open a restart group, fold per-parameter change bits
 * into a dirty mask, skip when nothing changed, and register a restart lambda with the same
 * arguments. Screen functions resolve a view model, collect its state and hand it to a matching
 * content function.
 */
@file:Suppress("UNCHECKED_CAST")

package app.util4

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.layout.c_2
import z1.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.actions.DismissAction
import app.animation.Animations
import app.animation.FloatAnimatable
import app.apierrors.ApiExceptionMapped
import app.apierrors.ApiFailure
import app.base.BaseHelpers
import app.bundling.CheckFailedException
import app.bundling.SizeBundle
import app.buttons.SharedWidgets
import app.util6.AppUtils
import app.checks.Checks
import app.collections.ListBuilders
import app.collections.ListOps
import app.common.CommonHelpers
import app.composition.KeyHashHelper
import app.concurrent.SyntheticsParsing
import app.contentrestart.ContentRestart
import app.coroutines.TaskScope
import app.countries.SettingsSection as CountryListContent
import app.country.CountryPickerViewModel
import app.countries.FloorReplacementViewState as CountryViewState
import app.data.DataHelpers
import app.data.DiagnosticLogger
import app.ddmodel.DdParsing
import app.decoding.ValueDecoder
import app.media.detail.MediaDetailsDataUiModel as MediaDetailsState
import app.device.DeviceParsing
import app.camera2.ComposeSlotWrapper as EditionScreenRestart
import app.editionstate.EditingToolbar
import app.editionstate.FifthSheetHidden
import app.editionstate.FifthSheetShown
import app.editionstate.FirstSheetHidden
import app.editionstate.FirstSheetShown
import app.editionstate.FourthSheetHidden
import app.editionstate.FourthSheetShown
import app.miverel.MiveRelViewState
import app.editionstate.SecondSheetHidden
import app.editionstate.SecondSheetShown
import app.editionstate.SixthSheetHidden
import app.editionstate.SixthSheetShown
import app.editionstate.ThirdSheetHidden
import app.editionstate.ThirdSheetShown
import app.encoding.ValueEncoder
import app.enums.IntEnums
import app.errors.ErrorParsing
import app.flow.StateStream
import app.fonts.FontVariationCallback
import app.fonts.TypefacePaint
import app.fonts.VariationSettings
import app.geometry.PointOffset
import app.gestures.FlingHandler
import app.gestures.ScrollOrientation
import app.gestures.ScrollableHost
import app.graphics.ShapeDefaults
import app.graphics.Size2
import app.hooks.UiHandles
import app.icons.IconImage
import app.images.ImageViews
import app.injection.DiLocals
import app.interaction.InteractionTracker
import app.json.JsonObj
import app.json.JsonParseFailure
import app.jsonformat.JsonValueDecoder
import app.jsonformat.JsonValueEncoder
import app.lambdas.Lambdas
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.InsetPadding
import app.layout.LayoutPrimitives
import app.layout.RowPolicies
import app.layout.WeightModifiers
import app.lazylist.LazyStates
import app.material.ScaffoldLayout
import app.material.SheetStates
import app.material.TabStrip
import app.measure.Counts
import app.measure.Job2
import app.measure.Success
import app.effects.EmitIntentEffectLambda as DetailsEffect
import app.effects.EmitIntPairLambda as DetailsLoad
import app.effects.ScreenLambda as MediaDetailsRestart
import app.effects.HomeViewModel as MediaDetailsViewModel
import app.miverel.BackPress
import app.mediaedit.ImageViewerContent as EditionBody
import app.mediaedit.EmitModeLambda as EditionLoader
import app.mediaedit.ToolbarContentLambda as EditionSections
import app.mediaedit.ChipStyles as EditionSlots
import app.mediaedit.ItemListContent as EditionTabs
import app.mediaedit.DetailViewModel as MiveRelViewModel
import app.miverel.OffsetAnimation
import app.miverel.RatioCalculation
import app.mediaedit.MiveRelSheetContentLambda as SheetBody
import app.node.NodeSetters
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.overscroll.AndroidOverscroll
import app.overscroll.ClipModifiers
import app.overscroll.NoOverscroll
import app.overscroll.OverscrollConfig
import app.overscroll.OverscrollHandler
import app.overscroll.OverscrollLocals
import app.owners.OwnerLocals
import app.pager.PagerStates
import app.pager.ViewSpec
import app.config2.ContentLambda as CountryPickerRestart
import app.locale.SettingsContentLambda as CountryScreenRestart
import app.platform.PlatformLocals
import app.prompt.InteractionCallback
import app.prompt.PageCountProvider
import app.prompt.PromptRestart
import app.prompt.ScaffoldRestart
import app.rating.StarClickAction
import app.resources.ComposeHelpers
import app.rum.CellularInfo
import app.rum.DdSessionInfo
import app.rum.RumErrorEvent
import app.rum.SessionPlan
import app.rum.SourceNames
import app.runnables.SubmitRunnable
import app.runtime.Effects
import app.runtime.FloatStates
import app.runtime.MutableFloatHolder
import app.runtime.MutableHolder
import app.runtime.NodeUpdater
import app.runtime.ObservedState
import app.runtime.SnapshotFloatState
import app.runtime.StateFactory
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.screens.ScreenParts
import app.screens.mediaDetailsContent
import app.serialization.ModelSerializer
import app.shapes.RoundedShapes
import app.sheetactions.SheetDismiss
import app.sheets.SheetWidgets
import app.state.Offsets
import app.systembars.BarController
import app.systembars.BarControllers
import app.tasks.AwaitListener
import app.tasks.CompletionSource
import app.tasks.ContinuationTask
import app.tasks.CountingListener
import app.tasks.PendingTask
import app.tasks.TaskRunners
import app.tasks.UpdateTask
import upload.EventCategory
import app.text.FontVariationSettings
import theme.AppColors
import app.theme.Dimens
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.ModifierMaterializer
import app.ui.UiModifier
import app.unit.Direction
import app.compose.StatusStyle as ButtonStyle
import app.compose.ClickLambda as StarRatingRestart
import app.widgets.TopBarContent
import app.work.OsParsing
import app.work.WorkLogger
import app.work.WorkState
import app.workmanager.DensityFactory
import app.workmanager.GroupHelpers
import app.ui.support.WorkManagerProvider
import app.workmanager.WorkProcessor
import app.workmanager.WorkScheduler
import com.google.android.gms.common.api.Status
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction
import kotlin.text.Charsets
import N0.*
import app.checks.checkNotHandlerThread
import app.checks.checkNotMainThread
import app.checks.checkNotNull
import app.data.log
import app.editionstate.INSTANCE
import app.fonts.entries
import app.json.asLong
import app.json.asObject
import app.json.asString
import app.layout.bottom
import app.layout.top
import app.measure.layoutId
import app.measure.parentData
import app.overscroll.effectModifier
import app.runtime.Sentinel
import app.tasks.canceled
import app.tasks.complete
import app.tasks.failure
import app.tasks.onCanceled
import app.tasks.onFailure
import app.tasks.onSuccess
import app.tasks.result
import app.tasks.succeeded
import app.text.AppText
import com.google.android.gms.common.api.a_4
import com.google.android.gms.common.api.c

/**
 * Subclasses supply four reflective lookups over a class: the constructor to use, an optional
 * getter Method for a given Field, the field names, and whether the class is a Kotlin class. The
 * companion's helpers below do not use these members and need no instance.
 */
abstract class PlatformHelpers {
    abstract fun findConstructor(serializableClass: Class<*>): Constructor<*>
    /**
     * The result is nullable: a field may have no matching getter, so callers must handle null.
     */
    abstract fun findGetter(serializableClass: Class<*>, field: Field): Method?
    abstract fun getFieldNames(serializableClass: Class<*>): Array<String>
    abstract fun isKotlinClass(serializableClass: Class<*>): Boolean

    companion object {

        // The sentinel value marks an unspecified packed size.
        @JvmStatic
        fun halveSize(size: Long): Long = if (!(size == 9205357640488583168L)) {
            // Width comes from the high 32 bits and height from the low 32 bits, the same layout
            // packFloatPair writes; each half is turned back into a Float from its raw bits.
            val width = Float.fromBits((size shr 32).toInt())
            val height = Float.fromBits((size and 0xffffffffL).toInt())
            // Halving each axis gives the centre of the size: a packed 100 by 40 size yields the
            // offset (50, 20).
            Offsets.of(width.div(2.0f), height.div(2.0f))
        } else {
            // The helper is expected to throw for the sentinel; the NullPointerException after it
            // runs only if the helper returns, so this branch never yields a value.
            CommonHelpers.throwUnspecifiedSize()
            throw NullPointerException()
        }

        /**
         * A null Counts reads as height 0, so a missing measurement is handled like an empty one.
         */
        @JvmStatic
        fun getHeightOrZero(x: Counts?): Int = x?.height ?: 0

        /**
         * Yields the layoutId of the job's parentData only when that parentData is a Success; any
         * other parent data, including null, gives null.
         */
        @JvmStatic
        fun getResultOrNull(job: Job2): Any? = (job.parentData() as? Success)?.layoutId()

        /**
         * The when covers SuccessResult and ErrorResult, so an error and a success carrying null
         * both produce null; this result alone cannot tell them apart.
         */
        @JvmStatic
        fun getValueOrNull(t: Result2<*>): Any? = when (t) {
            is SuccessResult -> t.value
            is ErrorResult -> null
        }

        @JvmStatic
        fun getWidthOrZero(x: Counts?): Int = x?.width ?: 0

        @JvmStatic
        fun adjustTypefaceWeight(
            configuration: Configuration,
            typeface: Typeface?
        ): Typeface? {
            // Configuration.fontWeightAdjustment and Typeface.weight exist only from API 31, so on
            // older releases the method always returns null.
            if (Build.VERSION.SDK_INT >= 31) {
                // Int.MAX_VALUE is the platform's undefined-adjustment value and 0 means no
                // adjustment. In either case, or with no typeface, null is returned instead of a
                // new typeface.
                if (
                    configuration.fontWeightAdjustment == Int.MAX_VALUE ||
                    configuration.fontWeightAdjustment == 0 ||
                    typeface == null
                ) {
                    return null
                }
                // The adjustment is added to the current weight and clamped to 1..1000: weight 400
                // with an adjustment of 300 gives 700, while 900 with 300 gives 1200, clamped to
                // 1000. The italic flag is carried over from the source typeface.
                return Typeface.create(
                    typeface,
                    BaseHelpers.clamp(configuration.fontWeightAdjustment + typeface.weight, 1, 1000),
                    typeface.isItalic
                )
            } else {
                return null
            }
        }

        /**
         * Only shrinks: a scale that is NaN or at least 1 returns the packed size unchanged, so
         * 1.5 has no effect. A scale of 0.5 multiplies the factor read by Size2.factorOf by 0.5
         * before Size2.withFactor writes it back into the same packed value.
         */
        @JvmStatic
        fun scaleSize(scale: Float, size: Long): Long = if (!scale.isNaN() && !(scale >= 1.0f)) {
            Size2.withFactor(scale * Size2.factorOf(size), size)
        } else {
            size
        }

        /**
         * Builds a scrollable modifier with an overscroll effect taken from composition locals. It
         * reads the Android context and the OverscrollConfig local. With a config present it
         * remembers one AndroidOverscroll per context and config pair; without one it uses
         * NoOverscroll. The result clips along the scroll axis, then adds the overscroll effect
         * modifier, then passes the same handler into the scrollable call.
         */
        @JvmStatic
        fun scrollableWithOverscroll(
            modifier: UiModifier,
            state: ScrollableHost,
            orientation: ScrollOrientation,
            reverseDirection: Boolean,
            flingHandler: FlingHandler?,
            interactionTracker: InteractionTracker?,
            viewSpec: ViewSpec?,
            composerParam: UiComposer,
            defaults: Int
        ): UiModifier {
            // Bit 0x40 of defaults marks viewSpec as not supplied; in that case null is passed on
            // instead of the argument.
            val spec = if ((defaults and 0x40) != 0) null else viewSpec
            val localContext = AndroidCompositionLocals_androidKt.b
            val composer = composerParam as UiComposerImpl
            val context = composer.consume(localContext) as Context
            val config = composer.consume(OverscrollLocals.config) as OverscrollConfig?
            val overscroll: OverscrollHandler
            if (config != null) {
                composer.startReplaceGroup(1586021609)
                // The handler is rebuilt when the context or the config changes, or on first
                // composition when the slot holds the EMPTY sentinel. Otherwise the remembered
                // instance is reused, so the same AndroidOverscroll object persists across
                // recompositions.
                val invalid = composer.changed(context) or composer.changed(config)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === UiComposer.Sentinel.EMPTY) {
                    remembered = AndroidOverscroll(context, config)
                    composer.updateRememberedValue(remembered)
                }
                overscroll = remembered as OverscrollHandler
                composer.endGroup(false)
            } else {
                // This branch opens and closes its own replace group with a different key.
                // Switching between having and lacking a config therefore replaces the group,
                // instead of reading the other branch's remembered AndroidOverscroll slot.
                composer.startReplaceGroup(1586120933)
                composer.endGroup(false)
                overscroll = NoOverscroll.INSTANCE
            }
            val vertical = ScrollOrientation.Vertical
            // The boolean built from the layout direction is false only for horizontal scrolling
            // in a right-to-left layout; vertical scrolling, or any left-to-right layout, passes
            // true.
            return androidx.compose.foundation.gestures.a_2.b(
                modifier.then(if (orientation == vertical) ClipModifiers.vertical else ClipModifiers.horizontal)
                    .then(overscroll.effectModifier()),
                state,
                orientation,
                overscroll,
                reverseDirection,
                composer.consume(PlatformLocals.layoutDirection) as Direction != Direction.Rtl || orientation == vertical,
                flingHandler,
                interactionTracker,
                spec
            )
        }

        @JvmStatic
        fun serializeToBytes(encoder: ModelSerializer, value: Any, internalLogger: DiagnosticLogger): ByteArray? = try {
            // The serializer's string is encoded as UTF-8. A null string from the serializer
            // yields null without any log entry.
            encoder.serialize(value)?.toByteArray(Charsets.UTF_8)
        } catch (e: Throwable) {
            // Any Throwable, not only Exception, is caught. It is logged at level 5 to both the
            // USER and TELEMETRY categories, using the model's simple class name formatted under
            // Locale.US, and the method returns null. A null return therefore covers both a failed
            // serialization and a null string.
            internalLogger.log(
                5,
                ListBuilders.listOfItems(arrayOf(EventCategory.USER, EventCategory.TELEMETRY)),
                String.format(Locale.US, "Error serializing %s model", value.javaClass.simpleName),
                e
            )
            null
        }

        @JvmStatic
        fun applyFontVariations(
            typeface: Typeface?,
            settings: VariationSettings,
            context: Context
        ): Typeface? {
            // A null typeface stays null, and an empty variation list returns the input as is, so
            // no Paint is touched in those cases.
            if (typeface == null) return null
            val variations = settings.entries
            if (variations.isEmpty()) return typeface
            // One Paint is cached per thread: it is created on first use and reused afterwards.
            // Callers on different threads never share a Paint, and repeated calls on one thread
            // do not allocate a new one.
            val paintHolder: ThreadLocal<Paint> = TypefacePaint.paintHolder
            var paint = paintHolder.get()
            if (paint == null) {
                paint = Paint()
                paintHolder.set(paint)
            }
            // The typeface is assigned before the variation settings so that the settings apply to
            // this typeface. The method then returns paint.typeface as read back after the
            // settings are applied.
            paint.typeface = typeface
            // The density taken from the context is handed to FontVariationCallback.
            // FontVariationSettings.join receives that callback together with the entries and 31,
            // and produces the settings string.
            val density = DensityFactory.fromContext(
                context
            )
            paint.fontVariationSettings = FontVariationSettings.join(variations, null, FontVariationCallback(density, 0), 31)
            return paint.typeface
        }

        @JvmStatic
        fun setResultOrException(status: Status, result: Any?, taskCompletionSource: CompletionSource) {
            // A status whose a_4 is zero or negative completes the source with the given result;
            // any positive value fails it instead.
            if (status.a_4 <= 0) {
                taskCompletionSource.setResult(result)
            } else {
                // The failure type depends on status.c: non-null gives ApiExceptionMapped and null
                // gives ApiFailure. Both wrap the same Status.
                taskCompletionSource.setException(if (status.c != null) ApiExceptionMapped(status) else ApiFailure(status))
            }
        }

        /**
         * Looks up the string through ComposeHelpers.resourcesOf(composer) on every call. Nothing
         * is remembered, so each recomposition reads the value again.
         */
        @JvmStatic
        fun getStringFromRes(resId: Int, composer: UiComposer): String =
            ComposeHelpers.resourcesOf(composer).getString(resId)

        /**
         * Same lookup as getStringFromRes, but the arguments are spread into the platform's vararg
         * getString for formatting.
         */
        @JvmStatic
        fun getFormattedString(resId: Int, formatArgs: Array<Any?>, composer: UiComposer): String =
            ComposeHelpers.resourcesOf(composer).getString(resId, *formatArgs)

        /**
         * Int.MAX_VALUE is kept as is: subtractSafe(10, 3) is 7, while subtractSafe(Int.MAX_VALUE,
         * 3) stays Int.MAX_VALUE.
         */
        @JvmStatic
        fun subtractSafe(minuend: Int, subtrahend: Int): Int = if (minuend != Int.MAX_VALUE) minuend - subtrahend else minuend

        /**
         * Reads two Int halves, converts each to Float and repacks their float bits in the same
         * order. A long holding 1080 in the high half and 1920 in the low half becomes the float
         * pair (1080.0, 1920.0).
         */
        @JvmStatic
        fun repackSize(l: Long): Long = packFloatPair(
            (l shr 32).toInt().toFloat(),
            (l and 0xffffffffL).toInt().toFloat()
        )

        /**
         * The message is formatted only when the check fails, so a passing check costs one boolean
         * test.
         */
        @JvmStatic
        fun checkArgument(condition: Boolean, message: String?, argument: Any?) {
            if (!condition) {
                throw CheckFailedException(ComposeHelpers.formatMessage(message, argument))
            }
        }

        /**
         * Returns one task that completes once every input task has completed, whichever way it
         * ended. A null or empty list gives a task already succeeded with null. Every element is
         * checked for null before any listener is attached, so a list containing null throws
         * without leaving listeners on the earlier tasks.
         */
        @JvmStatic
        fun whenAll(tasks: List<*>?): UpdateTask {
            if (tasks != null && !tasks.isEmpty()) {
                val iterator = tasks.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        throw NullPointerException("null tasks are not accepted")
                    }
                }
                val combined = UpdateTask()
                // The CountingListener is built with the task count and the combined task. It is
                // registered for success, failure and cancellation of each task, so every outcome
                // of every task reaches it.
                val listener = CountingListener(tasks.size, combined)
                for (task in tasks as List<PendingTask>) {
                    val executor = TaskRunners.direct
                    task.onSuccess(executor, listener)
                    task.onFailure(executor, listener)
                    task.onCanceled(executor, listener)
                }
                return combined
            }
            return forResult(null)
        }

        /**
         * An empty vararg returns a task already succeeded with an empty list. Otherwise whenAll
         * waits for every task, and a ContinuationTask over the same list builds the final value
         * on TaskRunners.mainThread. The continuation therefore runs only after all inputs have
         * completed.
         */
        @JvmStatic
        fun whenAllSuccess(vararg tasks: PendingTask): PendingTask {
            if (tasks.isEmpty()) {
                return forResult(Collections.emptyList<Any>())
            }
            // Arrays.asList wraps the vararg array without copying it, so the list and the array
            // share their elements.
            val collection: Collection<*>? = Arrays.asList(*tasks)
            val executor = TaskRunners.mainThread
            val result: PendingTask
            if (collection != null && !collection.isEmpty()) {
                val list = collection as List<*>
                result = whenAll(list).continueWith(executor, ContinuationTask(list))
            } else {
                result = forResult(Collections.emptyList<Any>())
            }
            return result
        }

        /**
         * A null bundle writes nothing, not even a header, so the field id does not appear in the
         * parcel. Otherwise the Bundle is written between beginObjectHeader and
         * finishObjectHeader, so its length is filled in afterwards.
         */
        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val start = beginObjectHeader(parcel, id)
            parcel.writeBundle(bundle)
            finishObjectHeader(parcel, start)
        }

        /**
         * Uses the same envelope as writeBundle, but for a strong binder; a null binder leaves no
         * trace of the field id.
         */
        @JvmStatic
        fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val start = beginObjectHeader(parcel, id)
            parcel.writeStrongBinder(binder)
            finishObjectHeader(parcel, start)
        }

        /**
         * The Parcelable writes itself with the caller's flags inside the envelope. The header
         * length then counts exactly what writeToParcel wrote.
         */
        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                return
            }
            val start = beginObjectHeader(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            finishObjectHeader(parcel, start)
        }

        /**
         * A null string is skipped entirely rather than written as a null marker, so presence of
         * the field id alone tells a reader that a value exists.
         */
        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) {
                return
            }
            val start = beginObjectHeader(parcel, id)
            parcel.writeString(value)
            finishObjectHeader(parcel, start)
        }

        /**
         * Writes the element count, then one entry per element: 0 for a null element, or a size
         * slot followed by the element's bytes. For example, an array of three elements with one
         * null gives the count 3, one 0 entry and two sized entries.
         */
        @JvmStatic
        fun writeTypedArray(parcel: Parcel, id: Int, values: Array<out Parcelable?>?, flags: Int) {
            if (values == null) {
                return
            }
            val start = beginObjectHeader(parcel, id)
            val length = values.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val parcelable = values[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // Each element is prefixed with its size, written after the element is serialized.
                    val sizePosition = parcel.dataPosition()
                    // The 1 reserves the int slot that is later overwritten with the payload size.
                    // An element that writes 16 bytes leaves 16 in that slot.
                    parcel.writeInt(1)
                    val startPosition = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val endPosition = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(endPosition - startPosition)
                    // Restoring endPosition is required. Without it, the next element or the
                    // closing header would overwrite this element's bytes, because the position
                    // would still point at the size slot.
                    parcel.setDataPosition(endPosition)
                }
            }
            finishObjectHeader(parcel, start)
        }

        /**
         * Same layout as writeTypedArray, but over a List whose elements are cast to Parcelable,
         * so a non-Parcelable element fails the cast. Elements are always written with flags 0,
         * since this method takes no flags parameter.
         */
        @JvmStatic
        fun writeTypedList(parcel: Parcel, id: Int, values: List<*>?) {
            if (values == null) {
                return
            }
            val start = beginObjectHeader(parcel, id)
            val size = values.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val parcelable = values[index] as Parcelable?
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // Each element is prefixed with its size, written after the element is serialized.
                    val sizePosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val startPosition = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, 0)
                    val endPosition = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(endPosition - startPosition)
                    parcel.setDataPosition(endPosition)
                }
            }
            finishObjectHeader(parcel, start)
        }

        /**
         * Draws five tappable star images in a full-width row with even spacing. Each index below
         * rating gets one image and the remaining indexes get the other. A rating of 3 shows three
         * of the first kind, then two of the second. Values above 5 show five of the first kind,
         * and values at or below 0 show none. Tapping the star at index i runs a StarClickAction
         * built with onValueChange and i.
         */
        @JvmStatic
        fun StarRating(
            rating: Int,
            modifier: UiModifier?,
            onValueChange: Function1<Int, Unit>,
            composerParam: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerParam as UiComposerImpl
            composer.startRestartGroup(195831414)
            // Each parameter owns a three-bit slot in the mask: rating uses bits 1..3, modifier
            // bits 4..6 and onValueChange bits 7..9. When the caller leaves a slot at 0, the
            // composer is asked, and 4 (changed) or 2 (same) is stored, shifted into that slot.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInt(rating)) 4 else 2) or changed
            } else {
                changed
            }
            // Bit 2 of defaults means no modifier was passed. The slot is then filled with 0x30
            // without comparing, and EmptyModifier is substituted once the body runs.
            val modifierDefaulted = defaults and 2
            var currentModifier: UiModifier?
            if (modifierDefaulted != 0) {
                dirty = dirty or 0x30
                currentModifier = modifier
            } else if ((changed and 0x30) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            } else {
                currentModifier = modifier
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 256 else 128)
            }
            // Mask 0x93 selects bit 0 plus the 'same' bit of each slot, and 146 is all three
            // 'same' bits with bit 0 clear. The body runs unless that pattern holds and the
            // composer allows skipping; in that case skipToGroupEnd keeps the previous output.
            if ((dirty and 0x93) != 146 || !composer.isSkipping()) {
                val empty = EmptyModifier.INSTANCE
                if (modifierDefaulted != 0) {
                    currentModifier = empty
                }
                // The row modifier fills the full width with fraction 1.0, then adds padding from
                // Dimens.itemSpacing and Dimens.contentPadding. After that, the row policy lays
                // the stars out with Arrangements.evenly.
                val filled = c_2.e(currentModifier!!, 1.0f)
                val vertical = Dimens.contentPadding
                val padded = androidx.compose.foundation.layout.a_2.l(filled, Dimens.itemSpacing, vertical)
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.evenly, Alignments.top, composer, 6)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                val factory = NodeSetters.factory
                // Node emission follows a fixed order: create or reuse the node, then set the
                // measure policy, the locals, the key hash and the modifier. A node is created
                // only while inserting; on recomposition the existing node is reused. The matching
                // endGroup(true) closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, NodeSetters.setPolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged hash causes no node update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                composer.startReplaceGroup(-583627812)
                var index = 0
                // Each star gets its own replace group, so the remembered click action sits in a
                // stable slot for each index.
                while (index < 5) {
                    composer.startReplaceGroup(2001008624)
                    // The click action is rebuilt when the index differs from the stored one or
                    // when onValueChange was reported changed (slot value 256). Otherwise the
                    // remembered StarClickAction is reused, so the clickable modifier does not
                    // receive a new lambda on every pass.
                    val callbackChanged = (dirty and 0x380) == 256
                    val invalid = composer.changedInt(index) or callbackChanged
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === UiComposer.Sentinel.EMPTY) {
                        remembered = StarClickAction(onValueChange, index, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.endGroup(false)
                    val clickable = androidx.compose.foundation.d_2.c(empty, false, null, onClick, 7)
                    ImageViews.image(
                        ImageViews.painterFor(if (index < rating) 2131231022 else 2131231023, 0, composer),
                        "", clickable, null, null, 0.0f, null, composer, 48, 120
                    )
                    index++
                }
                composer.endGroup(false)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when something read here can invalidate it. The
            // restart lambda then calls StarRating again with rating, the current modifier,
            // onValueChange and the original changed and defaults.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = StarRatingRestart(rating, currentModifier, onValueChange, changed, defaults)
            }
        }

        // Writes a field header with a placeholder length and returns the position where the payload starts.
        @JvmStatic
        fun beginObjectHeader(parcel: Parcel, id: Int): Int {
            // Setting the upper 16 bits to 0xffff marks the long form, where the length sits in
            // the following int rather than in the header itself, unlike writeHeader. For example,
            // id 5 becomes 0xffff0005.
            parcel.writeInt(id or 0xffff0000.toInt())
            // This 0 is the placeholder that finishObjectHeader overwrites. The returned position
            // lies just past it, which is why finishObjectHeader seeks to start - 4.
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        /**
         * Lays out a vertically scrolling sheet on the surface colour. It holds a header row with
         * a close icon, a centred illustration, a headline and a description, two icon-and-label
         * rows between spacers, then a filled and a flat full-width button. The close icon and the
         * two buttons each call interaction through an InteractionCallback with a distinct code:
         * 3, 4 and 5.
         */
        @JvmStatic
        fun InfoSheetContent(interaction: Function1<Any?, Unit>, composerParam: UiComposer, changed: Int) {
            val composer = composerParam as UiComposerImpl
            composer.startRestartGroup(-355580662)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(interaction)) 4 else 2) or changed
            } else {
                changed
            }
            // With a single parameter, the skip test looks at bits 0..1 of its slot. A value of 2
            // means unchanged, and if the composer may also skip, the previous content is kept.
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = EmptyModifier.INSTANCE
                // verticalScrollOf applies a remembered scroll state on top of c_2.c, so the
                // scroll position is kept across recompositions. The surface background is then
                // drawn with a rectangle shape.
                val scrolled = androidx.compose.foundation.a_2.c(
                    ComposeHelpers.verticalScrollOf(c_2.c, ComposeHelpers.rememberScroll(composer)),
                    AppColors.surface,
                    ShapeDefaults.rectangle
                )
                val centered = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnTop, centered, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(composer, scrolled)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                NodeUpdater.set(composer, columnPolicy, setPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, columnModifier, setModifier)
                val headerFilled = c_2.e(empty, 1.0f)
                val padding = Dimens.contentPadding
                val headerModifier = androidx.compose.foundation.layout.a_2.k(headerFilled, padding)
                val headerPolicy = RowPolicies.measurePolicy(Arrangements.rowStart, Alignments.top, composer, 6)
                val headerKeyHash = composer.compoundKeyHash
                val headerLocals = composer.currentLocals()
                val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, headerPolicy, setPolicy)
                NodeUpdater.set(composer, headerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                    KeyHashHelper.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, headerMaterialized, setModifier)
                val closePainter = ImageViews.painterFor(2131230948, 0, composer)
                composer.startReplaceGroup(-1685524745)
                // interactionFlags holds the interaction slot. A value of 4 means the caller
                // reported a new lambda, which rebuilds all three remembered callbacks; any other
                // value reuses them after the first composition.
                val interactionFlags = dirty and 0xe
                val closeInvalid = interactionFlags == 4
                var closeSlot = composer.rememberedValue()
                val emptySlot = UiComposer.Sentinel.EMPTY
                if (closeInvalid || closeSlot === emptySlot) {
                    closeSlot = InteractionCallback(interaction, 3)
                    composer.updateRememberedValue(closeSlot)
                }
                val onClose = closeSlot as Function0<Unit>
                composer.endGroup(false)
                ImageViews.image(
                    closePainter, "", androidx.compose.foundation.d_2.c(empty, false, null, onClose, 7),
                    null, null, 0.0f, null, composer, 48, 120
                )
                // Closes the header row node. The illustration, headline and description that
                // follow are direct children of the column.
                composer.endGroup(true)
                ImageViews.image(
                    ImageViews.painterFor(2131230894, 0, composer), "", null, Alignments.center,
                    null, 0.0f, null, composer, 3120, 116
                )
                AppText.headlineText(
                    getStringFromRes(2131886435, composer),
                    androidx.compose.foundation.layout.a_2.o(empty, padding, Dimens.itemSpacing, padding, 0.0f, 8),
                    null, 0, null, 0, composer, 0, 60
                )
                val description = getStringFromRes(2131886434, composer)
                val inner = Dimens.innerPadding
                AppText.body(
                    description, androidx.compose.foundation.layout.a_2.l(empty, padding, inner),
                    null, 3, null, 0, 0, composer, 0, 116
                )
                // The two spacers built with WeightModifiers.fillRemaining split the column's
                // leftover space: one before the icon rows and one before the buttons.
                LayoutPrimitives.spacer(composer, WeightModifiers.fillRemaining(empty))
                val firstRowModifier = androidx.compose.foundation.layout.a_2.l(c_2.e(empty, 1.0f), padding, inner)
                val centerVertically = Alignments.centerVertically
                val rowArrangement = Arrangements.horizontalStart
                val firstRowPolicy = RowPolicies.measurePolicy(rowArrangement, centerVertically, composer, 48)
                val firstRowKeyHash = composer.compoundKeyHash
                val firstRowLocals = composer.currentLocals()
                val firstRowMaterialized = ModifierMaterializer.materialize(composer, firstRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, firstRowPolicy, setPolicy)
                NodeUpdater.set(composer, firstRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != firstRowKeyHash) {
                    KeyHashHelper.applyKeyHash(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, firstRowMaterialized, setModifier)
                val firstIcon = ImageViews.painterFor(2131231016, 0, composer)
                val iconTint = AppColors.iconTint
                val iconSize = Dimens.iconBoxSize
                val firstIconBox = c_2.m(empty, iconSize)
                val iconBackground = AppColors.iconBackground
                val corner = Dimens.cornerRadius
                IconImage.draw(
                    firstIcon, "",
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.c(firstIconBox, iconBackground, RoundedShapes.of(corner)),
                        inner
                    ),
                    iconTint, composer, 48, 0
                )
                AppText.label(
                    getStringFromRes(2131886433, composer),
                    androidx.compose.foundation.layout.a_2.o(empty, inner, 0.0f, 0.0f, 0.0f, 14),
                    null, 0, null, 0, 0, composer, 0, 124
                )
                // Each row is a separate node, opened with startReusableNode and closed with
                // endGroup(true). The second row repeats the first with a different icon and label
                // but the same tint, box size, background and corner radius.
                composer.endGroup(true)
                val secondRowModifier = androidx.compose.foundation.layout.a_2.l(c_2.e(empty, 1.0f), padding, inner)
                val secondRowPolicy = RowPolicies.measurePolicy(rowArrangement, centerVertically, composer, 48)
                val secondRowKeyHash = composer.compoundKeyHash
                val secondRowLocals = composer.currentLocals()
                val secondRowMaterialized = ModifierMaterializer.materialize(composer, secondRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, secondRowPolicy, setPolicy)
                NodeUpdater.set(composer, secondRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != secondRowKeyHash) {
                    KeyHashHelper.applyKeyHash(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, secondRowMaterialized, setModifier)
                IconImage.draw(
                    ImageViews.painterFor(2131230935, 0, composer), "",
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.c(c_2.m(empty, iconSize), iconBackground, RoundedShapes.of(corner)),
                        inner
                    ),
                    iconTint, composer, 48, 0
                )
                AppText.label(
                    getStringFromRes(2131886438, composer),
                    androidx.compose.foundation.layout.a_2.o(empty, inner, 0.0f, 0.0f, 0.0f, 14),
                    null, 0, null, 0, 0, composer, 0, 124
                )
                composer.endGroup(true)
                LayoutPrimitives.spacer(composer, WeightModifiers.fillRemaining(empty))
                // Only the primary button carries this modifier variant, with the trailing 2
                // argument; the secondary button uses plain padding from a_2.k.
                val primaryModifier = androidx.compose.foundation.layout.a_2.m(c_2.e(empty, 1.0f), padding, 0.0f, 2)
                val primaryText = getStringFromRes(2131886436, composer)
                val primaryStyle = ButtonStyle.FILL
                composer.startReplaceGroup(256520107)
                val primaryInvalid = interactionFlags == 4
                var primarySlot = composer.rememberedValue()
                if (primaryInvalid || primarySlot === emptySlot) {
                    primarySlot = InteractionCallback(interaction, 4)
                    composer.updateRememberedValue(primarySlot)
                }
                val onPrimary = primarySlot as Function0<Unit>
                composer.endGroup(false)
                AppUtils.AppButton(
                    primaryModifier, primaryText, null, true, null, null, null, null, 0, null, null,
                    primaryStyle, onPrimary, composer, 3072, 48, 6132
                )
                val secondaryModifier = androidx.compose.foundation.layout.a_2.k(c_2.e(empty, 1.0f), padding)
                val secondaryText = getStringFromRes(2131886437, composer)
                val secondaryStyle = ButtonStyle.FLAT
                composer.startReplaceGroup(256533672)
                val secondaryInvalid = interactionFlags == 4
                var secondarySlot = composer.rememberedValue()
                if (secondaryInvalid || secondarySlot === emptySlot) {
                    secondarySlot = InteractionCallback(interaction, 5)
                    composer.updateRememberedValue(secondarySlot)
                }
                val onSecondary = secondarySlot as Function0<Unit>
                composer.endGroup(false)
                AppUtils.AppButton(
                    secondaryModifier, secondaryText, null, true, null, null, null, null, 0, null, null,
                    secondaryStyle, onSecondary, composer, 3072, 48, 6132
                )
                // Closes the outer column node opened at the start of the else branch, after both
                // buttons.
                composer.endGroup(true)
            }
            // The restart lambda receives changed and interaction rather than the computed dirty
            // mask, so a restarted call compares interaction again.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = PromptRestart(changed, 0, interaction)
            }
        }

        /**
         * Expects a completed task: success yields its result, cancellation throws
         * CancellationException, and anything else is treated as failure and wrapped in
         * ExecutionException with task.failure() as the cause. In this file it is reached only
         * after complete() returned true or after the await latch released.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: PendingTask): Any? =
            when {
                task.succeeded() -> task.result()
                task.canceled() -> throw CancellationException("Task is already canceled")
                else -> throw ExecutionException(task.failure())
            }

        /**
         * Shows the country list inside a dialog. It remembers a lazy list state and a
         * DismissAction around onDismissScreen. It then passes the view state, the callbacks, the
         * selected code and the list state to a remembered CountryListContent, which is the
         * dialog's content.
         */
        @JvmStatic
        fun CountryPickerContent(
            viewState: CountryViewState,
            onCountrySelected: Function1<Any?, Unit>,
            onDismissScreen: Function0<Unit>,
            selectedCountryCode: String,
            onFilterChanged: Function1<String, Unit>,
            onError: Function1<Any?, Unit>,
            composerParam: UiComposer,
            changed: Int
        ) {
            val composer = composerParam as UiComposerImpl
            composer.startRestartGroup(209229368)
            // Six parameters fill six three-bit slots, from viewState at bits 1..3 up to onError
            // at bits 16..18. Each slot the caller left at 0 is filled by asking the composer.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(viewState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCountrySelected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissScreen)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(selectedCountryCode)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onFilterChanged)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onError)) 131072 else 65536)
            }
            // Mask 0x12493 selects bit 0 plus the 'same' bit of each of the six slots, and 74898
            // is all six 'same' bits with bit 0 clear. Skipping therefore needs every parameter
            // reported unchanged.
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val listState = LazyStates.remember(composer)
                composer.startReplaceGroup(1588382869)
                // The dismiss action depends only on onDismissScreen. It is rebuilt only when that
                // slot reads 256 (changed); otherwise the first DismissAction is reused.
                val dismissInvalid = (dirty and 0x380) == 256
                var remembered = composer.rememberedValue()
                if (dismissInvalid || remembered === UiComposer.Sentinel.EMPTY) {
                    remembered = DismissAction(onDismissScreen, 25)
                    composer.updateRememberedValue(remembered)
                }
                val onDismiss = remembered as Function0<Unit>
                composer.endGroup(false)
                // The dialog gets onDismiss as its dismiss request and, as its body, a content
                // lambda remembered under a fixed key.
                ScreenParts.dialog(
                    onDismiss, null,
                    Lambdas.remember(
                        1145793999,
                        CountryListContent(onFilterChanged as kotlin.jvm.functions.Function1<Any?, Any?>, viewState, onError as kotlin.jvm.functions.Function1<Any?, Any?>, listState, onCountrySelected as kotlin.jvm.functions.Function1<Any?, Any?>, selectedCountryCode, 1),
                        composer
                    ),
                    composer, 384, 2
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = CountryPickerRestart(
                    viewState, onCountrySelected, onDismissScreen, selectedCountryCode, onFilterChanged, onError, changed, 1
                )
            }
        }

        // Back-patches the payload length into the header written by beginObjectHeader.
        @JvmStatic
        fun finishObjectHeader(parcel: Parcel, start: Int) {
            // The length runs from the start returned by beginObjectHeader to the current
            // position. A start of 8 and an end of 20 stores 12 at position 4.
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            // Moving back to end lets later fields append after the payload rather than right
            // after the patched int.
            parcel.setDataPosition(end)
        }

        /**
         * Screen entry that resolves a CountryPickerViewModel when defaults apply, collects its
         * state and renders CountryPickerContent with a filter callback bound to that view model.
         * The caller's callbacks and selected code are passed through unchanged.
         */
        @JvmStatic
        fun CountryPickerScreen(
            onCountrySelected: Function1<Any?, Unit>,
            onDismissScreen: Function0<Unit>,
            selectedCountryCode: String,
            onError: Function1<Any?, Unit>,
            viewModel: CountryPickerViewModel?,
            composerParam: UiComposer,
            changed: Int
        ) {
            val composer = composerParam as UiComposerImpl
            composer.startRestartGroup(1051918184)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onCountrySelected)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissScreen)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(selectedCountryCode)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onError)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // The view model slot is always marked 0x2000 ('same') without asking the
                // composer, so only the other four parameters decide whether the call may skip;
                // mask 0x2493 against 9362 checks all five slots.
                dirty = dirty or 0x2000
            }
            var currentViewModel: CountryPickerViewModel?
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentViewModel = viewModel
            } else {
                composer.startDefaults()
                val flags: Int
                // When bit 0 of changed is set and the composer reports defaults still valid, the
                // passed viewModel is kept. Otherwise an instance is resolved from the current
                // ViewModelStoreOwner, and the argument is not consulted in that branch.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0xe000.inv()
                    currentViewModel = viewModel
                } else {
                    composer.startReplaceableGroup(-1614864554)
                    val owner: ViewModelStoreOwner? = OwnerLocals.current(composer)
                    // Without a ViewModelStoreOwner in composition this throws
                    // IllegalStateException. The lookup uses the owner's store, its creation
                    // extras and the current injection scope.
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras = DataHelpers.creationExtras(owner)
                    val scope = DiLocals.currentScope(composer)
                    val resolved: ViewModel = CommonHelpers.resolveViewModel(
                        CountryPickerViewModel::class, owner.viewModelStore, extras, scope
                    )
                    composer.endGroup(false)
                    currentViewModel = resolved as CountryPickerViewModel
                    // flags clears the view model slot (bits 13..15), leaving only the slots that
                    // are forwarded to the content.
                    flags = dirty and 0xe000.inv()
                }
                composer.endDefaults()
                val value = Offsets.collectAsState(currentViewModel!!.state.value as StateStream, composer).value as CountryViewState
                composer.startReplaceGroup(761216415)
                val viewModelChanged = composer.changedInstance(currentViewModel)
                var remembered = composer.rememberedValue()
                if (viewModelChanged || remembered === UiComposer.Sentinel.EMPTY) {
                    // Bound to the view model instance, so it is rebuilt when a different view
                    // model arrives. Otherwise the same reference is passed down, keeping the
                    // onFilterChanged argument stable.
                    remembered = currentViewModel::onFilterChanged
                    composer.updateRememberedValue(remembered)
                }
                val onFilterChanged = remembered as Function1<String, Unit>
                composer.endGroup(false)
                // Shifting by 3 moves each of the first three screen slots up one slot to match
                // the content's order: onCountrySelected from slot 0 to 1, onDismissScreen to 2
                // and selectedCountryCode to 3, masked by 0x1ff0. Shifting by 6 moves onError from
                // slot 3 to slot 5, masked by 0x70000. The content's viewState and onFilterChanged
                // slots stay 0, so the content compares those itself.
                CountryPickerContent(
                    value, onCountrySelected, onDismissScreen, selectedCountryCode, onFilterChanged, onError, composer,
                    ((flags shl 3) and 0x1ff0) or ((flags shl 6) and 0x70000)
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = CountryScreenRestart(
                    onCountrySelected, onDismissScreen, selectedCountryCode, onError, currentViewModel, changed
                )
            }
        }

        /**
         * Short form of a field header: the id goes in the low 16 bits and the length in the high
         * 16, so id 3 with length 8 gives 0x00080003. Bits of length above 16 are shifted out, and
         * a length of 0xffff would read like the long form written by beginObjectHeader.
         */
        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, length: Int) {
            parcel.writeInt(id or (length shl 16))
        }

        /**
         * first goes to the high 32 bits and second to the low 32 bits. Masking second keeps a
         * negative value from filling the high half with ones: packInts(2, -1) is
         * 0x00000002FFFFFFFF.
         */
        @JvmStatic
        fun packInts(first: Int, second: Int): Long = (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)

        /**
         * Resolves the media details view model and sets the status bar to the surface colour. It
         * then registers two effects before drawing content from the collected state: one keyed on
         * the view model that captures the context, and one keyed on the current state value that
         * loads with mediaIndex and mediaCount. Interactions go to the view model's
         * handleInteractions.
         */
        @JvmStatic
        fun MediaDetailsScreen(
            viewModel: MediaDetailsViewModel?,
            mediaIndex: Int,
            mediaCount: Int,
            composerParam: UiComposer,
            changed: Int
        ) {
            val composer = composerParam as UiComposerImpl
            composer.startRestartGroup(2008832070)
            // The view model slot is forced to 2 ('same'), so only mediaIndex (bits 4..6) and
            // mediaCount (bits 7..9) are compared. Skipping requires both unchanged, which is 2 +
            // 16 + 128 = 146 under mask 0x93.
            val dirty = changed or 2 or (if (composer.changedInt(mediaIndex)) 32 else 16) or
                (if (composer.changedInt(mediaCount)) 256 else 128)
            var currentViewModel: MediaDetailsViewModel?
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentViewModel = viewModel
            } else {
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clearing bits 1..3 drops the view model slot before flags feed the load
                    // action's rebuild test.
                    flags = dirty and 0xe.inv()
                    currentViewModel = viewModel
                } else {
                    composer.startReplaceableGroup(-1614864554)
                    val owner: ViewModelStoreOwner? = OwnerLocals.current(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras = DataHelpers.creationExtras(owner)
                    val scope = DiLocals.currentScope(composer)
                    val resolved: ViewModel = CommonHelpers.resolveViewModel(
                        MediaDetailsViewModel::class, owner.viewModelStore, extras, scope
                    )
                    composer.endGroup(false)
                    currentViewModel = resolved as MediaDetailsViewModel
                    flags = dirty and 0xe.inv()
                }
                composer.endDefaults()
                BarController.setStatusBarColor(BarControllers.remember(composer), AppColors.surface, false, 14)
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val state = Offsets.collectAsState(currentViewModel!!.stateSnapshot, composer)
                composer.startReplaceGroup(-794454490)
                val effectInvalid = composer.changedInstance(currentViewModel) or composer.changedInstance(context)
                var effectSlot = composer.rememberedValue()
                val empty = UiComposer.Sentinel.EMPTY
                // The effect lambda captures the view model and the context, so it is rebuilt if
                // either instance changes. The view model alone is passed as the effect's key.
                if (effectInvalid || effectSlot === empty) {
                    effectSlot = DetailsEffect(currentViewModel, context)
                    composer.updateRememberedValue(effectSlot)
                }
                val effect = effectSlot as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                Effects.launchedEffect(composer, currentViewModel, effect)
                val value = state.value as MediaDetailsState
                composer.startReplaceGroup(-794444482)
                // The slot checks read 32 for mediaIndex changed and 256 for mediaCount changed.
                // Either of these, or a new view model instance, rebuilds the DetailsLoad lambda.
                val loadInvalid = ((flags and 0x70) == 32) or composer.changedInstance(currentViewModel) or
                    ((flags and 0x380) == 256)
                var loadSlot = composer.rememberedValue()
                if (loadInvalid || loadSlot === empty) {
                    loadSlot = DetailsLoad(currentViewModel, mediaIndex, mediaCount)
                    composer.updateRememberedValue(loadSlot)
                }
                val load = loadSlot as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                // This effect uses the current state value as its key, while the first effect uses
                // the view model.
                Effects.launchedEffect(composer, value, load)
                // state.value is read again after both effects are registered, and this later
                // reading is what the content receives.
                val latestValue = state.value as MediaDetailsState
                composer.startReplaceGroup(-794437242)
                val handlerInvalid = composer.changedInstance(currentViewModel)
                var handlerSlot = composer.rememberedValue()
                if (handlerInvalid || handlerSlot === empty) {
                    // A bound function reference to handleInteractions, cached per view model
                    // instance so the content receives a stable callback.
                    handlerSlot = currentViewModel::handleInteractions
                    composer.updateRememberedValue(handlerSlot)
                }
                val handler = handlerSlot as KFunction<*>
                composer.endGroup(false)
                ScreenParts.mediaDetailsContent(latestValue, handler as Function1<Any?, Unit>, composer, 0)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = MediaDetailsRestart(currentViewModel, mediaIndex, mediaCount, changed)
            }
        }

        /**
         * Builds the edit screen body: a column with the background colour and top inset, holding
         * a constraint-aware body that takes the leftover height and a bottom bar with a tab
         * strip. After it come an animated toolbar, an optional tutorial overlay and up to six
         * modal sheets. All local state lives in remembered slots: two coroutine scopes, the pager
         * state, six sheet holders with their sheet states, the loading target, two heights, a
         * split ratio, a derived offset with its animatable, and holders for expansion, scale,
         * point and selection.
         */
        @JvmStatic
        fun MiveRelContent(
            viewState: MiveRelViewState,
            interactions: Function1<Any?, Unit>,
            contentPadding: InsetPadding,
            composerParam: UiComposer,
            changed: Int
        ) {
            val composer = composerParam as UiComposerImpl
            composer.startRestartGroup(-1092140623)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(viewState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(interactions)) 32 else 16)
            }
            // The contentPadding slot is folded into the test inline. Skipping needs viewState,
            // interactions and contentPadding all reported unchanged, which is 146 under mask
            // 0x93.
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.changed(contentPadding)) 256 else 128) else dirty) and 0x93) == 146 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                var pagerScopeSlot = composer.rememberedValue()
                val empty = UiComposer.Sentinel.EMPTY
                // Remembered without any key, so the pager coroutine scope is created on first
                // composition and then reused; the sheet scope below follows the same rule.
                if (pagerScopeSlot === empty) {
                    pagerScopeSlot = Effects.coroutineScopeOf(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(pagerScopeSlot)
                }
                val pagerScope = pagerScopeSlot as TaskScope
                composer.startReplaceGroup(1418134428)
                var pageCountSlot = composer.rememberedValue()
                if (pageCountSlot === empty) {
                    // The page count provider is created once, and PagerStates.remember starts the
                    // pager at page 0 with it.
                    pageCountSlot = PageCountProvider(24)
                    composer.updateRememberedValue(pageCountSlot)
                }
                val pageCount = pageCountSlot as Function0<Any?>
                composer.endGroup(false)
                val pagerState = PagerStates.remember(0, pageCount, composer, 384, 3)
                var sheetScopeSlot = composer.rememberedValue()
                if (sheetScopeSlot === empty) {
                    sheetScopeSlot = Effects.coroutineScopeOf(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(sheetScopeSlot)
                }
                val sheetScope = sheetScopeSlot as TaskScope
                composer.startReplaceGroup(1418139125)
                var firstSheetSlot = composer.rememberedValue()
                if (firstSheetSlot === empty) {
                    // Each sheet holder starts in its Hidden state and is created once. The Shown
                    // checks near the end read these holders, so a sheet appears only after a
                    // Shown value is stored in its holder.
                    firstSheetSlot = StateFactory.mutableStateOf(FirstSheetHidden.INSTANCE)
                    composer.updateRememberedValue(firstSheetSlot)
                }
                val firstSheet = firstSheetSlot as MutableHolder
                var secondSheetSlot = GroupHelpers.nextGroupValue(composer, false, 1418146799)
                if (secondSheetSlot === empty) {
                    secondSheetSlot = StateFactory.mutableStateOf(SecondSheetHidden.INSTANCE)
                    composer.updateRememberedValue(secondSheetSlot)
                }
                val secondSheet = secondSheetSlot as MutableHolder
                var thirdSheetSlot = GroupHelpers.nextGroupValue(composer, false, 1418154561)
                if (thirdSheetSlot === empty) {
                    thirdSheetSlot = StateFactory.mutableStateOf(ThirdSheetHidden.INSTANCE)
                    composer.updateRememberedValue(thirdSheetSlot)
                }
                val thirdSheet = thirdSheetSlot as MutableHolder
                var fourthSheetSlot = GroupHelpers.nextGroupValue(composer, false, 1418162505)
                if (fourthSheetSlot === empty) {
                    fourthSheetSlot = StateFactory.mutableStateOf(FourthSheetHidden.INSTANCE)
                    composer.updateRememberedValue(fourthSheetSlot)
                }
                val fourthSheet = fourthSheetSlot as MutableHolder
                var fifthSheetSlot = GroupHelpers.nextGroupValue(composer, false, 1418169637)
                if (fifthSheetSlot === empty) {
                    fifthSheetSlot = StateFactory.mutableStateOf(FifthSheetHidden.INSTANCE)
                    composer.updateRememberedValue(fifthSheetSlot)
                }
                val fifthSheet = fifthSheetSlot as MutableHolder
                var sixthSheetSlot = GroupHelpers.nextGroupValue(composer, false, 1418176813)
                if (sixthSheetSlot === empty) {
                    sixthSheetSlot = StateFactory.mutableStateOf(SixthSheetHidden.INSTANCE)
                    composer.updateRememberedValue(sixthSheetSlot)
                }
                val sixthSheet = sixthSheetSlot as MutableHolder
                composer.endGroup(false)
                // Six separate sheet states, one per sheet, all built with the same arguments, so
                // no two sheets share a state object.
                val firstSheetState = SheetStates.remember(6, 2, composer)
                val secondSheetState = SheetStates.remember(6, 2, composer)
                val thirdSheetState = SheetStates.remember(6, 2, composer)
                val fourthSheetState = SheetStates.remember(6, 2, composer)
                val fifthSheetState = SheetStates.remember(6, 2, composer)
                val sixthSheetState = SheetStates.remember(6, 2, composer)
                val emptyModifier = EmptyModifier.INSTANCE
                val background = AppColors.background
                val rectangle = ShapeDefaults.rectangle
                // The top padding comes from contentPadding.top(). The bottom inset is applied
                // later to the bar only, so the body between them gets no vertical inset.
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.c(emptyModifier, background, rectangle),
                    0.0f, contentPadding.top(), 0.0f, 0.0f, 13
                ).then(c_2.c)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnTop, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                NodeUpdater.set(composer, columnPolicy, setPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, columnMaterialized, setModifier)
                composer.startReplaceGroup(-627129713)
                val loading = viewState.showImageAnimation
                val loadingChanged = composer.changedBoolean(loading)
                var targetSlot = composer.rememberedValue()
                // The loading target is rebuilt when showImageAnimation flips: 0.5 while it is
                // true, 0.0 otherwise. With a target of 0.0 the infinite animation runs from 0 to
                // 0, so its value stays 0.
                if (loadingChanged || targetSlot === empty) {
                    targetSlot = if (loading) FloatStates.mutableOf(0.5f) else FloatStates.mutableOf(0.0f)
                    composer.updateRememberedValue(targetSlot)
                }
                val loadingTarget = targetSlot as MutableFloatHolder
                composer.endGroup(false)
                // The infinite transition animates from 0 to the target with a tween whose
                // duration argument is 1200, repeated as set by the remaining arguments. The
                // resulting state is handed to the body.
                val loadingAnimation = Animations.animateFloat(
                    Animations.rememberInfinite("infiniteTransition", composer, 0),
                    0.0f,
                    (loadingTarget as SnapshotFloatState).floatValue(),
                    Animations.infiniteRepeatable(Animations.tween(1200, 0, null, 6), 2, 4),
                    "loading animation",
                    composer,
                    28728,
                    0
                )
                composer.startReplaceGroup(-627105990)
                var totalHeightSlot = composer.rememberedValue()
                // Both heights start at 0 and are remembered once. Nothing in this function writes
                // them; the holders are passed to the body, and totalHeight also goes to the
                // derived offset.
                if (totalHeightSlot === empty) {
                    totalHeightSlot = FloatStates.mutableOf(0.0f)
                    composer.updateRememberedValue(totalHeightSlot)
                }
                val totalHeight = totalHeightSlot as MutableFloatHolder
                var panelHeightSlot = GroupHelpers.nextGroupValue(composer, false, -627103462)
                if (panelHeightSlot === empty) {
                    panelHeightSlot = FloatStates.mutableOf(0.0f)
                    composer.updateRememberedValue(panelHeightSlot)
                }
                val panelHeight = panelHeightSlot as MutableFloatHolder
                var animatableSlot = GroupHelpers.nextGroupValue(composer, false, -627101455)
                if (animatableSlot === empty) {
                    animatableSlot = Animations.animatableOf(0.0f)
                    composer.updateRememberedValue(animatableSlot)
                }
                val offsetAnimatable = animatableSlot as FloatAnimatable
                composer.endGroup(false)
                val totalState = totalHeight as SnapshotFloatState
                val totalValue = totalState.floatValue()
                val panelState = panelHeight as SnapshotFloatState
                val panelValue = panelState.floatValue()
                composer.startReplaceGroup(-627099347)
                val selectedTab = viewState.selectedTabIndex
                val tabChanged = composer.changedInt(selectedTab)
                val ratioInvalid = composer.changedFloat(totalValue) or tabChanged or composer.changedFloat(panelValue)
                var ratioSlot = composer.rememberedValue()
                // The split ratio is 1 - panel / total when DataHelpers.isActive(viewState) holds,
                // and 0.45 otherwise. A total of 1000 with a panel of 300 gives 0.7. While both
                // heights are still 0 the division yields NaN. The ratio is recomputed whenever
                // either height or the selected tab changes.
                if (ratioInvalid || ratioSlot === empty) {
                    ratioSlot = FloatStates.mutableOf(
                        if (DataHelpers.isActive(viewState)) 1 - panelState.floatValue() / totalState.floatValue() else 0.45f
                    )
                    composer.updateRememberedValue(ratioSlot)
                }
                val ratio = ratioSlot as MutableFloatHolder
                composer.endGroup(false)
                val ratioValue = (ratio as SnapshotFloatState).floatValue()
                val totalCurrent = totalState.floatValue()
                composer.startReplaceGroup(-627085601)
                val ratioChanged = composer.changedFloat(ratioValue)
                val offsetInvalid = composer.changedFloat(totalCurrent) or ratioChanged
                var offsetSlot = composer.rememberedValue()
                if (offsetInvalid || offsetSlot === empty) {
                    // RatioCalculation reads totalHeight and ratio inside a derived state. The
                    // derived state itself is rebuilt when the ratio value or the current total
                    // changes.
                    offsetSlot = StateFactory.derivedStateOf(RatioCalculation(0, totalHeight, ratio))
                    composer.updateRememberedValue(offsetSlot)
                }
                val offsetState = offsetSlot as ObservedState
                composer.endGroup(false)
                // The derived offset value read here serves as the key of the effect below, which
                // runs OffsetAnimation against the remembered animatable.
                val offsetKey: Float = (offsetState.value as Number).toFloat()
                composer.startReplaceGroup(-627079967)
                val animationInvalid = composer.changedInstance(offsetAnimatable) or composer.changed(offsetState)
                var animationSlot = composer.rememberedValue()
                if (animationInvalid || animationSlot === empty) {
                    animationSlot = OffsetAnimation(offsetState, null, offsetAnimatable)
                    composer.updateRememberedValue(animationSlot)
                }
                val animation = animationSlot as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                Effects.launchedEffect(composer, offsetKey, animation)
                val firstHandle = UiHandles.remember(composer)
                val secondHandle = UiHandles.remember(composer)
                composer.startReplaceGroup(-627071634)
                val tabChangedForExpansion = composer.changedInt(selectedTab)
                var expandedSlot = composer.rememberedValue()
                if (tabChangedForExpansion || expandedSlot === empty) {
                    // Expansion resets to DataHelpers.isActive(viewState) each time the selected
                    // tab changes. Between tab changes the holder keeps whatever value was last
                    // stored in it.
                    expandedSlot = StateFactory.mutableStateOf(DataHelpers.isActive(viewState))
                    composer.updateRememberedValue(expandedSlot)
                }
                val expanded = expandedSlot as MutableHolder
                var scaleSlot = GroupHelpers.nextGroupValue(composer, false, -627066534)
                if (scaleSlot === empty) {
                    // Scale starts at 1, point at PointOffset(0L) and selection at null. None of
                    // them is keyed, so they are not reset by tab changes or view state updates.
                    scaleSlot = FloatStates.mutableOf(1.0f)
                    composer.updateRememberedValue(scaleSlot)
                }
                val scale = scaleSlot as MutableFloatHolder
                var pointSlot = GroupHelpers.nextGroupValue(composer, false, -627064002)
                if (pointSlot === empty) {
                    pointSlot = StateFactory.mutableStateOf(PointOffset(0L))
                    composer.updateRememberedValue(pointSlot)
                }
                val point = pointSlot as MutableHolder
                var selectionSlot = GroupHelpers.nextGroupValue(composer, false, -627061792)
                if (selectionSlot === empty) {
                    selectionSlot = StateFactory.mutableStateOf(null)
                    composer.updateRememberedValue(selectionSlot)
                }
                val selection = selectionSlot as MutableHolder
                composer.endGroup(false)
                val scrollPosition = ComposeHelpers.rememberScroll(composer)
                // The body fills the width and takes the leftover weight. It receives the scroll
                // state, both heights, the offset and animatable, the pager and its scope, the UI
                // handles, the loading animation, scale, point, selection, expansion, interactions
                // and all six sheet holders.
                LayoutPrimitives.boxWithConstraints(
                    WeightModifiers.fillRemaining(c_2.e(emptyModifier, 1.0f)),
                    null,
                    Lambdas.remember(
                        2009011581,
                        EditionBody(
                            scrollPosition, totalHeight, offsetState as androidx.compose.runtime.State<Float>, offsetAnimatable, pagerScope, viewState, pagerState,
                            firstHandle, loadingAnimation, scale, point, selection as androidx.compose.runtime.MutableState<android.graphics.Bitmap?>, expanded as androidx.compose.runtime.MutableState<Boolean>, secondHandle, interactions,
                            firstSheet, secondSheet, thirdSheet, fourthSheet, fifthSheet, panelHeight, sixthSheet
                        ),
                        composer
                    ),
                    composer,
                    3072,
                    6
                )
                val barModifier = c_2.e(emptyModifier, 1.0f)
                val barColor = AppColors.barBackground
                // The bottom bar draws its background and applies the bottom inset from
                // contentPadding.bottom(), mirroring the top inset applied to the column.
                val barPadded = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.c(barModifier, barColor, rectangle),
                    0.0f, 0.0f, 0.0f, contentPadding.bottom(), 7
                )
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocals()
                val boxMaterialized = ModifierMaterializer.materialize(composer, barPadded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, setPolicy)
                NodeUpdater.set(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    KeyHashHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, boxMaterialized, setModifier)
                val tabModifier = c_2.i(emptyModifier, Dimens.tabRowHeight, 0.0f, 2)
                val tabPadding = Dimens.contentPadding
                val indicator = EditionSlots.chipSelected
                val divider = EditionSlots.chipDisabled
                val tabs = Lambdas.remember(
                    513327629,
                    EditionTabs(viewState, pagerScope, pagerState, interactions, firstHandle, secondHandle, scale, point),
                    composer
                )
                // The tab strip highlights viewState.selectedTabIndex. Its tab lambda receives the
                // view state, the pager and its scope, the interactions, both UI handles, scale
                // and point.
                TabStrip.render(viewState.selectedTabIndex, tabModifier, barColor, 0L, tabPadding, indicator, divider, tabs, composer, 14352384)
                // The first endGroup(true) closes the bar box and the second closes the outer
                // column. The toolbar, overlay and sheets that follow are emitted after the
                // column, not inside it.
                composer.endGroup(true)
                composer.endGroup(true)
                val toolbar = Lambdas.remember(-1331812385, EditionSections(viewState, interactions, 0), composer)
                // The toolbar content switches with toolbarActionsViewState. EditionSections is
                // built with 0 here, while MiveRelScaffold uses 1 for its body.
                ComposeHelpers.animatedContent(viewState.toolbarActionsViewState, null, null, "toolbar icons animation", toolbar, composer, 27648, 6)
                // While its view state is shown, the eraser's tutorial covers the content; its click hides it.
                composer.startReplaceGroup(1418830411)
                if (viewState.tutorialViewState is app.miverel.FlagResult) {
                    app.util.AbstractStreamDecoder.TutorialOverlay(app.mediaedit.ResultDispatcher(interactions, viewState), composer, 0)
                }
                composer.endGroup(false)
                composer.startReplaceGroup(1418837618)
                // Each sheet sits in its own replace group whether it is shown or not, so opening
                // one sheet does not shift the remembered slots of the others. The dismiss action
                // is remembered without a key because the holder it captures is itself remembered
                // once.
                if (firstSheet.value is FirstSheetShown) {
                    val header = EditionSlots.chipError
                    val body = Lambdas.remember(-163283274, SheetBody(2, firstSheetState, firstSheet, interactions, sheetScope), composer)
                    composer.startReplaceGroup(1418841496)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = SheetDismiss(firstSheet, 21)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Function0<Unit>
                    composer.endGroup(false)
                    SheetWidgets.modalSheet(firstSheetState, barColor, header, body, onDismiss, true, null, composer, 224640, 64)
                }
                composer.endGroup(false)
                composer.startReplaceGroup(1418902101)
                if (secondSheet.value is SecondSheetShown) {
                    val header = EditionSlots.chipWarning
                    val body = Lambdas.remember(1576236717, SheetBody(3, secondSheetState, secondSheet, interactions, sheetScope), composer)
                    composer.startReplaceGroup(1418905842)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = SheetDismiss(secondSheet, 22)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Function0<Unit>
                    composer.endGroup(false)
                    SheetWidgets.modalSheet(secondSheetState, barColor, header, body, onDismiss, true, null, composer, 224640, 64)
                }
                composer.endGroup(false)
                composer.startReplaceGroup(1418964296)
                // Same pattern as the first sheet, using the third holder and state. Only the
                // header style, the SheetBody code and the SheetDismiss code differ.
                if (thirdSheet.value is ThirdSheetShown) {
                    val header = EditionSlots.chipInfo
                    val body = Lambdas.remember(-237555986, SheetBody(4, thirdSheetState, thirdSheet, interactions, sheetScope), composer)
                    composer.startReplaceGroup(1418968995)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = SheetDismiss(thirdSheet, 23)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Function0<Unit>
                    composer.endGroup(false)
                    SheetWidgets.modalSheet(thirdSheetState, barColor, header, body, onDismiss, true, null, composer, 224640, 64)
                }
                composer.endGroup(false)
                composer.startReplaceGroup(1419014170)
                if (fourthSheet.value is FourthSheetShown) {
                    val header = EditionSlots.chipSuccess
                    val body = Lambdas.remember(-2051348689, SheetBody(5, fourthSheetState, fourthSheet, interactions, sheetScope), composer)
                    composer.startReplaceGroup(1419018124)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = SheetDismiss(fourthSheet, 24)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Function0<Unit>
                    composer.endGroup(false)
                    SheetWidgets.modalSheet(fourthSheetState, barColor, header, body, onDismiss, true, null, composer, 224640, 64)
                }
                composer.endGroup(false)
                composer.startReplaceGroup(1419063585)
                if (fifthSheet.value is FifthSheetShown) {
                    val header = EditionSlots.chipNeutral
                    val body = Lambdas.remember(429825904, SheetBody(0, fifthSheetState, fifthSheet, interactions, sheetScope), composer)
                    composer.startReplaceGroup(1419067432)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = SheetDismiss(fifthSheet, 25)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Function0<Unit>
                    composer.endGroup(false)
                    SheetWidgets.modalSheet(fifthSheetState, barColor, header, body, onDismiss, true, null, composer, 224640, 64)
                }
                composer.endGroup(false)
                composer.startReplaceGroup(1419112455)
                // The sixth sheet is checked last. Across the six sheets, the SheetBody codes run
                // 2, 3, 4, 5, 0, 1 and the dismiss codes run 21 to 25, then 20.
                if (sixthSheet.value is SixthSheetShown) {
                    val header = EditionSlots.chipAccent
                    val body = Lambdas.remember(-1383966799, SheetBody(1, sixthSheetState, sixthSheet, interactions, sheetScope), composer)
                    composer.startReplaceGroup(1419116336)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = SheetDismiss(sixthSheet, 20)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Function0<Unit>
                    composer.endGroup(false)
                    SheetWidgets.modalSheet(sixthSheetState, barColor, header, body, onDismiss, true, null, composer, 224640, 64)
                }
                composer.endGroup(false)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda replays viewState, interactions, contentPadding and changed.
                // All the remembered state above lives in the composer's slots, not in the lambda.
                restartScope.block = ContentRestart(viewState, interactions, contentPadding, changed, 3)
            }
        }

        /**
         * Wraps the edit content in a scaffold, with a top bar from TopBarContent and a body from
         * EditionSections. It also registers a back handler that is active only while the toolbar
         * is in its editing state.
         */
        @JvmStatic
        fun MiveRelScaffold(
            viewState: MiveRelViewState,
            interactions: Function1<Any?, Unit>,
            composerParam: UiComposer,
            changed: Int
        ) {
            val composer = composerParam as UiComposerImpl
            composer.startRestartGroup(701651953)
            val dirty = (if (composer.changed(viewState)) 4 else 2) or changed or
                (if (composer.changedInstance(interactions)) 32 else 16)
            // With two parameters, skipping needs viewState reading 2 and interactions reading 16
            // with bit 0 clear, which is 18 under mask 0x13.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val editing = viewState.toolbarActionsViewState is EditingToolbar
                composer.startReplaceGroup(1102662939)
                // BackPress captures both interactions and viewState, so it is rebuilt when either
                // reports a change (32 or 4). Otherwise the remembered one keeps going to the back
                // handler.
                val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === UiComposer.Sentinel.EMPTY) {
                    remembered = BackPress(interactions, viewState)
                    composer.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composer.endGroup(false)
                // The handler is enabled only while toolbarActionsViewState is EditingToolbar; in
                // every other state it is disabled.
                BaseHelpers.backHandler(editing, onBack, composer, 0, 0)
                ScaffoldLayout.render(
                    null,
                    Lambdas.remember(-2117359699, TopBarContent(8, interactions, viewState), composer),
                    null, null, null, 0, 0L, 0L, null,
                    Lambdas.remember(1145493570, EditionSections(viewState, interactions, 1), composer),
                    composer, 805306416, 509
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ScaffoldRestart(viewState, interactions, changed, 18)
            }
        }

        /**
         * Entry for the edit screen. It resolves the view model when defaults apply, colours the
         * status and navigation bars, and starts a load effect for mediaIndex. It then collects
         * viewState and passes it, with an event handler bound to the view model, to
         * MiveRelScaffold.
         */
        @JvmStatic
        fun MiveRelScreen(
            viewModel: MiveRelViewModel?,
            mediaIndex: Int,
            composerParam: UiComposer,
            changed: Int
        ) {
            var currentViewModel = viewModel
            val composer = composerParam as UiComposerImpl
            composer.startRestartGroup(-472773728)
            // The view model slot is forced to 2, leaving mediaIndex as the only compared
            // argument; a new mediaIndex (32) always recomposes.
            val dirty = changed or 2 or (if (composer.changedInt(mediaIndex)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // If defaults were already computed and remain valid, the passed viewModel stays
                // in currentViewModel. Otherwise it is replaced by the instance resolved from the
                // owner's store.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1614864554)
                    val owner: ViewModelStoreOwner? = OwnerLocals.current(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras = DataHelpers.creationExtras(owner)
                    val scope = DiLocals.currentScope(composer)
                    val resolved: ViewModel = CommonHelpers.resolveViewModel(
                        MiveRelViewModel::class, owner.viewModelStore, extras, scope
                    )
                    composer.endGroup(false)
                    currentViewModel = resolved as MiveRelViewModel
                }
                val flags = dirty and 0xe.inv()
                composer.endDefaults()
                val barController = BarControllers.remember(composer)
                BarController.setStatusBarColor(barController, AppColors.background, false, 14)
                BarController.setNavigationBarColor(barController, AppColors.barBackground)
                composer.startReplaceGroup(-1193915083)
                // The loader is rebuilt for a new mediaIndex or a new view model instance, while
                // the effect's key is the view model alone.
                val loadInvalid = ((flags and 0x70) == 32) or composer.changedInstance(currentViewModel)
                var loadSlot = composer.rememberedValue()
                val empty = UiComposer.Sentinel.EMPTY
                if (loadInvalid || loadSlot === empty) {
                    loadSlot = EditionLoader(currentViewModel!!, mediaIndex)
                    composer.updateRememberedValue(loadSlot)
                }
                val load = loadSlot as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                Effects.launchedEffect(composer, currentViewModel, load)
                // currentViewModel is non-null after resolution, because resolution throws rather
                // than yielding null; the passed argument is used only when defaults were still
                // valid.
                val value = Offsets.collectAsState(currentViewModel!!.viewState, composer).value as MiveRelViewState
                composer.startReplaceGroup(-1193908546)
                val handlerInvalid = composer.changedInstance(currentViewModel)
                var handlerSlot = composer.rememberedValue()
                if (handlerInvalid || handlerSlot === empty) {
                    // The view model's handleEvent (app.dispatch3.ViewActionDispatcher kind 7).
                    val reference = app.dispatch3.ViewActionDispatcher(1, currentViewModel, MiveRelViewModel::class.java, "handleEvent", "handleEvent(Lapp/miverel/MiveRelEvent;)V", 0, 7)
                    composer.updateRememberedValue(reference)
                    handlerSlot = reference
                }
                val handler = handlerSlot as Function1<Any?, Unit>
                composer.endGroup(false)
                MiveRelScaffold(value, handler, composer, 0)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda holds currentViewModel and mediaIndex, together with the code
                // 6.
                restartScope.block = EditionScreenRestart(currentViewModel as Any?, mediaIndex, 6)
            }
        }

        // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            val firstBits = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
        }

        /**
         * Packs start in the high 32 bits and end in the low 32 bits after rejecting negative
         * values. For example, textRange(3, 7) is 0x0000000300000007. The order of the ends is not
         * checked, so textRange(7, 3) stores a reversed range.
         */
        @JvmStatic
        fun textRange(start: Int, end: Int): Long {
            if (start < 0) {
                val message = "start cannot be negative. [start: $start, end: $end]"
                throw IllegalArgumentException(message)
            }
            if (end < 0) {
                val message = "end cannot be negative. [start: $start, end: $end]"
                throw IllegalArgumentException(message)
            }
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        /**
         * Throws IllegalStateException naming the actual encoder class when this serializer is
         * used with a non-JSON encoder; a JsonValueEncoder passes with no effect.
         */
        @JvmStatic
        fun requireJsonEncoder(encoder: ValueEncoder) {
            if ((encoder as? JsonValueEncoder) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder::class
                )
            }
        }

        /**
         * Returns the decoder cast to JsonValueDecoder; any other decoder throws
         * IllegalStateException with its class in the message.
         */
        @JvmStatic
        fun asJsonDecoder(decoder: ValueDecoder): JsonValueDecoder {
            val jsonDecoder = if (decoder is JsonValueDecoder) decoder else null
            if (jsonDecoder == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder::class
                )
            }
            return jsonDecoder
        }

        /**
         * Blocks the calling thread until the task completes, then returns its result or throws as
         * getTaskResult does. It rejects the main thread, handler threads and a null task, and
         * returns at once for a task that is already complete. Otherwise it waits on the latch
         * that AwaitListener releases on any of the three outcomes. There is no timeout, and an
         * interrupt surfaces as InterruptedException from latch.await().
         */
        @JvmStatic
        fun awaitTask(task: PendingTask): Any? {
            Checks.checkNotMainThread("Must not be called on the main application thread")
            Checks.checkNotHandlerThread()
            Checks.checkNotNull(task, "Task must not be null")
            // Checking complete() first means no listeners are registered on a task that has
            // already finished.
            if (task.complete()) {
                return getTaskResult(task)
            }
            val listener = AwaitListener(0)
            val executor = TaskRunners.direct
            task.onSuccess(executor, listener)
            task.onFailure(executor, listener)
            task.onCanceled(executor, listener)
            listener.latch.await()
            // This is reached only once the latch has been released by one of the three listeners,
            // so getTaskResult reads a finished task.
            return getTaskResult(task)
        }

        /**
         * Bounded variant of awaitTask, with the same thread and null checks plus a check that
         * timeUnit is non-null. j is the amount of timeUnit to wait. If the latch is not released
         * in time, TimeoutException is thrown and the three listeners stay registered on the task.
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTaskTimeout(task: PendingTask, j: Long, timeUnit: TimeUnit): Any? {
            Checks.checkNotMainThread("Must not be called on the main application thread")
            Checks.checkNotHandlerThread()
            Checks.checkNotNull(task, "Task must not be null")
            Checks.checkNotNull(timeUnit, "TimeUnit must not be null")
            if (task.complete()) {
                return getTaskResult(task)
            }
            val listener = AwaitListener(0)
            val executor = TaskRunners.direct
            task.onSuccess(executor, listener)
            task.onFailure(executor, listener)
            task.onCanceled(executor, listener)
            return if (listener.latch.await(j, timeUnit)) {
                getTaskResult(task)
            } else {
                throw TimeoutException("Timed out waiting for Task")
            }
        }

        /**
         * Builds a Bundle presized to the number of pairs, storing each value with the typed put
         * that matches its runtime type. The when order matters: Bundle is tested before
         * Parcelable, CharSequence before Parcelable, and the array branches before Serializable,
         * since an array would also match Serializable. A null value is stored as a null String,
         * and a repeated key keeps the last value.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
            for ((key, value) in pairs) {
                when (value) {
                    null -> putString(key, null)
                    is Boolean -> putBoolean(key, value)
                    is Byte -> putByte(key, value)
                    is Char -> putChar(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Short -> putShort(key, value)
                    is Bundle -> putBundle(key, value)
                    is CharSequence -> putCharSequence(key, value)
                    is Parcelable -> putParcelable(key, value)
                    is BooleanArray -> putBooleanArray(key, value)
                    is ByteArray -> putByteArray(key, value)
                    is CharArray -> putCharArray(key, value)
                    is DoubleArray -> putDoubleArray(key, value)
                    is FloatArray -> putFloatArray(key, value)
                    is IntArray -> putIntArray(key, value)
                    is LongArray -> putLongArray(key, value)
                    is ShortArray -> putShortArray(key, value)
                    is Array<*> -> {
                        // An Array<*> is routed by its runtime component type, tested in order:
                        // Parcelable, then String, then CharSequence, then Serializable. An
                        // Array<String> therefore becomes a string array rather than a
                        // CharSequence array.
                        val componentType = value.javaClass.componentType!!
                        // Checked by reflection.
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                putParcelableArray(key, value as Array<Parcelable>)
                            }
                            String::class.java.isAssignableFrom(componentType) -> {
                                putStringArray(key, value as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                putCharSequenceArray(key, value as Array<CharSequence>)
                            }
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                putSerializable(key, value)
                            }
                            else -> {
                                // Any other component type, such as a class that is neither
                                // Parcelable, CharSequence nor Serializable, throws with the
                                // component's canonical name and the key.
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                            }
                        }
                    }
                    is Serializable -> putSerializable(key, value)
                    is IBinder -> putBinder(key, value)
                    is Size -> SizeBundle.putSize(this, key, value)
                    is SizeF -> SizeBundle.putSizeF(this, key, value)

                    else -> {
                        // A value matching none of the branches throws IllegalArgumentException
                        // with its canonical class name; no partial entry is written for that key.
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
        }

        /**
         * Returns a new UpdateTask immediately and gives the executor a SubmitRunnable that holds
         * both this task and the callable. The executor decides when and on which thread the
         * callable runs.
         */
        @JvmStatic
        fun submitCallable(executor: Executor, callable: Callable<*>): UpdateTask {
            Checks.checkNotNull(executor, "Executor must not be null")
            val taskImpl = UpdateTask()
            executor.execute(SubmitRunnable(22, taskImpl, callable))
            return taskImpl
        }

        /**
         * Cancels a work item and everything that depends on it. It walks the dependency graph
         * from workSpecId and marks each unfinished item cancelled in the database. It then stops
         * the root through the processor and tells each scheduler to cancel it.
         */
        @JvmStatic
        fun cancelWorkRecursively(workManager: WorkManagerProvider, workSpecId: String) {
            val workDatabase: WorkDatabase = workManager.workDatabase
            val workSpecDao = workDatabase.workSpecDao()
            val dependencyDao = workDatabase.dependencyDao()
            val idsToProcess = ListBuilders.arrayListOfItems(arrayOf(workSpecId))
            // Each id is popped and marked unless it is already SUCCEEDED or FAILED. Its
            // dependents are pushed even when the item itself was already finished, so dependents
            // of completed work are still visited. No visited set is kept, so an id reachable
            // through two parents is processed twice.
            while (!idsToProcess.isEmpty()) {
                val currentId = ListOps.pop(idsToProcess) as String
                val state = workSpecDao.getState(currentId)
                if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                    // The DAO's update runs off the main thread in its own transaction.
                    workSpecDao.setCancelledState(currentId)
                }
                idsToProcess.addAll(dependencyDao.getDependentWorkIds(currentId))
            }
            val processor: WorkProcessor = workManager.processor
            // Marks the id cancelled, detaches its worker and interrupts it under the processor's
            // lock. Only the root id is interrupted and passed to the schedulers; dependents are
            // changed only in the database.
            processor.stopAndCancelWork(workSpecId, 1)
            // Schedulers are told in list order, after the processor call, and each receives the
            // root id only.
            for (executionListener in workManager.schedulers as List<WorkScheduler>) {
                executionListener.cancel(workSpecId)
            }
        }

        /**
         * Clamps both ends of a packed range into 0..maximum and returns the original Long when
         * nothing moved. With maximum 5, (3, 9) becomes (3, 5) and (-2, 4) becomes (0, 4). A
         * reversed range stays reversed after clamping, and a negative maximum makes coerceIn
         * throw.
         */
        @JvmStatic
        fun coerceTextRange(maximum: Int, range: Long): Long {
            val start = (range shr 32).toInt()
            val coercedStart = start.coerceIn(0, maximum)
            val end = (0xffffffffL and range).toInt()
            val coercedEnd = end.coerceIn(0, maximum)
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            return textRange(coercedStart, coercedEnd)
        }

        /**
         * Returns an UpdateTask that has already failed with the given exception, the failing
         * counterpart of forResult.
         */
        @JvmStatic
        fun forException(exception: Exception): UpdateTask {
            val task = UpdateTask()
            task.fail(exception)
            return task
        }

        /**
         * Returns an already-succeeded task; whenAll and whenAllSuccess use it for their empty
         * inputs.
         */
        @JvmStatic
        fun forResult(result: Any?): UpdateTask {
            val task = UpdateTask()
            task.succeed(result)
            return task
        }

        /**
         * Reads the required "plan" string and returns DdSessionInfo for the SessionPlan whose
         * jsonValue prints the same. A NullPointerException, IllegalStateException or
         * NumberFormatException raised while reading, including from a null object, becomes
         * JsonParseFailure. A plan string that matches no SessionPlan throws
         * NoSuchElementException, which the catch clauses do not cover.
         */
        @JvmStatic
        fun parseDdSession(jsonObject: JsonObj?): DdSessionInfo {
            try {
                val planName = jsonObject!!.get("plan").asString()
                val plans = SessionPlan.values()
                val length = plans.size
                var index = 0
                while (index < length) {
                    val plan = plans[index]
                    index++
                    if (plan.jsonValue.toString() == planName) {
                        return DdSessionInfo(plan)
                    }
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            } catch (e: IllegalStateException) {
                throw JsonParseFailure("Unable to parse json into type DdSession", e)
            } catch (e: NumberFormatException) {
                throw JsonParseFailure("Unable to parse json into type DdSession", e)
            } catch (e: NullPointerException) {
                throw JsonParseFailure("Unable to parse json into type DdSession", e)
            }
        }

        /**
         * Builds a RumErrorEvent from a JSON object. date, application, session, view, _dd and
         * error are read unconditionally. service, version and the other nested objects are parsed
         * only when present and are null otherwise. Any IllegalStateException,
         * NumberFormatException or NullPointerException during reading is rethrown as
         * JsonParseFailure with the cause attached.
         */
        @JvmStatic
        fun parseErrorEvent(jsonObject: JsonObj): RumErrorEvent {
            try {
                val date = jsonObject.get("date").asLong()
                val application = CommonHelpers.applicationFromJson(jsonObject.get("application").asObject())
                val service = jsonObject.get("service")?.asString()
                val version = jsonObject.get("version")?.asString()
                val session = BaseHelpers.sessionFromJson(jsonObject.get("session").asObject())
                val sourceNode = jsonObject.get("source")
                // source stays 0 when the key is absent or its string is null. Otherwise it
                // becomes the first value from IntEnums.valuesOf(6) whose SourceNames.jsonName
                // equals the string. An unknown name throws NoSuchElementException, which is not
                // wrapped.
                var source = 0
                if (sourceNode != null) {
                    val sourceName = sourceNode.asString()
                    if (sourceName != null) {
                        val sources = IntEnums.valuesOf(6)
                        val length = sources.size
                        var index = 0
                        var candidate: Int
                        do {
                            if (index >= length) {
                                throw NoSuchElementException("Array contains no element matching the predicate.")
                            }
                            candidate = sources[index]
                            index++
                        } while (SourceNames.jsonName(candidate) != sourceName)
                        source = candidate
                    }
                }
                val view = CommonHelpers.viewFromJson(jsonObject.get("view").asObject())
                val usr = jsonObject.get("usr")?.let { DataHelpers.userFromJson(it.asObject()) }
                val connectivity = jsonObject.get("connectivity")?.let { SheetWidgets.connectivityFromJson(it.asObject()) }
                val display = jsonObject.get("display")?.let { ScreenParts.displayFromJson(it.asObject()) }
                val synthetics = jsonObject.get("synthetics")?.let { SyntheticsParsing.fromJson(it.asObject()) }
                val ciTest = jsonObject.get("ci_test")?.let { ComposeHelpers.ciTestFromJson(it.asObject()) }
                val os = jsonObject.get("os")?.let { OsParsing.fromJson(it.asObject()) }
                val device = jsonObject.get("device")?.let { DeviceParsing.fromJson(it.asObject()) }
                val dd = DdParsing.fromJson(jsonObject.get("_dd").asObject())
                // context and feature_flags are both parsed by SharedWidgets.contextFromJson.
                val context = jsonObject.get("context")?.let { SharedWidgets.contextFromJson(it.asObject()) }
                val action = jsonObject.get("action")?.let { DataHelpers.actionFromJson(it.asObject()) }
                val error = ErrorParsing.fromJson(jsonObject.get("error").asObject())
                val featureFlags = jsonObject.get("feature_flags")?.let { SharedWidgets.contextFromJson(it.asObject()) }
                return RumErrorEvent(
                    date, application, service, version, session, source, view, usr, connectivity, display,
                    synthetics, ciTest, os, device, dd, context, action, error, featureFlags
                )
            } catch (e: IllegalStateException) {
                throw JsonParseFailure("Unable to parse json into type ErrorEvent", e)
            } catch (e: NumberFormatException) {
                throw JsonParseFailure("Unable to parse json into type ErrorEvent", e)
            } catch (e: NullPointerException) {
                throw JsonParseFailure("Unable to parse json into type ErrorEvent", e)
            }
        }

        /**
         * Both technology and carrier_name are optional and come back null when absent. A null
         * object, or a failing string read, is turned into JsonParseFailure.
         */
        @JvmStatic
        fun parseCellular(jsonObject: JsonObj?): CellularInfo {
            try {
                val technology = jsonObject!!.get("technology")?.asString()
                val carrierName = jsonObject.get("carrier_name")?.asString()
                return CellularInfo(technology, carrierName)
            } catch (e: IllegalStateException) {
                throw JsonParseFailure("Unable to parse json into type Cellular", e)
            } catch (e: NumberFormatException) {
                throw JsonParseFailure("Unable to parse json into type Cellular", e)
            } catch (e: NullPointerException) {
                throw JsonParseFailure("Unable to parse json into type Cellular", e)
            }
        }
    }
}
