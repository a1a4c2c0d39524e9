package app.scoped

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import app.media.scheduling.ScopedViewModel
import org.koin.androidx.compose.koinViewModel

object ScopedContent {

    /**
     * The signed-in scope around content (ui.ScreenContainer, app.config2.ToolbarContent's default variant): the view
     * model (Koin's when none is passed) follows the session while the content is shown, then
     * the content is drawn.
     */
    @JvmStatic
    fun Content(content: Function2<Composer, Int, Any?>, viewModel: ScopedViewModel?, composer: Composer, changed: Int) =
        composer.runComposable {
            val vm = viewModel ?: koinViewModel<ScopedViewModel>()
            val scope = rememberCoroutineScope()

            // Called directly in composition, so again on each recomposition; the view model keeps
            // one collection a scope. The scope is cancelled when this content leaves the composition.
            vm.collectSession(scope)

            content.invoke(currentComposer, 0)
        }
}
