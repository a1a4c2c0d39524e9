/*
 * Draws the value slider in one row: leading content, the slider itself, then trailing content.
 * ValueSlider casts the untyped change callback back to a Float handler. The slider keeps no value
 * of its own, so the thumb moves only if the caller stores the value it receives and passes it
 * back in.
 */
package app.slider

import N0.runComposable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's value slider (UiHelpers.AnimatedSlider): leading content, a slider over 0..100 drawn in
 * the active and inactive colours, then trailing content, in one centred row.
 */
object Sliders {
    @JvmStatic fun ValueSlider(
        modifier: Modifier,
        value: Float,
        onValueChange: Function1<*, *>,
        leadingContent: ComposableLambda,
        trailingContent: ComposableLambda,
        activeColor: Long,
        inactiveColor: Long,
        composer: Composer,
        changed: Int
    ) = composer.runComposable {
        // The cast is unchecked, so a callback of the wrong type fails only when the slider first
        // reports a change.
        @Suppress("UNCHECKED_CAST")
        val onChange = onValueChange as (Float) -> Unit
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            leadingContent(composer, 0)
            // weight(1f) gives the slider the width the two contents leave. The thumb and the
            // active track both use activeColor.
            Slider(
                value = value,
                onValueChange = onChange,
                modifier = Modifier.weight(1.0f),
                valueRange = 0.0f..100.0f,
                colors = SliderDefaults.colors(
                    thumbColor = Color(activeColor.toULong()),
                    activeTrackColor = Color(activeColor.toULong()),
                    inactiveTrackColor = Color(inactiveColor.toULong())
                )
            )
            trailingContent(composer, 0)
        }
    }
}
