/*
 * Static helpers that bridge compiled call sites to Compose and Android library functions. Each
 * composable helper takes the library function's arguments plus the composer, changed flags and a
 * defaults bitmask. It substitutes the library default for every parameter whose bit is set, then
 * runs the library call inside runComposable with the given composer. Geometry values travel as
 * packed Long offsets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package d7

// Obfuscated R8-merged holder d7.a_2 as the first commit calls it; each member names the library it belongs to.
// `defaults` is the default-argument mask over the real function's parameter order.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.flow.StateFlow

object a_2 {
    /** runtime: StateFlow.collectAsState(). */
    @JvmStatic fun m(flow: StateFlow<*>, composer: Composer): State<Any?> =
        composer.runComposable { (flow as StateFlow<Any?>).collectAsState() }

    /** ui-geometry: Offset(x, y), packed. */
    @JvmStatic fun h(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** material: Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content). */
    @JvmStatic fun f(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
                     elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?, contentPadding: PaddingValues?,
                     content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // Bits 2 to 256 follow Button's parameter order, and onClick has no bit. For example,
            // defaults = 34 (2+32) gives the plain Modifier and the theme's small shape, and every
            // other argument is used as passed. Where a bit is clear and the parameter is non-null
            // asserted, a null argument throws.
            Button(onClick as () -> Unit,
                if (defaults and 2 != 0) Modifier else modifier!!,
                if (defaults and 4 != 0) true else enabled,
                if (defaults and 8 != 0) null else interactionSource,
                if (defaults and 16 != 0) ButtonDefaults.elevation() else elevation,
                if (defaults and 32 != 0) MaterialTheme.shapes.small else shape!!,
                if (defaults and 64 != 0) null else border,
                if (defaults and 128 != 0) ButtonDefaults.buttonColors() else colors!!,
                if (defaults and 256 != 0) ButtonDefaults.ContentPadding else contentPadding!!,
                content.uncheckedCast())
        }

    /** animation: AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content). */
    @JvmStatic fun b(targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?, label: String?,
                     contentKey: Function1<*, *>?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // The bits follow AnimatedContent's parameter order: 2 modifier, 4 transitionSpec, 8
            // contentAlignment, 16 label, 32 contentKey.
            val mod = if (defaults and 2 != 0) Modifier else modifier!!
            val alignment = if (defaults and 8 != 0) Alignment.TopStart else contentAlignment!!
            val name = if (defaults and 16 != 0) "AnimatedContent" else label!!
            // With bit 32 set or no key given, the identity key is used, so each target state is
            // its own content key.
            val key: (Any?) -> Any? = if (defaults and 32 != 0 || contentKey == null) ({ it }) else contentKey as (Any?) -> Any?
            if (defaults and 4 != 0 || transitionSpec == null) {
                // This branch runs when bit 4 is set or the spec is null. The argument is left out
                // so AnimatedContent applies its own default transition.
                AnimatedContent(targetState, mod, contentAlignment = alignment, label = name, contentKey = key, content = content.uncheckedCast())
            } else {
                // The spec is cast unchecked to a lambda on the transition scope of Any? states,
                // so the caller must supply one built for that receiver.
                AnimatedContent(targetState, mod, transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
                    alignment, name, key, content.uncheckedCast())
            }
        }

    /**
     * ui-text: appends text as a link, annotated with tag (the text itself as the annotation) and
     * drawn in style: pushStringAnnotation + withStyle(style) { append(text) } + pop.
     */
    @JvmStatic fun k(builder: androidx.compose.ui.text.AnnotatedString.Builder, tag: String, text: String,
                     style: androidx.compose.ui.text.SpanStyle) {
        // The annotation is pushed first and popped last, so its range covers exactly the appended
        // text. For example, with 10 characters already present and a 5-character text, it spans
        // 10 to 15.
        val annotation = builder.pushStringAnnotation(tag, text)
        val styleIndex = builder.pushStyle(style)
        // The finally block pops the style even if append throws, which keeps the builder's push
        // stack balanced.
        try {
            builder.append(text)
        } finally {
            builder.pop(styleIndex)
        }
        // pop(index) closes the annotation along with anything pushed after it.
        builder.pop(annotation)
    }

    /** ui-geometry: Offset.isSpecified on the packed value. */
    @JvmStatic fun F(offset: Long): Boolean = Offset(offset).isSpecified

    /** material MaterialAttributes.resolveBoolean: the theme's boolean attribute, defaultValue when it is unset. */
    @JvmStatic fun L(context: android.content.Context, attributeResId: Int, defaultValue: Boolean): Boolean {
        // Resolution follows references, so an attribute that points at another resource yields
        // its final value.
        val value = android.util.TypedValue()
        // Only a boolean-typed value is read, and any nonzero data means true. A missing
        // attribute, or one of another type such as an integer, returns defaultValue.
        return if (context.theme.resolveAttribute(attributeResId, value, true) && value.type == android.util.TypedValue.TYPE_INT_BOOLEAN) value.data != 0 else defaultValue
    }
}

/** animation: EnterTransition togetherWith ExitTransition (AppConfigurator 5). */
fun a_2.S(enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition): ContentTransform =
    enter togetherWith exit
