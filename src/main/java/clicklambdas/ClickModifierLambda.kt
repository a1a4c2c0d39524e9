package clicklambdas

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The `composed` factory of app.common.util.SharedUtilsKt.clickableWithIndication, as it passes it
 * to Modifier.composed: [arity] is the lambda's arity field (1 there); the modifier runs [onClick]
 * on a click, with the remembered [interactionSource] and the [indication] LocalIndication gave.
 */
class ClickModifierLambda(
    @Suppress("unused") val arity: Int,
    val onClick: Function0<*>,
    val interactionSource: MutableInteractionSource,
    val indication: Indication?
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.clickable(interactionSource, indication, onClick = { onClick.invoke() })
}
