package app.share

import N0.runComposable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.common.util.cameraGuidelinesScreen
import guidelines.Guidelines

/**
 * app.share.o_2, which nothing in the tree describes: the paged guidelines sheet that
 * ComposeContentFunction branch 0 draws.
 */
object o_2 {
    /**
     * A close button ([onClose]) over the camera guidelines of [state] (its pages), whose
     * interactions go to [interactions] as on the guidelines screen.
     */
    fun b(state: Dg.l_2, interactions: (Any?) -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable {
            Column(Modifier.fillMaxWidth()) {
                IconButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) {
                    Icon(painterResource(2131230949), contentDescription = null)
                }
                cameraGuidelinesScreen(state.b as Guidelines, interactions, currentComposer, 0)
            }
        }
}
