@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "FunctionName", "unused")

package F0

// Obfuscated names of androidx.compose.foundation.text.selection as the first commit's merged
// collector (app.share.SwitchingFlowCollector kind 3) names them.

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * The block animatedSelectionMagnifier launches: animates the magnifier to the packed offset with
 * MagnifierSpringSpec. The third argument is the lambda's completion, always null here.
 */
fun F_2(animatable: Animatable<Offset, AnimationVector2D>, offset: Long, completion: Any?): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(Offset(offset), MagnifierSpringSpec)
}
