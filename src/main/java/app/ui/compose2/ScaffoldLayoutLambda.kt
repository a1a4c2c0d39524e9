/*
 * Packs three composable callbacks into one two-argument function object, selected by `variant`.
 * Variants 0 and 2 forward captured arguments to a text field decoration box and to an animated
 * visibility call, taking a `Composer`. Variant 1 is a subcompose measure policy for a scaffold.
 * It subcomposes and measures the top bar, snackbar, FAB and bottom bar, then derives the FAB
 * position and vertical offsets. It writes content paddings into a shared `ScaffoldPaddings`,
 * measures the main content last, and hands all placeables to `ScaffoldPlacement`. The generic
 * fields change meaning per constructor, so each branch casts them back to the types its
 * constructor stored.
 */
package app.ui.compose2

import app.ui.animation.EnterTransition
import app.ui.animation.ExitTransition
import app.ui.animation.core.TransitionState
import app.ui.compose1.MainContentSlot
import app.ui.constraint.offsetConstraints
import app.ui.fab.FabPlacement
import app.ui.interaction.InteractionSource
import app.ui.layout.InsetsPaddingValues
import app.ui.layout.PaddingValues
import app.ui.layout.WindowInsets
import app.ui.layout.measure.SubcomposeMeasureScope
import app.ui.material.FabSpacing
import app.ui.material.ScaffoldLayoutContent
import app.ui.material.ScaffoldPaddings
import app.ui.material.ScaffoldPlacement
import app.ui.modifier.Modifier
import app.ui.runtime.Composer
import app.ui.runtime.lambda.ComposableLambdaImpl
import app.ui.runtime.updateChangedFlags
import app.ui.shape.Shape
import app.ui.unit.Constraints
import app.ui.unit.LayoutDirection
import N0.*

/**
 * Shared body of three lambdas, picked by [variant]: 0 recomposes the compact decoration box,
 * 1 measures and places the scaffold slots, 2 recomposes an animated visibility block.
 */
@Suppress("UNCHECKED_CAST")
class ScaffoldLayoutLambda : (Any?, Any?) -> Any? {
    // Set only by the constructors and decides which branch of `invoke` runs.
    val variant: Int
    // `receiver` is the decorations, the insets or the transition, depending on the variant.
    val receiver: Any?
    val argument: Any?
    val content: Function2<*, *, *>
    // `first` through `fourth` hold different slot values per variant. `number` holds changed
    // flags for variants 0 and 2, but the FAB position for variant 1.
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val number: Int

    constructor(
        decorations: TextFieldDecorations,
        value: String,
        innerTextField: Function2<*, *, *>,
        interactionSource: InteractionSource,
        shape: Shape,
        colors: TextFieldColors,
        contentPadding: PaddingValues,
        changed: Int
    ) {
        variant = 0
        receiver = decorations
        argument = value
        content = innerTextField
        first = interactionSource
        second = shape
        third = colors
        fourth = contentPadding
        number = changed
    }

    constructor(
        transition: TransitionState,
        visible: Function1<*, *>,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        content: Function2<*, *, *>,
        label: ComposableLambdaImpl,
        changed: Int
    ) {
        variant = 2
        receiver = transition
        argument = visible
        first = modifier
        second = enter
        third = exit
        this.content = content
        fourth = label
        number = changed
    }

    constructor(
        insets: WindowInsets,
        fabPosition: Int,
        paddings: ScaffoldPaddings,
        topBar: ComposableLambdaImpl,
        snackbar: ComposableLambdaImpl,
        fab: ComposableLambdaImpl,
        bottomBar: ComposableLambdaImpl,
        mainContent: ComposableLambdaImpl
    ) {
        // `number` carries the FAB position here instead of changed flags, and `argument` carries
        // the paddings that the measure pass writes into.
        variant = 1
        receiver = insets
        number = fabPosition
        argument = paddings
        content = topBar
        first = snackbar
        second = fab
        third = bottomBar
        fourth = mainContent
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p1 as Composer
                // The captured changed mask, with its lowest bit set, goes through
                // `updateChangedFlags` before the compact box is recomposed.
                val flags = updateChangedFlags(number or 1)
                (receiver as TextFieldDecorations).compactDecorationBox(
                    argument as String,
                    content,
                    first as InteractionSource,
                    second as Shape,
                    third as TextFieldColors,
                    fourth as PaddingValues,
                    composer,
                    flags
                )
                Unit
            }
            1 -> {
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val layoutWidth = constraints.maxWidth
                val layoutHeight = constraints.maxHeight
                // Zero minimums let every slot be smaller than the scaffold, while the scaffold
                // itself later takes `maxWidth` and `maxHeight`.
                val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                val insets = receiver as WindowInsets
                val leftInset = insets.getLeft(scope, scope.layoutDirection)
                val rightInset = insets.getRight(scope, scope.layoutDirection)
                val bottomInset = insets.getBottom(scope)

                // `first()` throws `NoSuchElementException` if a slot emits no measurable, so each
                // slot lambda must emit at least one layout node.
                val topBarPlaceable = scope.subcompose(
                    ScaffoldLayoutContent.TopBar,
                    ComposableLambdaImpl(821838737, SlotContent(content as ComposableLambdaImpl, 12, 0), true)
                ).first().measure(looseConstraints)

                val snackbarMeasurable = scope.subcompose(
                    ScaffoldLayoutContent.Snackbar,
                    ComposableLambdaImpl(83362666, SlotContent(first as ComposableLambdaImpl, 11, 0), true)
                ).first()
                // The left, right and bottom insets are passed negated to `offsetConstraints` for
                // the snackbar and the FAB. The top and bottom bars use the loose constraints
                // unchanged.
                val horizontalInset = -leftInset - rightInset
                val verticalInset = -bottomInset
                val snackbarPlaceable =
                    snackbarMeasurable.measure(offsetConstraints(horizontalInset, verticalInset, looseConstraints))

                val fabPlaceable = scope.subcompose(
                    ScaffoldLayoutContent.Fab,
                    ComposableLambdaImpl(1546204780, SlotContent(second as ComposableLambdaImpl, 10, 0), true)
                ).first().measure(offsetConstraints(horizontalInset, verticalInset, looseConstraints))

                val fabWidth = fabPlaceable.width
                val fabPosition = number
                // A FAB measured at 0x0 counts as absent. No placement or FAB offset is produced,
                // and the snackbar falls back to the bottom bar or the bottom inset.
                val fabPlacement: FabPlacement? = if (fabWidth == 0 && fabPlaceable.height == 0) {
                    null
                } else {
                    val fabHeight = fabPlaceable.height
                    // 0 aligns to the start, 2 and 3 to the end, anything else centers
                    val fabLeft = if (fabPosition == 0) {
                        if (scope.layoutDirection == LayoutDirection.Ltr) {
                            scope.roundToPx(FabSpacing)
                        } else {
                            layoutWidth - scope.roundToPx(FabSpacing) - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        (layoutWidth - fabWidth) / 2
                    } else if (scope.layoutDirection != LayoutDirection.Ltr) {
                        scope.roundToPx(FabSpacing)
                    } else {
                        layoutWidth - scope.roundToPx(FabSpacing) - fabWidth
                    }
                    FabPlacement().also {
                        it.left = fabLeft
                        it.height = fabHeight
                    }
                }

                val bottomBarPlaceable = scope.subcompose(
                    ScaffoldLayoutContent.BottomBar,
                    ComposableLambdaImpl(1868541227, SlotContent(third as ComposableLambdaImpl, 9, 0), true)
                ).first().measure(looseConstraints)
                // A 0x0 bottom bar is treated as empty. That switches both the FAB offset and the
                // bottom padding over to insets.
                val isBottomBarEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0

                val fabOffsetFromBottom: Int? = if (fabPlacement != null) {
                    val fabHeight = fabPlacement.height
                    // Example: with a 200 px bottom bar, a 150 px FAB and 48 px spacing, the FAB
                    // sits 398 px from the bottom. Position 3, or an empty bottom bar, gives 48 +
                    // 150 + the bottom inset instead.
                    if (!isBottomBarEmpty && fabPosition != 3) {
                        bottomBarPlaceable.height + fabHeight + scope.roundToPx(FabSpacing)
                    } else {
                        scope.roundToPx(FabSpacing) + fabHeight + insets.getBottom(scope)
                    }
                } else {
                    null
                }

                val snackbarHeight = snackbarPlaceable.height
                // The snackbar sits above the FAB if there is one, otherwise above a non-empty
                // bottom bar, otherwise above the bottom inset. A snackbar of zero height gets
                // offset 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom
                        ?: if (!isBottomBarEmpty) bottomBarPlaceable.height else insets.getBottom(scope))
                } else {
                    0
                }

                val insetsPadding = InsetsPaddingValues(insets, scope)
                val paddings = argument as ScaffoldPaddings
                // Top and bottom paddings take the bar heights converted to dp, or the inset
                // paddings when the bar is empty. They are written into the shared paddings before
                // the main content is subcomposed.
                paddings.top.value = if (topBarPlaceable.width == 0 && topBarPlaceable.height == 0) {
                    insetsPadding.calculateTopPadding()
                } else {
                    scope.toDp(topBarPlaceable.height)
                }
                paddings.bottom.value = if (isBottomBarEmpty) {
                    insetsPadding.calculateBottomPadding()
                } else {
                    scope.toDp(bottomBarPlaceable.height)
                }
                paddings.start.value = androidx.compose.foundation.layout.a_2.f(insetsPadding, scope.layoutDirection)
                paddings.end.value = androidx.compose.foundation.layout.a_2.e(insetsPadding, scope.layoutDirection)

                // Subcomposed after the padding writes, so `MainContentSlot` receives paddings
                // already updated for this measure pass.
                val contentPlaceable = scope.subcompose(
                    ScaffoldLayoutContent.MainContent,
                    ComposableLambdaImpl(906691836, MainContentSlot(fourth as ComposableLambdaImpl, paddings, 4), true)
                ).first().measure(looseConstraints)

                // The scaffold always reports the full max size. Positioning of every slot is
                // delegated to `ScaffoldPlacement` with the offsets computed above.
                scope.layout(
                    layoutWidth,
                    layoutHeight,
                    emptyMap(),
                    ScaffoldPlacement(
                        contentPlaceable,
                        topBarPlaceable,
                        snackbarPlaceable,
                        layoutWidth,
                        insets,
                        scope,
                        layoutHeight,
                        snackbarOffsetFromBottom,
                        bottomBarPlaceable,
                        fabPlacement,
                        fabPlaceable,
                        fabOffsetFromBottom
                    )
                )
            }
            else -> {
                val composer = p1 as Composer
                // Same flag handling as variant 0. The captured transition, visibility function,
                // modifier, enter and exit transitions, content and label are then forwarded in
                // that order.
                val flags = updateChangedFlags(number or 1)
                androidx.compose.animation.a_2.a(
                    receiver as TransitionState,
                    argument as Function1<Any?, Any?>,
                    first as Modifier,
                    second as EnterTransition,
                    third as ExitTransition,
                    content,
                    fourth as ComposableLambdaImpl,
                    composer,
                    flags
                )
                Unit
            }
        }
    }
}
