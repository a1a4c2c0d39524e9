package formcontrols

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import N0.runComposable

/**
 * Kind 0: the editable counter's decoration box (app.common.util.SharedUtilsKt.editableCounterField):
 * the inner text field centred in the field.
 */
class CounterPlaceholderLambda(private val value: Float, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) = composer.runComposable {
        val field = innerTextField as Function2<Composer, Int, Unit>
        Box(contentAlignment = Alignment.Center) {
            field(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
