/*
 * A (Composer, Int) -> Unit that runs one of four composable bodies chosen by kind. Each branch
 * gives the untyped receiver, modifier, extra and content fields its own meaning and casts them to
 * the types it expects. Kind 0 draws a container behind its content, kind 1 fills a
 * ConstraintLayout scope with an icon, a title and a button, and kind 2 fades content in step with
 * a transition. Any other kind delegates to StateScopedContent. The casts hold only when the
 * constructor arguments match the branch's expected types.
 */
package app.anchors

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.reflect.KProperty0
import N0.*

// Composable content lambda with one branch per kind

@Suppress("UNCHECKED_CAST")
internal class ComposableLambda(
    val receiver: Any?,
    val modifier: Any?,
    val extra: Any?,
    val content: Function<*>,
    val kind: Int
) : (Composer, Int) -> Unit {

    // Builds the kind 3 form. The property, modifier, scope state and content fill receiver,
    // modifier, extra and content in that order.
    constructor(
        property: KProperty0<*>,
        modifier: Modifier,
        scopeState: ScopedContentState,
        content: @Composable () -> Unit,
        changed: Int
    ) : this(property as Any?, modifier as Any?, scopeState as Any?, content as Function<*>, 3)

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                0 -> Container()
                1 -> ConstrainedContent()
                2 -> FadingContent()
                else -> StateScopedContent(
                    receiver as KProperty0<*>,
                    modifier as Modifier,
                    extra as ScopedContentState,
                    content as @Composable () -> Unit
                )
            }
        }
        // A composable lambda compiles to (Composer, Int) -> Unit, so it runs with the caller's composer.
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Container() {
        // Binds a kind 0 StateValueReference to the MutableState in receiver, so its get returns
        // that state's current value when drawContainer uses it.
        val valueRef = StateValueReference(
            0, 0, MutableState::class.java, receiver as MutableState<*>, "value", "getValue()Ljava/lang/Object;"
        )
        val outline = ContainerDefaults.outlineFor(modifier as ContainerColors)
        val shape = extra as ContainerShape
        // drawBehind draws before the content, and propagateMinConstraints passes the Box's
        // minimum constraints on to the content.
        Box(
            modifier = Modifier
                .layoutId("Container")
                .drawBehind { drawContainer(valueRef, shape, outline) },
            propagateMinConstraints = true
        ) {
            (content as @Composable () -> Unit)()
        }
    }

    @Composable
    private fun ConstrainedContent() {
        (receiver as MutableState<Unit>).value = Unit
        // In this branch, modifier carries the ConstraintLayout scope. The helpers hash is saved
        // before reset so that changes made while building the children can be detected below.
        val scope = modifier as ConstraintLayoutScope
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // The icon is pinned to the parent top and the title sits under the icon, both centred
            // horizontally. The button is tied only to the parent bottom.
            val (iconRef, titleRef, buttonRef) = createRefs()
            Image(
                painter = painterResource(2131230982),
                contentDescription = "",
                modifier = Modifier
                    .width(Dimens.iconSize)
                    .height(Dimens.iconSize)
                    .constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    },
                contentScale = ContentScale.Crop
            )
            BodyText(
                modifier = Modifier
                    .padding(Dimens.spacing)
                    .constrainAs(titleRef) {
                        top.linkTo(iconRef.bottom)
                        centerHorizontallyTo(parent)
                    },
                text = stringResource(2131886864),
                color = AppColors.titleText,
                textAlign = TextAlign.Center
            )
            // In this branch, content holds a plain click callback rather than a composable, and
            // the button's onClick invokes it.
            PrimaryButton(
                text = stringResource(2131886865),
                modifier = Modifier
                    .semantics { role = Role.Button }
                    .padding(start = Dimens.spacing, top = Dimens.spacing, end = Dimens.spacing)
                    .fillMaxWidth()
                    .constrainAs(buttonRef) {
                        bottom.linkTo(parent.bottom)
                    },
                enabled = true,
                onClick = { (content as () -> Unit)() }
            )
        }
        // When building the children changed the helpers hash, extra is run as a SideEffect, so it
        // runs after the composition is applied.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(extra as () -> Unit)
        }
    }

    @Composable
    private fun FadingContent() {
        // In this branch, receiver is the transition, modifier is the float spec, and extra is the
        // state in which this content is shown.
        val transition = receiver as Transition<Any?>
        val spec = modifier as FiniteAnimationSpec<Float>
        // Alpha targets 1 while the transition's state equals extra and 0 otherwise. For example,
        // a transition moving away from extra fades this content from 1 to 0 using spec.
        val alpha = transition.animateFloat(transitionSpec = { spec }) { state ->
            if (state == extra) 1f else 0f
        }
        // alpha.value is read inside the layer block, and content receives extra as its argument.
        Box(modifier = Modifier.graphicsLayer { this.alpha = alpha.value }) {
            (content as @Composable (Any?) -> Unit)(extra)
        }
    }
}
