package topbars

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import events.EventSender
import toolbar.Toolbar
import N0.runComposable

/**
 * Top bars of the options (0), list (2), account (3) and profile (4) screens, sending onEvent, and
 * of the album description information screen (1, app.config2.ScreenContent 2). They hand over no
 * title, so each draws the toolbar's back button alone: 0, 2, 3 and 4 send their screen's back
 * event (EventSender 4, as the media screen's toolbar does); the album description information
 * events have no back, so its bar presses the system back.
 */
class TopBarContent(private val onEvent: Function1<*, *>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable {
            val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            val onBack: () -> Unit = when (kind) {
                1 -> { { backDispatcher?.onBackPressed() } }
                else -> EventSender(onEvent, 4)
            }
            Toolbar.show(Modifier.fillMaxWidth(), EmptyTitle, onBack, emptyList<Any>(), currentComposer, 0, 0)
        }
    }
}

/** The title slot of a bar without a title. */
private val EmptyTitle: (Composer, Int) -> Unit = { _, _ -> }
