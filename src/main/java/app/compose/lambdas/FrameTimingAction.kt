/*
 * Composable lambda that, unless the composer can skip this group, packs the two shared int refs
 * into a Color2 and renders the target content with it.
 */
package app.compose.lambdas

import composables.ContentLambda
import composition.UiComposer
import composition.UiComposerImpl
import graphics.Color2
import app.util4.PlatformHelpers
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import N0.*

internal class FrameTimingAction(
    private val target: ComposableContent,
    private val firstValue: Ref.IntRef,
    private val secondValue: Ref.IntRef
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, flags: Int) {
        // Nothing changed since the last pass: skip the group
        if ((flags and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The refs are read on each pass, not when the lambda is built, so the color reflects
            // their values at that moment.
            val packedPair = PlatformHelpers.packFloatPair(firstValue.element, secondValue.element)
            val color = Color2(packedPair)
            target.render(color, composer, 0)
        }
    }
}

private typealias ComposableContent = ContentLambda
