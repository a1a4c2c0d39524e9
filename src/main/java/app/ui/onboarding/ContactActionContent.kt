/*
 * Draws one of six contact blocks inside an animated content transition. The constructor's flag
 * picks the block, and the animated target is read as a ContactState, a nullable String or a
 * Boolean. Each branch that hands out a callback wraps onAction in a small object
 * (StateValueCallback, MessageDispatcher or ContactClickLambda) and keeps it in the composer's
 * remembered slot, rebuilding it only when onAction or the target changed. The row branches open
 * layout nodes with startReusableNode, then store measure policy, composition locals, key hash and
 * modifier in that order. Each node is closed with end(true) after its children. Flag 0 hands
 * whole step screens to AppUtils; the other flags build bordered rows with an icon, a title string
 * and a tappable value.
 */
package app.ui.onboarding

import app.async.EventDispatchAction as ContactClickLambda
import androidx.compose.foundation.d_2 as ClickableKt
import androidx.compose.foundation.layout.a_2 as PaddingKt
import androidx.compose.foundation.layout.c_2 as SizeKt
import app.dialog.MessageDispatcher
import app.helpers.AppUtils
import app.onboarding.ContactState
import app.theme.ColorPalette
import app.theme.Dimens
import app.util4.PlatformHelpers
import compat.util.Encoder
import compose.animation.AnimatedContentScope
import compose.borders.Borders
import androidx.compose.runtime.Composer
import compose.bridge.ComposerImpl
import compose.bridge.Updater
import compose.graphics.Color2
import compose.hash.HashCombiner
import compose.icons.Icon
import compose.layout.Arrangement
import compose.layout.Columns
import compose.layout.RowScopeImpl.INSTANCE as RowScopeImpl
import compose.layout.Rows
import compose.node.ComposeUiNodeCompanion
import compose.resources.PainterResources
import compose.shapes.Shapes
import compose.stroke.BorderStrokes
import compose.ui.Alignment
import compose.ui.ModifierCompanion.INSTANCE as ModifierCompanion
import compose.ui.ModifierMaterializer
import N0.*

// Content of the AnimatedContent blocks; flag selects which block is drawn.
class ContactActionContent(
    @JvmField val onAction: Function1<Any?, Unit>,
    @JvmField val flag: Int
) : Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {

    // The animated content host calls this with the scope, the target being shown, the composer
    // and a change bitmask; scope is never read. Bits 0x30 and 0x70 of value say what the caller
    // knows about whether target changed, and every remember test below reads them the same way.
    // The casts of remembered values to Function0 match what each slot stores, because a slot
    // holding the Empty sentinel is overwritten with that branch's callback before the cast.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: AnimatedContentScope,
        target: Any?,
        composer: Composer,
        value: Int
    ) {
        // flag is a val, so one instance always draws the same branch; only target and value
        // differ between calls.
        when (flag) {
            0 -> {
                // One screen per contact state
                val state = target as ContactState
                // The branch is chosen by the stage's ordinal, not by the enum constant, so
                // reordering the stage enum's constants changes which step screen appears. A
                // target that is not a ContactState fails the cast before any group is opened.
                val ordinal = state.stage.ordinal
                // The composer returns this sentinel for a slot that has never been written;
                // seeing it forces the first callback to be built even when nothing is reported as
                // changed.
                val empty = Composer.Companion.Empty
                when (ordinal) {
                    0 -> {
                        val composerImpl = composer as ComposerImpl
                        // The outer group wraps the whole stage branch and the inner group wraps
                        // only the remembered callback. Both are closed with end(false), inner
                        // first. Each stage uses its own pair of keys, so switching stages
                        // replaces the groups instead of reading another stage's remembered slot.
                        composerImpl.startReplaceGroup(1705415099)
                        composerImpl.startReplaceGroup(886299862)
                        // Rebuild test. With value=0x20, (0x20 and 0x70) xor 0x30 = 0x10, which is
                        // not above 32, but (0x20 and 0x30) == 32, so the callback is rebuilt
                        // without asking the composer. With value=0x10 the two parts give 0x20 and
                        // 16, so only a change of onAction counts. With value=0 the first part is
                        // 0x30 = 48 > 32, so composer.changed(state) decides. The
                        // non-short-circuit or keeps changed(onAction) evaluated on every pass.
                        val tagCheck = composerImpl.changed(onAction) or
                            ((((value and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) || (value and 0x30) == 32)
                        var route = composerImpl.rememberedValue()
                        if (tagCheck || route === empty) {
                            // The callback captures onAction, the state and stage index 0; the
                            // index and the group keys are all that differ between the five stage
                            // branches.
                            route = StateValueCallback(onAction, state, 0)
                            composerImpl.updateRememberedValue(route)
                        }
                        val resMsg = route as Function0<Unit>
                        composerImpl.end(false)
                        // The step screen receives the remembered instance, so a recomposition
                        // with the same onAction and state passes it the very same callback
                        // object.
                        AppUtils.firstStepContent(resMsg, composerImpl, 0)
                        composerImpl.end(false)
                    }

                    // Second stage: same remember pattern with its own keys, index 1, and the
                    // second step screen.
                    1 -> {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(1705654264)
                        composerImpl.startReplaceGroup(886307670)
                        val tagCheck = composerImpl.changed(onAction) or
                            ((((value and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) || (value and 0x30) == 32)
                        var route = composerImpl.rememberedValue()
                        if (tagCheck || route === empty) {
                            route = StateValueCallback(onAction, state, 1)
                            composerImpl.updateRememberedValue(route)
                        }
                        val resMsg = route as Function0<Unit>
                        composerImpl.end(false)
                        AppUtils.secondStepContent(resMsg, composerImpl, 0)
                        composerImpl.end(false)
                    }

                    // Third stage: index 2 and the third step screen, each under its own group
                    // keys.
                    2 -> {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(1705894235)
                        composerImpl.startReplaceGroup(886315318)
                        val tagCheck = composerImpl.changed(onAction) or
                            ((((value and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) || (value and 0x30) == 32)
                        var route = composerImpl.rememberedValue()
                        if (tagCheck || route === empty) {
                            route = StateValueCallback(onAction, state, 2)
                            composerImpl.updateRememberedValue(route)
                        }
                        val resMsg = route as Function0<Unit>
                        composerImpl.end(false)
                        AppUtils.thirdStepContent(resMsg, composerImpl, 0)
                        composerImpl.end(false)
                    }

                    // Fourth stage: index 3 and the fourth step screen.
                    3 -> {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(1706132346)
                        composerImpl.startReplaceGroup(886323030)
                        val tagCheck = composerImpl.changed(onAction) or
                            ((((value and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) || (value and 0x30) == 32)
                        var route = composerImpl.rememberedValue()
                        if (tagCheck || route === empty) {
                            route = StateValueCallback(onAction, state, 3)
                            composerImpl.updateRememberedValue(route)
                        }
                        val resMsg = route as Function0<Unit>
                        composerImpl.end(false)
                        AppUtils.fourthStepContent(resMsg, composerImpl, 0)
                        composerImpl.end(false)
                    }

                    // Fifth stage: index 4 and the fifth step screen; ordinals 0 through 4 are the
                    // only ones handled.
                    4 -> {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(1706370395)
                        composerImpl.startReplaceGroup(886330678)
                        val tagCheck = composerImpl.changed(onAction) or
                            ((((value and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) || (value and 0x30) == 32)
                        var route = composerImpl.rememberedValue()
                        if (tagCheck || route === empty) {
                            route = StateValueCallback(onAction, state, 4)
                            composerImpl.updateRememberedValue(route)
                        }
                        val resMsg = route as Function0<Unit>
                        composerImpl.end(false)
                        AppUtils.fifthStepContent(resMsg, composerImpl, 0)
                        composerImpl.end(false)
                    }

                    else -> {
                        val composerImpl = composer as ComposerImpl
                        // Any other ordinal opens and closes an empty group before throwing, so
                        // the composer's group stack is balanced when the exception leaves this
                        // call.
                        composerImpl.startReplaceGroup(886296279)
                        composerImpl.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            // Flag 1 expects a String or null. Null draws nothing, and any other type fails the
            // cast.
            1 -> {
                // Phone number row with copy button
                val text = target as String?
                if (text != null) {
                    val modifierCompanion = ModifierCompanion
                    val fill = SizeKt.c
                    // A stroke of width 1 in ColorPalette.outline. Its width and brush are passed
                    // to Borders.border separately, together with a shape rounded by
                    // Dimens.cornerRadius.
                    val stroke = BorderStrokes.borderStroke(1, ColorPalette.outline)
                    val shape = Shapes.rounded(Dimens.cornerRadius)
                    val brush = stroke.brush
                    val rowModifier = Borders.border(fill, stroke.width, brush, shape)
                    val centerVertically = Alignment.CenterVertically
                    // The row places children from the start and centers them vertically. The
                    // policy is computed before the node opens, because it is stored into the node
                    // right after creation.
                    val rowMeasurePolicy = Rows.measurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    // The key hash, composition locals and materialized modifier are read before
                    // startReusableNode, because the setters below apply them to the node that
                    // call opens.
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = ComposeUiNodeCompanion.Constructor
                    // Opens the row node. Every child drawn before the matching end(true) becomes
                    // part of this row.
                    composerImpl.startReusableNode()
                    // When inserting, a new node is created from
                    // ComposeUiNodeCompanion.Constructor; on recomposition the existing node is
                    // reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, then modifier.
                    Updater.set(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeCompanion.SetCompositionLocalMap
                    Updater.set(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    // The key hash is written only on first insert or when the remembered value
                    // differs from the current compound key hash, so an unchanged row skips the
                    // write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        HashCombiner.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeCompanion.SetModifier
                    Updater.set(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeImpl
                    val spacing = Dimens.spacing
                    val iconModifier = PaddingKt.m(modifierCompanion, spacing, 0.0f, 2)
                    // Leading icon, tinted with ColorPalette.iconTint; the string argument is its
                    // content description.
                    Icon.draw(PainterResources.painterResource(2131230940, 0, composer), "phone icon", iconModifier, ColorPalette.iconTint, composer, 48, 0)
                    // The text column gets weight 1 in the row scope, so it takes the width left
                    // over beside the two icons.
                    val columnModifier = rowScope.weight(PaddingKt.m(modifierCompanion, 0.0f, spacing, 1), 1.0f)
                    // The column nested in the row uses the same open, set and close sequence. Its
                    // end(true) comes before the copy button, so the button lands in the row and
                    // not in the column.
                    val columnMeasurePolicy = Columns.measurePolicy(Arrangement.Top, Alignment.Start, composer, 6)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, columnMeasurePolicy, setMeasurePolicy)
                    Updater.set(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        HashCombiner.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Updater.set(composer, columnMaterialized, setModifier)
                    // The title label comes from a string resource and is drawn in
                    // ColorPalette.secondaryText, above the tappable value because the column is
                    // arranged from the top.
                    val tagResult = PlatformHelpers.getStringFromRes(2131886361, composer)
                    val security = ColorPalette.secondaryText
                    val textColor = Color2(security)
                    Encoder.titleText(tagResult, modifierCompanion, textColor, 0, null, 1, 0, composer, 196656, 88)
                    // Remember block for tapping the value. It and the copy button's block use
                    // different group keys, so their callbacks live in separate slots.
                    composerImpl.startReplaceGroup(-1250754260)
                    val getDomain = onAction
                    val callbackChanged = composerImpl.changed(getDomain)
                    // changedBits is computed once here and reused by the copy button's remember
                    // test further down.
                    val changedBits = (value and 0x70) xor 0x30
                    val changeCheck = callbackChanged or ((changedBits > 32 && composerImpl.changed(text)) || (value and 0x30) == 32)
                    var invoke = composerImpl.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (changeCheck || invoke === empty) {
                        // MessageDispatcher is built from a mode number, the text and onAction.
                        // Because it captures text, the test above also rebuilds it when the text
                        // changes, not only when onAction does.
                        invoke = MessageDispatcher(3, text, getDomain)
                        composerImpl.updateRememberedValue(invoke)
                    }
                    val function = invoke as Function0<Unit>
                    composerImpl.end(false)
                    // The flags for bodyText move target's change bits down to the first
                    // argument's position. With value=0x20, (0x20 shr 3) and 0xe = 4, and or 0xc00
                    // gives 0xc04, so the text argument carries what the caller knew about target.
                    Encoder.bodyText(
                        text,
                        ClickableKt.c(modifierCompanion, false, null, function, 7),
                        0L,
                        1,
                        composer,
                        ((value shr 3) and 0xe) or 0xc00,
                        4
                    )
                    // Closes the column node; the row stays open for the copy button.
                    composerImpl.end(true)
                    // Copy button
                    val contextMenuModifier = PaddingKt.m(modifierCompanion, spacing, 0.0f, 2)
                    // The copy button's group has its own key and repeats the same rebuild test,
                    // so a changed text also refreshes this callback.
                    composerImpl.startReplaceGroup(-2012920657)
                    val andModifier = composerImpl.changed(getDomain) or ((changedBits > 32 && composerImpl.changed(text)) || (value and 0x30) == 32)
                    var swModifier = composerImpl.rememberedValue()
                    if (andModifier || swModifier === empty) {
                        // Mode 4 differs from the value tap's mode 3, so tapping the icon and
                        // tapping the value reach onAction through separate MessageDispatcher
                        // instances.
                        swModifier = MessageDispatcher(4, text, getDomain)
                        composerImpl.updateRememberedValue(swModifier)
                    }
                    val onClick = swModifier as Function0<Unit>
                    composerImpl.end(false)
                    val copyModifier = ClickableKt.c(contextMenuModifier, false, null, onClick, 7)
                    Icon.draw(PainterResources.painterResource(2131230942, 0, composer), "copy icon", copyModifier, ColorPalette.accent, composer, 48, 0)
                    // Closes the row node, which matches the first startReusableNode of this
                    // branch.
                    composerImpl.end(true)
                }
            }

            // Flag 2 repeats the flag 1 layout. Its row modifier chain starts from PaddingKt.o
            // with Dimens.topSpacing before SizeKt.c, and the icon, title and callbacks use other
            // resource ids and modes 5 and 6.
            2 -> {
                // E-mail row with copy button
                val text = target as String?
                if (text != null) {
                    val modifierCompanion = ModifierCompanion
                    val paddedFill = PaddingKt.o(modifierCompanion, 0.0f, Dimens.topSpacing, 0.0f, 0.0f, 13)
                        .then(SizeKt.c)
                    val stroke = BorderStrokes.borderStroke(1, ColorPalette.outline)
                    val shape = Shapes.rounded(Dimens.cornerRadius)
                    val brush = stroke.brush
                    val rowModifier = Borders.border(paddedFill, stroke.width, brush, shape)
                    val centerVertically = Alignment.CenterVertically
                    val rowMeasurePolicy = Rows.measurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = ComposeUiNodeCompanion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                    Updater.set(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeCompanion.SetCompositionLocalMap
                    Updater.set(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        HashCombiner.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeCompanion.SetModifier
                    Updater.set(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeImpl
                    val spacing = Dimens.spacing
                    val iconModifier = PaddingKt.m(modifierCompanion, spacing, 0.0f, 2)
                    Icon.draw(PainterResources.painterResource(2131230989, 0, composer), "mail icon", iconModifier, ColorPalette.iconTint, composer, 48, 0)
                    val columnModifier = rowScope.weight(PaddingKt.m(modifierCompanion, 0.0f, spacing, 1), 1.0f)
                    val columnMeasurePolicy = Columns.measurePolicy(Arrangement.Top, Alignment.Start, composer, 6)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, columnMeasurePolicy, setMeasurePolicy)
                    Updater.set(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        HashCombiner.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Updater.set(composer, columnMaterialized, setModifier)
                    // Only the title and icon resources and the dispatcher modes set this row
                    // apart from flag 1; the copy icon resource is the same in both branches.
                    val tagResult = PlatformHelpers.getStringFromRes(2131886360, composer)
                    val security = ColorPalette.secondaryText
                    val textColor = Color2(security)
                    Encoder.titleText(tagResult, modifierCompanion, textColor, 0, null, 1, 0, composer, 196656, 88)
                    composerImpl.startReplaceGroup(-1250651546)
                    val getDomain = onAction
                    val callbackChanged = composerImpl.changed(getDomain)
                    val changedBits = (value and 0x70) xor 0x30
                    val changeCheck = callbackChanged or ((changedBits > 32 && composerImpl.changed(text)) || (value and 0x30) == 32)
                    var invoke = composerImpl.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (changeCheck || invoke === empty) {
                        // Mode 5 for the value tap, again capturing text, so a new string yields a
                        // new callback.
                        invoke = MessageDispatcher(5, text, getDomain)
                        composerImpl.updateRememberedValue(invoke)
                    }
                    val function = invoke as Function0<Unit>
                    composerImpl.end(false)
                    Encoder.bodyText(
                        text,
                        ClickableKt.c(modifierCompanion, false, null, function, 7),
                        0L,
                        1,
                        composer,
                        ((value shr 3) and 0xe) or 0xc00,
                        4
                    )
                    composerImpl.end(true)
                    // Copy button
                    val contextMenuModifier = PaddingKt.m(modifierCompanion, spacing, 0.0f, 2)
                    composerImpl.startReplaceGroup(-2012818229)
                    val andModifier = composerImpl.changed(getDomain) or ((changedBits > 32 && composerImpl.changed(text)) || (value and 0x30) == 32)
                    var swModifier = composerImpl.rememberedValue()
                    if (andModifier || swModifier === empty) {
                        // Mode 6 for the copy icon, kept in a separate slot from mode 5.
                        swModifier = MessageDispatcher(6, text, getDomain)
                        composerImpl.updateRememberedValue(swModifier)
                    }
                    val onClick = swModifier as Function0<Unit>
                    composerImpl.end(false)
                    val copyModifier = ClickableKt.c(contextMenuModifier, false, null, onClick, 7)
                    Icon.draw(PainterResources.painterResource(2131230942, 0, composer), "copy icon", copyModifier, ColorPalette.accent, composer, 48, 0)
                    composerImpl.end(true)
                }
            }

            // Flag 3 draws a single row with no column and no copy button. The title itself
            // carries the tap, through MessageDispatcher mode 7. Null draws nothing.
            3 -> {
                // Chat row
                val text = target as String?
                if (text != null) {
                    val modifierCompanion = ModifierCompanion
                    val paddedFill = PaddingKt.o(modifierCompanion, 0.0f, Dimens.topSpacing, 0.0f, 0.0f, 13)
                        .then(SizeKt.c)
                    val stroke = BorderStrokes.borderStroke(1, ColorPalette.outline)
                    val shape = Shapes.rounded(Dimens.cornerRadius)
                    val brush = stroke.brush
                    val rowModifier = Borders.border(paddedFill, stroke.width, brush, shape)
                    val centerVertically = Alignment.CenterVertically
                    val rowMeasurePolicy = Rows.measurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = ComposeUiNodeCompanion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The same four setters run in the same order as in the other rows, passed
                    // inline.
                    Updater.set(composer, rowMeasurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                    Updater.set(composer, rowLocals, ComposeUiNodeCompanion.SetCompositionLocalMap)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        HashCombiner.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    Updater.set(composer, rowMaterialized, ComposeUiNodeCompanion.SetModifier)
                    val spacing = Dimens.spacing
                    val iconModifier = PaddingKt.m(modifierCompanion, spacing, 0.0f, 2)
                    Icon.draw(PainterResources.painterResource(2131230939, 0, composer), "chat icon", iconModifier, ColorPalette.iconTint, composer, 48, 0)
                    // Unlike flags 1 and 2, no weight is applied to the text here.
                    val textModifier = PaddingKt.m(modifierCompanion, 0.0f, spacing, 1)
                    composerImpl.startReplaceGroup(-2012755996)
                    val getDomain = onAction
                    val changeCheck = composerImpl.changed(getDomain) or
                        ((((value and 0x70) xor 0x30) > 32 && composerImpl.changed(text)) || (value and 0x30) == 32)
                    var invoke = composerImpl.rememberedValue()
                    if (changeCheck || invoke === Composer.Companion.Empty) {
                        invoke = MessageDispatcher(7, text, getDomain)
                        composerImpl.updateRememberedValue(invoke)
                    }
                    val function = invoke as Function0<Unit>
                    composerImpl.end(false)
                    // The clickable is built before the string is read, so the remember group
                    // closes before the title is drawn.
                    val clickableModifier = ClickableKt.c(textModifier, false, null, function, 7)
                    val tagResult = PlatformHelpers.getStringFromRes(2131886359, composer)
                    val security = ColorPalette.secondaryText
                    Encoder.titleText(tagResult, clickableModifier, Color2(security), 0, null, 1, 0, composer, 196608, 88)
                    // Only one node is open in this branch, so a single end(true) closes it.
                    composerImpl.end(true)
                }
            }

            // Flag 4 expects a Boolean. False draws nothing, and a null or non-Boolean target
            // fails the cast.
            4 -> {
                val shown = target as Boolean
                if (shown) {
                    val modifierCompanion = ModifierCompanion
                    val fill = SizeKt.c
                    val stroke = BorderStrokes.borderStroke(1, ColorPalette.outline)
                    val shape = Shapes.rounded(Dimens.cornerRadius)
                    val brush = stroke.brush
                    val rowModifier = Borders.border(fill, stroke.width, brush, shape)
                    val centerVertically = Alignment.CenterVertically
                    val rowMeasurePolicy = Rows.measurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = ComposeUiNodeCompanion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                    Updater.set(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeCompanion.SetCompositionLocalMap
                    Updater.set(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        HashCombiner.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeCompanion.SetModifier
                    Updater.set(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeImpl
                    val spacing = Dimens.spacing
                    val iconModifier = PaddingKt.o(modifierCompanion, spacing, 0.0f, 0.0f, 0.0f, 14)
                    Icon.draw(PainterResources.painterResource(2131230913, 0, composer), "phone icon", iconModifier, ColorPalette.iconTint, composer, 48, 0)
                    // As in flags 1 and 2, the column takes weight 1 in the row.
                    val columnModifier = rowScope.weight(PaddingKt.k(modifierCompanion, spacing), 1.0f)
                    val columnMeasurePolicy = Columns.measurePolicy(Arrangement.Top, Alignment.Start, composer, 6)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, columnMeasurePolicy, setMeasurePolicy)
                    Updater.set(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        HashCombiner.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Updater.set(composer, columnMaterialized, setModifier)
                    // The title comes from a string resource in ColorPalette.secondaryText; the
                    // call flags differ from the String branches.
                    val tagResult = PlatformHelpers.getStringFromRes(2131886191, composer)
                    val security = ColorPalette.secondaryText
                    Encoder.titleText(tagResult, modifierCompanion, Color2(security), 0, null, 0, 0, composer, 48, 120)
                    composerImpl.startReplaceGroup(-1194683367)
                    val getDomain = onAction
                    // Only onAction is checked. ContactClickLambda captures onAction and a fixed
                    // number, not target, so no other input can make the stored callback stale.
                    val changeCheck = composerImpl.changed(getDomain)
                    var invoke = composerImpl.rememberedValue()
                    if (changeCheck || invoke === Composer.Companion.Empty) {
                        // Number 24 is fixed for this branch; the else branch uses 25 with the
                        // same onAction.
                        invoke = ContactClickLambda(getDomain, 24)
                        composerImpl.updateRememberedValue(invoke)
                    }
                    val function = invoke as Function0<Unit>
                    composerImpl.end(false)
                    val clickableModifier = ClickableKt.c(modifierCompanion, false, null, function, 7)
                    // The tappable value is itself a string resource, not target; target only
                    // decides whether the row appears at all.
                    Encoder.bodyText(PlatformHelpers.getStringFromRes(2131886190, composer), clickableModifier, 0L, 0, composer, 0, 12)
                    // The first end(true) closes the column and the second closes the row. Both
                    // come after all children, because this row has no trailing icon.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }

            else -> {
                // Any flag other than 0 to 4 lands here. It uses flag 4's structure with flag 2's
                // row modifier chain, other resources, and ContactClickLambda number 25. False
                // draws nothing.
                val shown = target as Boolean
                if (shown) {
                    val modifierCompanion = ModifierCompanion
                    val paddedFill = PaddingKt.o(modifierCompanion, 0.0f, Dimens.topSpacing, 0.0f, 0.0f, 13)
                        .then(SizeKt.c)
                    val stroke = BorderStrokes.borderStroke(1, ColorPalette.outline)
                    val shape = Shapes.rounded(Dimens.cornerRadius)
                    val brush = stroke.brush
                    val rowModifier = Borders.border(paddedFill, stroke.width, brush, shape)
                    val centerVertically = Alignment.CenterVertically
                    val rowMeasurePolicy = Rows.measurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = ComposeUiNodeCompanion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                    Updater.set(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeCompanion.SetCompositionLocalMap
                    Updater.set(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        HashCombiner.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeCompanion.SetModifier
                    Updater.set(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeImpl
                    val spacing = Dimens.spacing
                    val iconModifier = PaddingKt.o(modifierCompanion, spacing, 0.0f, 0.0f, 0.0f, 14)
                    // The mail icon uses a different resource from flag 2's mail icon.
                    Icon.draw(PainterResources.painterResource(2131230915, 0, composer), "mail icon", iconModifier, ColorPalette.iconTint, composer, 48, 0)
                    val columnModifier = rowScope.weight(PaddingKt.k(modifierCompanion, spacing), 1.0f)
                    val columnMeasurePolicy = Columns.measurePolicy(Arrangement.Top, Alignment.Start, composer, 6)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, columnMeasurePolicy, setMeasurePolicy)
                    Updater.set(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        HashCombiner.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Updater.set(composer, columnMaterialized, setModifier)
                    val tagResult = PlatformHelpers.getStringFromRes(2131886194, composer)
                    val security = ColorPalette.secondaryText
                    Encoder.titleText(tagResult, modifierCompanion, Color2(security), 0, null, 0, 0, composer, 48, 120)
                    // This group key differs from flag 4's, so the two branches never share a
                    // remembered slot.
                    composerImpl.startReplaceGroup(-1194606171)
                    val getDomain = onAction
                    val changeCheck = composerImpl.changed(getDomain)
                    var invoke = composerImpl.rememberedValue()
                    if (changeCheck || invoke === Composer.Companion.Empty) {
                        // Like number 24 in flag 4, this captures only onAction, so the test above
                        // ignores target.
                        invoke = ContactClickLambda(getDomain, 25)
                        composerImpl.updateRememberedValue(invoke)
                    }
                    val function = invoke as Function0<Unit>
                    composerImpl.end(false)
                    val clickableModifier = ClickableKt.c(modifierCompanion, false, null, function, 7)
                    // The value text again comes from a resource, paired with the title resource
                    // above.
                    Encoder.bodyText(PlatformHelpers.getStringFromRes(2131886193, composer), clickableModifier, 0L, 0, composer, 0, 12)
                    // Closes the column, then the row; the count of end(true) calls matches the
                    // two startReusableNode calls in this branch.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }
        }
    }
}
