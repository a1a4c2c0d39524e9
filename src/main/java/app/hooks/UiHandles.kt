package app.hooks

import N0.runComposable
import androidx.compose.runtime.Composer
import net.engawapg.lib.zoomable.ZoomState
import net.engawapg.lib.zoomable.rememberZoomState

/** zoomable: rememberZoomState(), the zoom handles (app.ui.zoomable.GestureController) of the editor screen. */
object UiHandles {
    @JvmStatic fun remember(composer: Composer): ZoomState = composer.runComposable { rememberZoomState() }
}
