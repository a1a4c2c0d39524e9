/*
 * Renders one of several Compose screen bodies inside a single Function3, choosing the body by
 * caseIndex: a validation screen in a bottom sheet, a media sharing layout, an editor form, a
 * media details pager with an info card, or a set of three action callbacks. Each constructor
 * stores six untyped fields, and the chosen branch casts them back to concrete types, so what a
 * field holds depends on the case. Every branch checks the change flags and skips when the
 * composer allows it. It keeps each remembered callback inside its own replace group, rebuilding
 * it only when a key changed or the slot is still Composer.Empty, and closes every group it opens.
 * Layout nodes are emitted directly: startReusableNode, then createNode or useNode, then the node
 * setters and children, and finally end(true).
 */
package app.address

import app.async.DeferredAction
import android.content.Context
import androidx.compose.foundation.a_2 as BackgroundKt
import androidx.compose.foundation.d_2 as ClickableKt
import androidx.compose.foundation.layout.a_2 as PaddingKt
import androidx.compose.foundation.layout.c_2 as SizeKt
import animation.Animations
import autofill.FocusRectUtils
import app.buttons.Buttons
import app.ui.support.ToStringHelper
import coroutines.CoroutineScope
import density.Density
import density.toDp
import detail.ComposeItemState
import app.media.detail.MediaDetailsDataUiModel
import app.media.detail.ShowGallery
import app.dialog.ItemCountProvider
import detailactions.PageLaunchLambda
import app.dialog.SlotIndexCallback
import detailactions.SyncPagerLambda
import detailactions.SyncPagerLambda2
import braritix.BrariTixViewStateUiModel as EditorInfo
import fieldparts.FieldLabelLambda
import app.config2.ScreenContent
import app.ui4.AppHelpers
import app.compose.FontVariantChoice
import gallery.ShowGalleryLambda
import app.graphics.ColorValue as Color2
import graphics.ProtectedBorder
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.EmptyCoroutineContext
import lambdas.ComposableLambdaFactory
import layout.Arrangement
import layout.BottomSheetScope
import layout.BoxMeasurePolicy2Helper
import layout.BoxMeasurePolicyHelper
import layout.ConstraintsScope
import layout.PaddingValues
import layout.RowScopeInstance
import material.CoroutineJob
import material.RippleFactory
import app.share2.MediaSharingViewStateUiModel
import app.share.sharePageContent
import app.gallery.ComposeBlock
import modifiers.ScrollModifiers
import node.ComposeUiNode
import nodehelpers.FloatSetter
import pager.PagerStates
import pagerui.ContainerScope
import painter.ImageComposables
import platform.Offsets
import res.AppUtils
import runtime.ComposeSetter
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerImpl
import runtime.FloatProvider
import runtime.IntSink
import runtime.MutableState2
import runtime.SnapshotFloatState
import runtime.SnapshotIntState
import screens.SheetScreens
import scroll.state.ScrollableState
import app.locale.ComposableSingletons as SettingsLambdas
import app.locale.SettingsViewModel
import z1.PagerContent
import app.callbacks.StateUpdateAction
import app.util.AbstractStreamDecoder
import sharingui.SharingComposables
import sheetactions.DismissSheetAction
import sheetactions.SheetSelectionAction
import app.camera.ScreenComposablesKt
import compat.util.Encoder
import compat.util.sharingFooter
import app.sheet.SheetCallback
import app.theme.ColorPalette
import app.theme.Dimens
import ui.Alignment
import ui.ComposedModifierKt
import ui.ModifierCompanion
import app.layout.WeightModifiers
import N0.*

// Several composable content lambdas share this class; caseIndex selects which one runs.
class AddressComposeLambda : Function3<Any?, Any?, Any?, Unit> {
    // Set by the constructors: the first to 1, the second to 3, the fourth to 4, and the general
    // constructor to whatever the caller passes. invoke handles 0 to 3 by number and sends every
    // other value, including 4, to the final else branch.
    val caseIndex: Int
    // Cast per branch: a String in 0, a MediaSharingViewStateUiModel in 1, a SettingsViewModel in
    // 2, a MediaDetailsDataUiModel in 3 and a ComposeBlock in the else branch.
    val primary: Any
    // Nullable because branch 0 reads it as an optional String message. Branch 1 uses it as a
    // ScrollableState, branch 2 and the else branch as a MutableState2, and branch 3 as an IntSink
    // that is also cast to SnapshotIntState to read the selected index.
    val secondary: Any?
    val stateHolder: Any
    // A no-argument function in branches 0, 1 and 2. In branch 3 and the else branch it is a
    // MutableState2 that remembered actions capture and that is never called directly.
    val onClick: Any
    // The CoroutineJob handed to sheet actions in branches 0, 2 and else. In branch 1 it is a
    // SnapshotFloatState that sets the pager content padding, and in branch 3 a MutableState2
    // updated by the info card's first callback.
    val extra: Any
    // A one-argument function in branches 0, 1, 3 and else, but a Context in branch 2, where it is
    // passed on to ScreenContent.
    val callback: Any

    // Builds the branch 1 variant. The two FloatProvider arguments are cast to SnapshotFloatState
    // in invoke, so callers must pass that type. stateHolder's float sets the pager height and
    // extra's float sets the pager's content padding.
    constructor(
        primary: MediaSharingViewStateUiModel,
        secondary: ScrollableState,
        onClick: () -> Unit,
        stateHolder: FloatProvider,
        extra: FloatProvider,
        callback: (Any?) -> Unit
    ) {
        this.caseIndex = 1
        this.primary = primary
        this.secondary = secondary
        this.onClick = onClick
        this.stateHolder = stateHolder
        this.extra = extra
        this.callback = callback
    }

    // Builds the branch 3 variant. secondary must also be a SnapshotIntState, because invoke reads
    // its intValue as the selected index. stateHolder holds the optional ComposeItemState shown in
    // the info card, while extra and onClick are the states that the card's two remembered
    // callbacks capture.
    internal constructor(
        primary: MediaDetailsDataUiModel,
        callback: (Any?) -> Unit,
        secondary: IntSink,
        stateHolder: MutableState2,
        extra: MutableState2,
        onClick: MutableState2
    ) {
        this.caseIndex = 3
        this.primary = primary
        this.callback = callback
        this.secondary = secondary
        this.stateHolder = stateHolder
        this.extra = extra
        this.onClick = onClick
    }

    // General constructor; branches 0 and 2 use it, and stateHolder is always a CoroutineScope
    // here. In 0, primary and secondary are the displayed String and optional message, and
    // callback is a result function. In 2 they are the SettingsViewModel and the editor state, and
    // callback is a Context.
    constructor(
        primary: Any,
        secondary: Any?,
        stateHolder: CoroutineScope,
        extra: CoroutineJob,
        onClick: () -> Unit,
        callback: Any,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
        this.stateHolder = stateHolder
        this.extra = extra
        this.onClick = onClick
        this.callback = callback
    }

    // Fixes caseIndex at 4, which has no numbered branch and therefore runs the else branch. That
    // branch builds three actions over the scope, the job, the ComposeBlock and both MutableState2
    // fields.
    constructor(
        stateHolder: CoroutineScope,
        extra: CoroutineJob,
        callback: (Any?) -> Unit,
        primary: ComposeBlock,
        secondary: MutableState2,
        onClick: MutableState2
    ) {
        this.caseIndex = 4
        this.stateHolder = stateHolder
        this.extra = extra
        this.callback = callback
        this.primary = primary
        this.secondary = secondary
        this.onClick = onClick
    }

    // p1 is the receiver scope, which branch 2 and the else branch ignore. p2 is the Composer and
    // p3 is the change bit mask boxed as a Number. Each branch casts these itself, so arguments of
    // another type raise ClassCastException at the cast.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                val bottomSheet = p1 as BottomSheetScope
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                // When the caller left the scope's change bits unset (flags and 6 equal 0), they
                // are filled in from composer.changed: 4 when the BottomSheetScope differs from
                // the stored one, 2 when it is equal.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(bottomSheet)) 4 else 2)
                }
                // Skips only when the bits under mask 0x13 equal 18 and the composer is skipping.
                // For example, flags 16 with an unchanged scope becomes 18 and may skip. Flags 16
                // with a changed scope becomes 20, giving 16 under the mask, so it recomposes.
                // Flags 0 becomes 2 and always recomposes.
                if ((flags and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // Each remembered callback lives in its own replace group with a fixed key, so
                    // its slot lines up between compositions. The group must be closed with
                    // end(false) before the next one opens.
                    composerImpl.startReplaceGroup(1382422211)
                    val scope = stateHolder as CoroutineScope
                    // changedInstance compares the scope by identity and changed compares by
                    // equality. The results are joined with or rather than ||, so every check runs
                    // and updates its slot on each pass, keeping the slot sequence identical
                    // between compositions.
                    val scopeChanged = composerImpl.changedInstance(scope)
                    val sheetState = extra as CoroutineJob
                    val sheetChanged = scopeChanged or composerImpl.changed(sheetState)
                    val dismiss = onClick as () -> Unit
                    val dismissChanged = sheetChanged or composerImpl.changed(dismiss)
                    var changedState = composerImpl.rememberedValue()
                    val emptyState = Composer.Empty
                    // Composer.Empty marks a slot where nothing has been stored yet. The
                    // SheetCallback is therefore built on first composition and rebuilt whenever
                    // the scope, job or dismiss function changes.
                    if (dismissChanged || changedState === emptyState) {
                        changedState = SheetCallback(scope, sheetState, dismiss, 0)
                        composerImpl.updateRememberedValue(changedState)
                    }
                    val onDismiss = changedState as () -> Unit
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(1382436350)
                    // The same three checks are repeated in the new group because each group keeps
                    // its own slots. The result function is added as a fourth key.
                    val depsChanged = composerImpl.changedInstance(scope) or composerImpl.changed(sheetState) or
                        composerImpl.changed(dismiss)
                    val result = callback as (Any?) -> Unit
                    val validateChanged = depsChanged or composerImpl.changed(result)
                    var validateState = composerImpl.rememberedValue()
                    if (validateChanged || validateState === emptyState) {
                        // The validation action captures the scope, result function, job and
                        // dismiss function. It is reused across recompositions until one of those
                        // four keys changes.
                        validateState = PageSyncLaunchLambda(scope, result, sheetState, dismiss, 0)
                        composerImpl.updateRememberedValue(validateState)
                    }
                    val onValidate = validateState as (Any?) -> Unit
                    composerImpl.end(false)
                    // A null secondary passes no message to the screen, while primary must be a
                    // non-null String. The flags and 0xe forwarded below keep only the scope's
                    // change bits from this call.
                    val message = secondary as String?
                    SheetScreens.AddressValidationScreen(
                        bottomSheet, null, primary as String, message,
                        onDismiss, onValidate, composerImpl, flags and 0xe
                    )
                }
            }
            // Builds a column holding a header row, a horizontal media pager, and a scrolling
            // column with a summary card and a footer.
            1 -> {
                val sizeSpec = p1 as ConstraintsScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Folds branch 0's change-bit fill into a single expression, so the 0x13 test sees
                // the filled bits. An unchanged scope with incoming flags 16 can skip; the same
                // scope with flags 0 cannot.
                if (((if ((flags and 6) == 0) flags or (if ((composer as ComposerImpl).changed(sizeSpec)) 4 else 2) else flags) and 0x13) == 18 &&
                    (composer as ComposerImpl).skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    // The outer column's size is derived from p1's maxHeight, so its height
                    // follows the constraints scope this lambda receives.
                    val modifierSized = SizeKt.g(SizeKt.e(modifierCompanion, 1.0f), sizeSpec.maxHeight.value)
                    val columnArrangement = Arrangement.c
                    val columnAlignment = Alignment.m
                    val columnMeasure = BoxMeasurePolicy2Helper.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
                    val outerComposer = composer as ComposerImpl
                    // compoundKeyHash and the current locals are read before startReusableNode so
                    // that they describe this position. The setters below then apply them to the
                    // created or reused node.
                    val slotTable = outerComposer.compoundKeyHash
                    val parentCompositionContext = outerComposer.currentCompositionLocalMap
                    val columnModifier = ComposedModifierKt.materializeModifier(composer, modifierSized)
                    val factory = ComposeUiNode.Constructor
                    // Order matters for every node in this file: start the node, create it when
                    // inserting or reuse it otherwise, then set the measure policy, locals, key
                    // hash and modifier, emit the children, and close with end(true).
                    outerComposer.startReusableNode()
                    if (outerComposer.inserting) {
                        outerComposer.createNode(factory)
                    } else {
                        outerComposer.useNode()
                    }
                    val measurePolicySetter = ComposeUiNode.SetMeasurePolicy
                    ComposeSetter.set(composer, columnMeasure, measurePolicySetter)
                    val localsSetter = ComposeUiNode.SetResolvedCompositionLocals
                    ComposeSetter.set(composer, parentCompositionContext, localsSetter)
                    val compositeKeySetter = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a newly inserted node or when the stored
                    // value differs, so an unchanged node skips that setter.
                    if (outerComposer.inserting || outerComposer.rememberedValue() != slotTable) {
                        FloatSetter.setCompositeKeyHash(slotTable, outerComposer, slotTable, compositeKeySetter)
                    }
                    val modifierSetter = ComposeUiNode.SetModifier
                    ComposeSetter.set(composer, columnModifier, modifierSetter)
                    val paddingDp = Dimens.spacingMedium
                    // A padded row nested inside the column, holding the header text and back
                    // icon. The end(true) after the icon closes it.
                    val paddedModifier = PaddingKt.k(modifierCompanion, paddingDp)
                    val rowMeasure = BoxMeasurePolicyHelper.rowMeasurePolicy(Arrangement.a, Alignment.j, composer, 0)
                    val outerSlotTable = outerComposer.compoundKeyHash
                    val paddedParentContext = outerComposer.currentCompositionLocalMap
                    val paddedModifierExpanded = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                    outerComposer.startReusableNode()
                    if (outerComposer.inserting) {
                        outerComposer.createNode(factory)
                    } else {
                        outerComposer.useNode()
                    }
                    ComposeSetter.set(composer, rowMeasure, measurePolicySetter)
                    ComposeSetter.set(composer, paddedParentContext, localsSetter)
                    if (outerComposer.inserting || outerComposer.rememberedValue() != outerSlotTable) {
                        FloatSetter.setCompositeKeyHash(outerSlotTable, outerComposer, outerSlotTable, compositeKeySetter)
                    }
                    ComposeSetter.set(composer, paddedModifierExpanded, modifierSetter)
                    val rowWeight = RowScopeInstance.INSTANCE.a(modifierCompanion, 1.0f)
                    // The header text comes from a string resource and receives a row weight of
                    // 1.0, so the back icon keeps its fixed iconSize while the text takes the
                    // remaining width.
                    val headerText = AppUtils.getStringFromRes(2131886836, composer)
                    val textColor = ColorPalette.textPrimary
                    val fontWeight = FontVariantChoice.BOLD
                    Encoder.styledText(headerText, rowWeight, Color2(textColor), 0, fontWeight, 0, 0, composer, 24576, 104)
                    val backButtonModifier = SizeKt.m(modifierCompanion, Dimens.iconSize)
                    outerComposer.startReplaceGroup(-1776421510)
                    val rememberedSource = outerComposer.rememberedValue()
                    val emptyState = Composer.Empty
                    // The interaction source is remembered without keys. It is created through
                    // rememberInteractionSource only while the slot is empty, then reused
                    // unchanged.
                    val interactionSource = (if (rememberedSource === emptyState) ToStringHelper.rememberInteractionSource(outerComposer) else rememberedSource) as MutableInteractionSource
                    outerComposer.end(false)
                    val interactionProvider = RippleFactory.ripple(0.0f, 6, 0L, false)
                    outerComposer.startReplaceGroup(-1776417221)
                    val onBackClick = onClick as () -> Unit
                    val backChanged = outerComposer.changed(onBackClick)
                    var backAction = outerComposer.rememberedValue()
                    if (backChanged || backAction === emptyState) {
                        // The back handler is wrapped in CallbackRunner and rebuilt only when
                        // onClick compares unequal to the stored one.
                        backAction = CallbackRunner(onBackClick, 1)
                        outerComposer.updateRememberedValue(backAction)
                    }
                    val backHandler = backAction as () -> Unit
                    outerComposer.end(false)
                    val backClickableMod = ClickableKt.b(backButtonModifier, interactionSource, interactionProvider, false, null, backHandler, 28)
                    ImageComposables.image(
                        ImageComposables.painterResource(2131230948, 0, composer), "", backClickableMod,
                        null, null, 0.0f, null, composer, 48, 120
                    )
                    // Closes the header row node; the outer column stays open for the pager and
                    // the lower column.
                    outerComposer.end(true)

                    val viewStateUiModel = primary as MediaSharingViewStateUiModel
                    val initialPage = viewStateUiModel.initialIndex
                    outerComposer.startReplaceGroup(-447003952)
                    val spansChanged = outerComposer.changed(viewStateUiModel)
                    var spanContent = outerComposer.rememberedValue()
                    // The page-count lambda reads medias.size each time it is called, and is
                    // recreated only when the model itself changes. With five medias and
                    // initialIndex 2, the pager starts on page index 2 of five pages.
                    if (spansChanged || spanContent === emptyState) {
                        spanContent = { viewStateUiModel.medias.size }
                        outerComposer.updateRememberedValue(spanContent)
                    }
                    val pageCount = spanContent as () -> Int
                    outerComposer.end(false)
                    val pagerState = PagerStates.rememberPagerState(initialPage, pageCount, composer, 0, 2)
                    // initialIndex is the effect key, so the PagerContent effect relaunches only
                    // when that index changes. Other recompositions leave the running effect
                    // alone, even if PagerContent was rebuilt for a new pager state or model.
                    val spanCount = viewStateUiModel.initialIndex
                    outerComposer.startReplaceGroup(-447000701)
                    val pagerChanged = outerComposer.changed(pagerState) or outerComposer.changed(viewStateUiModel)
                    var pagerContent = outerComposer.rememberedValue()
                    if (pagerChanged || pagerContent === emptyState) {
                        pagerContent = PagerContent(pagerState, viewStateUiModel, null)
                        outerComposer.updateRememberedValue(pagerContent)
                    }
                    val pagerLaunch = pagerContent as (Any?, Any?) -> Any?
                    outerComposer.end(false)
                    ComposeUtils.launchedEffect(composer, spanCount, pagerLaunch)

                    val pagerModifier = SizeKt.e(modifierCompanion, 1.0f)
                    val localDensity = Offsets.LocalDensity
                    // The pager's height comes from the float in stateHolder, converted with the
                    // Density read from LocalDensity. This requires stateHolder to be a
                    // SnapshotFloatState.
                    val heightDp = (outerComposer.consume(localDensity) as Density).toDp((stateHolder as SnapshotFloatState).floatValue)
                    val paddedPager = PaddingKt.o(SizeKt.g(pagerModifier, heightDp), 0.0f, 0.0f, 0.0f, paddingDp, 7)
                    // extra supplies the pager's content padding through the same density
                    // conversion.
                    val spacerDp = (outerComposer.consume(localDensity) as Density).toDp((extra as SnapshotFloatState).floatValue)
                    val contentPadding = PaddingKt.a(spacerDp, 2)
                    outerComposer.startReplaceGroup(-446984501)
                    val onPageChanged = outerComposer.changed(viewStateUiModel)
                    var pageChangeAction = outerComposer.rememberedValue()
                    if (onPageChanged || pageChangeAction === emptyState) {
                        // The one-argument handler passed to horizontalPager is an ActionLambda
                        // over the model, rebuilt only when the model changes.
                        pageChangeAction = ActionLambda(viewStateUiModel, 1)
                        outerComposer.updateRememberedValue(pageChangeAction)
                    }
                    val pageChangeHandler = pageChangeAction as (Any?) -> Unit
                    outerComposer.end(false)
                    // The same callback reaches the pager pages through sharePageContent, as well
                    // as the summary card and the footer.
                    val onAddressResult = callback as (Any?) -> Unit
                    ContainerScope.horizontalPager(
                        pagerState,
                        paddedPager,
                        contentPadding,
                        null,
                        0,
                        0.0f,
                        null,
                        null,
                        false,
                        pageChangeHandler,
                        null,
                        null,
                        sharePageContent(onAddressResult, viewStateUiModel),
                        composer,
                        0,
                        7160
                    )

                    // The lower column scrolls vertically with the ScrollableState from secondary
                    // and reuses the outer column's arrangement and alignment.
                    val scrollableModifier = ScrollModifiers.verticalScroll(
                        SizeKt.e(modifierCompanion, 1.0f),
                        secondary as ScrollableState
                    )
                    val columnMeasure2 = BoxMeasurePolicy2Helper.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
                    val slotTable2 = outerComposer.compoundKeyHash
                    val parentCompositionContext2 = outerComposer.currentCompositionLocalMap
                    val sizedModifier2 = ComposedModifierKt.materializeModifier(composer, scrollableModifier)
                    outerComposer.startReusableNode()
                    if (outerComposer.inserting) {
                        outerComposer.createNode(factory)
                    } else {
                        outerComposer.useNode()
                    }
                    ComposeSetter.set(composer, columnMeasure2, measurePolicySetter)
                    ComposeSetter.set(composer, parentCompositionContext2, localsSetter)
                    if (outerComposer.inserting || outerComposer.rememberedValue() != slotTable2) {
                        FloatSetter.setCompositeKeyHash(slotTable2, outerComposer, slotTable2, compositeKeySetter)
                    }
                    ComposeSetter.set(composer, sizedModifier2, modifierSetter)
                    AbstractStreamDecoder.SelectionSummaryCard(viewStateUiModel, onAddressResult, composer, 0)
                    Encoder.sharingFooter(viewStateUiModel, onAddressResult, composer, 0)
                    // Closes the scrolling column opened after the pager.
                    outerComposer.end(true)
                    // Closes the outer column opened at the start of this branch, so both nodes
                    // are balanced before invoke returns.
                    outerComposer.end(true)
                }
            }
            // Ignores p1 and emits a header row with a title and back icon, a text field bound to
            // the editor state, an animated error line and a primary button.
            2 -> {
                val outerComposer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // With no scope bits to fill, the skip test only requires the bits under mask 0x11
                // to equal 16 and the composer to be skipping.
                if ((flags and 0x11) == 16 && (outerComposer as ComposerImpl).skipping) {
                    outerComposer.skipToGroupEnd()
                } else {
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    val padDp = Dimens.spacingLarge
                    val paddedModifier = PaddingKt.k(modifierCompanion, padDp)
                    val rowMeasure = BoxMeasurePolicyHelper.rowMeasurePolicy(Arrangement.a, Alignment.j, outerComposer, 0)
                    val outerComposer2 = outerComposer as ComposerImpl
                    val slotTable = outerComposer2.compoundKeyHash
                    val parentContext = outerComposer2.currentCompositionLocalMap
                    val paddedModifierExpanded = ComposedModifierKt.materializeModifier(outerComposer, paddedModifier)
                    val factory = ComposeUiNode.Constructor
                    outerComposer2.startReusableNode()
                    if (outerComposer2.inserting) {
                        outerComposer2.createNode(factory)
                    } else {
                        outerComposer2.useNode()
                    }
                    ComposeSetter.set(outerComposer, rowMeasure, ComposeUiNode.SetMeasurePolicy)
                    ComposeSetter.set(outerComposer, parentContext, ComposeUiNode.SetResolvedCompositionLocals)
                    val compositeKeySetter = ComposeUiNode.SetCompositeKeyHash
                    if (outerComposer2.inserting || outerComposer2.rememberedValue() != slotTable) {
                        FloatSetter.setCompositeKeyHash(slotTable, outerComposer2, slotTable, compositeKeySetter)
                    }
                    ComposeSetter.set(outerComposer, paddedModifierExpanded, ComposeUiNode.SetModifier)
                    val columnWeight = RowScopeInstance.INSTANCE.a(modifierCompanion, 1.0f)

                    // The title falls back to a string resource when the editor's title is empty.
                    // The group keeps that conditional resource lookup in its own slot range, so
                    // both outcomes compose in the same position.
                    outerComposer2.startReplaceGroup(-2129092535)
                    val editorState = secondary as MutableState2
                    val labelText = (editorState.value as EditorInfo).title
                    val headerText = if (labelText.length == 0) {
                        AppUtils.getStringFromRes(2131886110, outerComposer)
                    } else {
                        labelText
                    }
                    outerComposer2.end(false)
                    val textColor = ColorPalette.textPrimary
                    val fontWeight = FontVariantChoice.BOLD
                    Encoder.styledText(headerText, columnWeight, Color2(textColor), 0, fontWeight, 0, 0, outerComposer, 24576, 104)

                    val backButtonModifier = SizeKt.m(modifierCompanion, Dimens.iconSize)
                    outerComposer2.startReplaceGroup(-2129079730)
                    val rememberedSource = outerComposer2.rememberedValue()
                    val emptyState = Composer.Empty
                    val backInteractionSource = (if (rememberedSource === emptyState) ToStringHelper.rememberInteractionSource(outerComposer2) else rememberedSource) as MutableInteractionSource
                    outerComposer2.end(false)
                    val backInteractionProvider = RippleFactory.ripple(0.0f, 6, 0L, false)
                    outerComposer2.startReplaceGroup(-2129074870)
                    // The scope, the job and the back function are also keys for the final button
                    // action below, so they are cast once here and reused.
                    val onBackClickScope = stateHolder as CoroutineScope
                    val changedBackClick = outerComposer2.changedInstance(onBackClickScope)
                    val onBackClickState = extra as CoroutineJob
                    val changedBackClickState = changedBackClick or outerComposer2.changed(onBackClickState)
                    val backClickAction = onClick as () -> Unit
                    val changedBackClickAction = changedBackClickState or outerComposer2.changed(backClickAction)
                    var backClickAction2 = outerComposer2.rememberedValue()
                    if (changedBackClickAction || backClickAction2 === emptyState) {
                        // The back click builds a SheetCallback over the scope, job and back
                        // function with argument 2, the same class that branch 0 builds with 0.
                        backClickAction2 = SheetCallback(onBackClickScope, onBackClickState, backClickAction, 2)
                        outerComposer2.updateRememberedValue(backClickAction2)
                    }
                    val backClickAction3 = backClickAction2 as () -> Unit
                    outerComposer2.end(false)
                    val backClickableMod = ClickableKt.b(backButtonModifier, backInteractionSource, backInteractionProvider, false, null, backClickAction3, 28)
                    ImageComposables.image(
                        ImageComposables.painterResource(2131230948, 0, outerComposer), "", backClickableMod,
                        null, null, 0.0f, null, outerComposer, 48, 120
                    )
                    outerComposer2.end(true)

                    val fieldModifier = PaddingKt.m(SizeKt.e(modifierCompanion, 1.0f), padDp, 0.0f, 2)
                    // Value, placeholder, button label, enabled flag and error message are all
                    // read from editorState.value during composition. Replacing the EditorInfo in
                    // that state therefore recomposes this branch and updates every one of them.
                    val valueText = (editorState.value as EditorInfo).name
                    outerComposer2.startReplaceGroup(1500075636)
                    // The placeholder falls back to a string resource when empty, the same way the
                    // title does.
                    var placeholderText = (editorState.value as EditorInfo).placeholder
                    if (placeholderText.length == 0) {
                        placeholderText = AppUtils.getStringFromRes(2131886109, outerComposer)
                    }
                    outerComposer2.end(false)
                    val inputType = FocusRectUtils.PostalAddress
                    val cursorColor = Color2.withAlpha(0.2f, textColor)
                    outerComposer2.startReplaceGroup(1500079436)
                    val settingsViewModel = primary as SettingsViewModel
                    val settingsChanged = outerComposer2.changedInstance(settingsViewModel)
                    var valueChangeAction = outerComposer2.rememberedValue()
                    if (settingsChanged || valueChangeAction === emptyState) {
                        // Text changes go to an ActionLambda over the view model, rebuilt only
                        // when a different view model instance arrives.
                        valueChangeAction = ActionLambda(settingsViewModel, 7)
                        outerComposer2.updateRememberedValue(valueChangeAction)
                    }
                    val valueChangeHandler = valueChangeAction as (Any?) -> Unit
                    outerComposer2.end(false)
                    val context = callback as Context
                    // Both slot lambdas are obtained through rememberComposableLambda with fixed
                    // keys, so recomposition keeps the same lambda objects while the captured view
                    // model, context and state are passed in freshly.
                    val headerComposable = ComposableLambdaFactory.rememberComposableLambda(
                        -1086485616,
                        ScreenContent(1, settingsViewModel, context, editorState),
                        outerComposer
                    )
                    val fieldComposable = ComposableLambdaFactory.rememberComposableLambda(
                        -673579409,
                        FieldLabelLambda(settingsViewModel, 2),
                        outerComposer
                    )
                    outerComposer2.startReplaceGroup(1500092052)
                    val changedImeAction = outerComposer2.changedInstance(settingsViewModel) or outerComposer2.changed(editorState)
                    var imeActionCallback = outerComposer2.rememberedValue()
                    if (changedImeAction || imeActionCallback === emptyState) {
                        // The IME action captures the view model and the editor state and is
                        // rebuilt when either of them changes.
                        imeActionCallback = ActionRunner(7, settingsViewModel, editorState)
                        outerComposer2.updateRememberedValue(imeActionCallback)
                    }
                    val imeAction = imeActionCallback as () -> Unit
                    outerComposer2.end(false)
                    AppHelpers.StyledTextField(
                        fieldModifier, valueText, placeholderText, valueChangeHandler, null,
                        headerComposable, fieldComposable, 1, 7, imeAction, null, null, false,
                        inputType, false, false, 0L, textColor, 0L, 0L, 0L, 0L, 0, 0, false,
                        textColor, textColor, cursorColor, null, outerComposer,
                        115015680, 196608, 0, 1207401488
                    )
                    // The error line is visible while errorMessage is non-null. Its content is the
                    // shared SettingsLambdas.lambdaContent rather than something built here.
                    Animations.animatedVisibility(
                        (editorState.value as EditorInfo).errorMessage != null, null, null, null,
                        "error message animation", null, SettingsLambdas.lambdaContent,
                        outerComposer, 1597440, 46
                    )

                    val actionLabelPadded = PaddingKt.k(SizeKt.e(modifierCompanion, 1.0f), padDp)
                    outerComposer2.startReplaceGroup(1500210091)
                    // The button label falls back to a string resource when empty; whether the
                    // button is enabled comes directly from isButtonEnabled.
                    var actionLabel = (editorState.value as EditorInfo).button
                    if (actionLabel.length == 0) {
                        actionLabel = AppUtils.getStringFromRes(2131886108, outerComposer)
                    }
                    outerComposer2.end(false)
                    val actionEnabled = (editorState.value as EditorInfo).isButtonEnabled
                    outerComposer2.startReplaceGroup(1500215085)
                    // Keyed on the scope, job, view model and editor state. DeferredAction
                    // captures all four, so after any of them changes the click uses the new
                    // values.
                    val changedAction = outerComposer2.changedInstance(onBackClickScope) or
                        outerComposer2.changed(onBackClickState) or
                        outerComposer2.changedInstance(settingsViewModel) or
                        outerComposer2.changed(editorState)
                    var activeOpenChange = outerComposer2.rememberedValue()
                    if (changedAction || activeOpenChange === emptyState) {
                        val confirmAction = DeferredAction(onBackClickScope, onBackClickState, settingsViewModel, editorState, 1)
                        outerComposer2.updateRememberedValue(confirmAction)
                        activeOpenChange = confirmAction
                    }
                    val actionClickAction = activeOpenChange as () -> Unit
                    outerComposer2.end(false)
                    // The header row is the only node this branch opens and closes itself. The
                    // text field, error line and button follow it as siblings in the caller's
                    // layout.
                    Buttons.PrimaryButton(
                        actionLabelPadded,
                        actionLabel,
                        null,
                        actionEnabled,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        actionClickAction,
                        outerComposer,
                        0,
                        0,
                        8180
                    )
                }
            }
            // Shows nothing when medias is empty. Otherwise it builds a padded column with a media
            // pager, an info card and, when the gallery state is ShowGallery, a second pager, all
            // linked through the selected index held in secondary.
            3 -> {
                val outerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if (((if ((flags and 6) == 0) flags or (if ((composer as ComposerImpl).changed(outerPadding)) 4 else 2) else flags) and 0x13) == 18 &&
                    (composer as ComposerImpl).skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val detailsData = primary as MediaDetailsDataUiModel
                    // With an empty list none of the remembers, effects or nodes below run. A
                    // composition that starts empty therefore stores nothing in these slots until
                    // media arrive.
                    if (!detailsData.medias.isEmpty()) {
                        val composerImpl = composer as ComposerImpl
                        // The coroutine scope is remembered with no keys, so it is created once
                        // for this position and shared by the effects and callbacks below.
                        var pagerCoroutineScope = composerImpl.rememberedValue()
                        val emptyPagerScope = Composer.Empty
                        if (pagerCoroutineScope === emptyPagerScope) {
                            pagerCoroutineScope = ComposeUtils.createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
                            composerImpl.updateRememberedValue(pagerCoroutineScope)
                        }
                        val pagerCoroutineScope2 = pagerCoroutineScope as CoroutineScope
                        composerImpl.startReplaceGroup(-222058036)
                        val detailsChanged = composerImpl.changed(detailsData)
                        var loadTrigger = composerImpl.rememberedValue()
                        if (detailsChanged || loadTrigger === emptyPagerScope) {
                            // ItemCountProvider with 0 supplies the main pager's page count; the
                            // gallery pager below uses the same class with 1.
                            loadTrigger = ItemCountProvider(detailsData, 0)
                            composerImpl.updateRememberedValue(loadTrigger)
                        }
                        val pageCount = loadTrigger as () -> Int
                        composerImpl.end(false)
                        val pagerState = PagerStates.rememberPagerState(detailsData.initialIndex, pageCount, composerImpl, 0, 2)
                        composerImpl.startReplaceGroup(-222055316)
                        val pagerChanged = composerImpl.changed(pagerState)
                        var onScroll = composerImpl.rememberedValue()
                        val selectedIndex = secondary as IntSink
                        if (pagerChanged || onScroll === emptyPagerScope) {
                            // SyncPagerLambda links the main pager state and the selected index.
                            // Its effect is keyed on the pager state, so it restarts only when a
                            // new pager state is created.
                            onScroll = SyncPagerLambda(pagerState, selectedIndex, null)
                            composerImpl.updateRememberedValue(onScroll)
                        }
                        val swipeLambda = onScroll as (Any?, Any?) -> Any?
                        composerImpl.end(false)
                        ComposeUtils.launchedEffect(composerImpl, pagerState, swipeLambda)
                        val selectedIndexState = selectedIndex as SnapshotIntState
                        // Reading intValue during composition makes this body recompose when the
                        // selected index changes. The value is also the key of the next effect, so
                        // each index change relaunches PageLaunchLambda.
                        val triggerValue = selectedIndexState.intValue
                        composerImpl.startReplaceGroup(-222048690)
                        val triggerChanged = composerImpl.changedInstance(pagerCoroutineScope2) or
                            composerImpl.changed(pagerState) or
                            // callback is cast once for the key check and again inside the
                            // rebuild. Both casts yield the same object.
                            composerImpl.changed(callback as (Any?) -> Unit)
                        var activeFilter = composerImpl.rememberedValue()
                        if (triggerChanged || activeFilter === emptyPagerScope) {
                            val indexHolder = secondary as IntSink
                            val onPageSelected = callback as (Any?) -> Unit
                            val pageLaunch = PageLaunchLambda(pagerCoroutineScope2, pagerState, onPageSelected, indexHolder, null)
                            composerImpl.updateRememberedValue(pageLaunch)
                            activeFilter = pageLaunch
                        }
                        val pagerLaunch = activeFilter as (Any?, Any?) -> Any?
                        composerImpl.end(false)
                        ComposeUtils.launchedEffect(composerImpl, triggerValue, pagerLaunch)

                        val modifierCompanion = ModifierCompanion.INSTANCE
                        // The column applies the PaddingValues received as p1, so content stays
                        // inside the padding the caller reports.
                        val paddedModifier = PaddingKt.j(SizeKt.c, outerPadding)
                        val columnMeasure = BoxMeasurePolicy2Helper.columnMeasurePolicy(Arrangement.c, Alignment.m, composerImpl, 0)
                        val slotTable = composerImpl.compoundKeyHash
                        val parentContext = composerImpl.currentCompositionLocalMap
                        val paddedModifierExpanded = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier)
                        val factory = ComposeUiNode.Constructor
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeSetter.set(composerImpl, columnMeasure, ComposeUiNode.SetMeasurePolicy)
                        ComposeSetter.set(composerImpl, parentContext, ComposeUiNode.SetResolvedCompositionLocals)
                        val compositeKeySetter = ComposeUiNode.SetCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != slotTable) {
                            FloatSetter.setCompositeKeyHash(slotTable, composerImpl, slotTable, compositeKeySetter)
                        }
                        ComposeSetter.set(composerImpl, paddedModifierExpanded, ComposeUiNode.SetModifier)
                        // The media pager uses fillRemaining and renders each page through a
                        // ShowGalleryLambda remembered under a fixed key.
                        ContainerScope.horizontalPager(
                            pagerState,
                            WeightModifiers.fillRemaining(modifierCompanion),
                            null,
                            null,
                            0,
                            0.0f,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposableLambdaFactory.rememberComposableLambda(
                                -1817868477,
                                ShowGalleryLambda(detailsData, 3),
                                composerImpl
                            ),
                            composerImpl,
                            0,
                            8188
                        )

                        // The info card fills the width, has the cardBackground colour clipped to
                        // ProtectedBorder.shape, and takes large horizontal, medium top and small
                        // bottom padding.
                        val highlightMod = BackgroundKt.c(
                            SizeKt.e(modifierCompanion, 1.0f),
                            ColorPalette.cardBackground,
                            ProtectedBorder.shape
                        )
                        val horizontalPadding = Dimens.spacingLarge
                        val bottomPadding = Dimens.spacingSmall
                        val infoCardModifier = PaddingKt.n(
                            highlightMod,
                            horizontalPadding,
                            Dimens.spacingMedium,
                            horizontalPadding,
                            bottomPadding
                        )
                        val galleryStateHolder = stateHolder as MutableState2
                        // stateHolder.value is read four times, each time null-safely. A null
                        // state shows no title, duration or details and a collapsed card, because
                        // galleryExpanded requires a non-null state.
                        val galleryState = galleryStateHolder.value as ComposeItemState?
                        val galleryTitle = galleryState?.title
                        val galleryState2 = galleryStateHolder.value as ComposeItemState?
                        val galleryDuration = galleryState2?.duration
                        val galleryState3 = galleryStateHolder.value as ComposeItemState?
                        val galleryDetails = galleryState3?.details
                        val galleryState4 = galleryStateHolder.value as ComposeItemState?
                        val galleryExpanded = galleryState4 != null && galleryState4.expanded
                        composerImpl.startReplaceGroup(554853831)
                        // Both card callbacks are remembered without keys. They are built once and
                        // keep the MutableState2 from extra and onClick that existed at that first
                        // build.
                        var emojiShowChanged = composerImpl.rememberedValue()
                        if (emojiShowChanged === emptyPagerScope) {
                            val emojiShow = extra as MutableState2
                            emojiShowChanged = StateUpdateAction(emojiShow, 14)
                            composerImpl.updateRememberedValue(emojiShowChanged)
                        }
                        val showGalleryCallback = emojiShowChanged as () -> Unit
                        // endAndRestartGroup's result is treated as the next remembered value: it
                        // is compared with Composer.Empty and replaced when empty. The end(false)
                        // after it closes the group that is left open.
                        var emojiDismissChanged = ToStringHelper.endAndRestartGroup(composerImpl, false, 554868350)
                        if (emojiDismissChanged === emptyPagerScope) {
                            val emojiDismiss = onClick as MutableState2
                            emojiDismissChanged = StateUpdateAction(emojiDismiss, 15)
                            composerImpl.updateRememberedValue(emojiDismissChanged)
                        }
                        val emojiDismissCallback = emojiDismissChanged as () -> Unit
                        composerImpl.end(false)
                        SheetScreens.MediaInfoCard(
                            infoCardModifier,
                            galleryTitle,
                            galleryDuration,
                            galleryDetails,
                            showGalleryCallback,
                            callback as (Any?) -> Unit,
                            galleryExpanded,
                            emojiDismissCallback,
                            composerImpl,
                            12607488
                        )

                        composerImpl.startReplaceGroup(554872907)
                        // The gallery pager appears only when galleryUiState is ShowGallery. The
                        // surrounding group is closed on both paths, so group nesting stays
                        // balanced either way.
                        val galleryDataSource = detailsData.galleryUiState
                        if (galleryDataSource is ShowGallery) {
                            val mediaList = galleryDataSource.data
                            composerImpl.startReplaceGroup(554881995)
                            val changed = composerImpl.changed(detailsData)
                            var pagerContent2 = composerImpl.rememberedValue()
                            if (changed || pagerContent2 === emptyPagerScope) {
                                pagerContent2 = ItemCountProvider(detailsData, 1)
                                composerImpl.updateRememberedValue(pagerContent2)
                            }
                            val galleryPageCount = pagerContent2 as () -> Int
                            composerImpl.end(false)
                            // The second pager state starts at the gallery data's own initialIndex
                            // and counts its pages through ItemCountProvider with 1.
                            val pagerState2 = PagerStates.rememberPagerState(mediaList.initialIndex, galleryPageCount, composerImpl, 48, 0)
                            // The selected index is the effect key, so SyncPagerLambda2 relaunches
                            // on every index change, using the remembered scope and the gallery
                            // pager state.
                            val currentIndex = selectedIndexState.intValue
                            composerImpl.startReplaceGroup(554886498)
                            val isSettled = composerImpl.changedInstance(pagerCoroutineScope2) or composerImpl.changed(pagerState2)
                            var scrollTarget = composerImpl.rememberedValue()
                            if (isSettled || scrollTarget === emptyPagerScope) {
                                scrollTarget = SyncPagerLambda2(pagerCoroutineScope2, pagerState2, selectedIndex, null)
                                composerImpl.updateRememberedValue(scrollTarget)
                            }
                            val scrollLambda = scrollTarget as (Any?, Any?) -> Any?
                            composerImpl.end(false)
                            ComposeUtils.launchedEffect(composerImpl, currentIndex, scrollLambda)
                            val galleryModifier = SizeKt.e(modifierCompanion, 1.0f)
                            composerImpl.startReplaceGroup(554900673)
                            var slotModifier = composerImpl.rememberedValue()
                            if (slotModifier === emptyPagerScope) {
                                // SlotIndexCallback is remembered with no keys and bound to the
                                // selected index, so the gallery's one-argument callback writes to
                                // the same index that the main pager's effects watch.
                                slotModifier = SlotIndexCallback(selectedIndex, 1)
                                composerImpl.updateRememberedValue(slotModifier)
                            }
                            val slotLambda = slotModifier as (Any?) -> Unit
                            composerImpl.end(false)
                            SharingComposables.galleryPager(
                                galleryModifier,
                                pagerState2,
                                mediaList,
                                0.0f,
                                slotLambda,
                                composerImpl,
                                24582
                            )
                        }
                        // Closes the ShowGallery group whether or not the gallery was shown.
                        composerImpl.end(false)
                        // Closes the padded column node opened before the main pager.
                        composerImpl.end(true)
                    }
                }
            }
            else -> {
                // Handles caseIndex 4 and any other value without its own branch. It ignores p1
                // and only builds three remembered callbacks for ActionButtons.
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-700103110)
                    val scope = stateHolder as CoroutineScope
                    val scopeChanged = composerImpl.changedInstance(scope)
                    val sheetState = extra as CoroutineJob
                    val jobChanged = scopeChanged or composerImpl.changed(sheetState)
                    var loadAction = composerImpl.rememberedValue()
                    val vsState = Composer.Empty
                    val sharedState = secondary as MutableState2
                    if (jobChanged || loadAction === vsState) {
                        // DismissSheetAction is keyed on the scope and job only; sharedState is
                        // captured when it is built.
                        loadAction = DismissSheetAction(scope, sheetState, sharedState, 0)
                        composerImpl.updateRememberedValue(loadAction)
                    }
                    val loadActionLambda = loadAction as () -> Unit
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(-700053299)
                    val sculptChanged = composerImpl.changedInstance(scope) or composerImpl.changed(sheetState)
                    val cbInner = callback as (Any?) -> Unit
                    val callbackChanged = sculptChanged or composerImpl.changed(cbInner)
                    val block = primary as ComposeBlock
                    val vsStateChanged = callbackChanged or composerImpl.changed(block)
                    var bottomSheetLambda = composerImpl.rememberedValue()
                    if (vsStateChanged || bottomSheetLambda === vsState) {
                        // The two SheetSelectionAction instances receive the same arguments and
                        // differ only in the trailing 0 or 1. Each is rebuilt when the scope, job,
                        // callback or block changes.
                        val firstAction = SheetSelectionAction(
                            stateHolder as CoroutineScope,
                            callback as (Any?) -> Unit,
                            primary as ComposeBlock,
                            extra as CoroutineJob,
                            sharedState,
                            onClick as MutableState2,
                            0
                        )
                        composerImpl.updateRememberedValue(firstAction)
                        bottomSheetLambda = firstAction
                    }
                    val bottomSheetLambda2 = bottomSheetLambda as () -> Unit
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(-700088788)
                    val pipelineChanged = composerImpl.changedInstance(scope) or composerImpl.changed(sheetState) or
                        composerImpl.changed(cbInner) or composerImpl.changed(block)
                    var pipeline = composerImpl.rememberedValue()
                    if (pipelineChanged || pipeline === vsState) {
                        // The second instance has its own group and repeats the same four key
                        // checks, so its slots stay separate from the first instance's.
                        pipeline = SheetSelectionAction(
                            stateHolder as CoroutineScope,
                            callback as (Any?) -> Unit,
                            primary as ComposeBlock,
                            extra as CoroutineJob,
                            sharedState,
                            onClick as MutableState2,
                            1
                        )
                        composerImpl.updateRememberedValue(pipeline)
                    }
                    val pipelineLambda = pipeline as () -> Unit
                    composerImpl.end(false)
                    // ActionButtons receives the dismiss action first, then the selection actions
                    // built with 0 and with 1, in that order.
                    ScreenComposablesKt.ActionButtons(loadActionLambda, bottomSheetLambda2, pipelineLambda, composerImpl, 0)
                }
            }
        }
    }
}
