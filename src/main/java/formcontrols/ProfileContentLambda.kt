package formcontrols

import androidx.compose.runtime.Composer
import app.callbacks.ComposeContentLambda
import app.scaffold.ScreenScaffold

/**
 * Kind 3: the My profile screen inside the app theme (app.common.util.SharedUtilsKt.myProfileScreen):
 * a scaffold whose content is the profile form, app.callbacks.ComposeContentLambda block 3, given
 * the interactions and the view state.
 */
class ProfileContentLambda(
    private val kind: Int,
    private val interactions: Function1<Any?, Unit>,
    private val viewState: Any?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            3 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ScreenScaffold.scaffold(
                    false,
                    false,
                    V0.g_2.b(-1120713450, ComposeContentLambda(3, interactions, viewState), composer),
                    composer,
                    384
                )
            }
            else -> throw IllegalStateException("ProfileContentLambda: unknown kind $kind")
        }
    }
}
