package app.contact

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.mandatorySystemGesturesPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The `composed` factories of the window-insets paddings, as the contact-us and settings columns
 * (app/callbacks/ComposeContentLambda blocks 6 and 7) pass them to Modifier.composed: [arity] is the
 * lambda's arity (3), [kind] picks the padding in the order of foundation-layout's
 * WindowInsetsPadding_androidKt lambdas (2 ime, 3 mandatory system gestures).
 */
class ContactModifierLambda(
    @Suppress("unused") val arity: Int,
    val kind: Int
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        2 -> Modifier.imePadding()
        3 -> Modifier.mandatorySystemGesturesPadding()
        else -> TODO("ContactModifierLambda kind $kind")
    }
}
