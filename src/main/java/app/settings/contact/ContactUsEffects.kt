package app.settings.contact

import android.content.Context
import app.effects.IntentEffectHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * LaunchedEffect body of AbstractStreamDecoder.ContactUsScreen: each event of the view model's
 * eventFlow (mail, phone or chat) becomes an Intent through IntentEffectHandler kind 3.
 */
class ContactUsEffectHandler(
    private val viewModel: ContactUsViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.eventFlow as Flow<Any?>).collect(IntentEffectHandler(context, 3))
    }
}

/** Click of the tutorial overlay: calls onTutorialClicked. Kind 3 is the only kind built. */
class TutorialClickAction(private val onTutorialClicked: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> onTutorialClicked.invoke()
            else -> TODO("TutorialClickAction kind $kind")
        }
    }
}
