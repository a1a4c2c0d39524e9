@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package guidelinecontent

import N0.runComposable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.workspace2.GuidelineDomainModel
import java.util.Locale

/** Sent by the camera guidelines screen when its done button is clicked. */
object GuidelinesDoneClicked

/**
 * Kind 2: the content of the camera guidelines screen's ConstraintLayout
 * (app.common.util.SharedUtilsKt.cameraGuidelinesScreen): marks the content tracker, resets the
 * scope and lays out the guidelines (each one's title and description in the device language, or
 * the first one given) above a done button that sends GuidelinesDoneClicked; when the scope's
 * helpers changed, onInvalidate runs after the composition.
 */
class GuidelineContentLambda(
    private val contentTracker: MutableState<Any?>,
    private val scope: ConstraintLayoutScope,
    private val onInvalidate: Function0<*>,
    private val guidelines: List<*>,
    private val interactions: Function1<Any?, Unit>,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        contentTracker.value = Unit
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (list, done) = createRefs()
            // The screen's layout wraps its content (its modifier sets no size), so the list is a
            // plain column as tall as its guidelines, the done button below it.
            Column(
                Modifier.constrainAs(list) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                guidelines.forEach {
                    val guideline = it as GuidelineDomainModel
                    Text(localized(guideline.title), Modifier.padding(16.dp, 8.dp))
                    Text(localized(guideline.description), Modifier.padding(16.dp, 4.dp))
                }
            }
            Button(
                onClick = { interactions.invoke(GuidelinesDoneClicked) },
                modifier = Modifier.constrainAs(done) {
                    top.linkTo(list.bottom, 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                Text(stringResource(android.R.string.ok))
            }
        }
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onInvalidate as () -> Unit)
        }
    }

    private fun localized(texts: Map<String, String>): String =
        texts[Locale.getDefault().language] ?: texts.values.firstOrNull() ?: ""
}
