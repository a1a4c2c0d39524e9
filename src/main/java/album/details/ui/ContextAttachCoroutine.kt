/*
 * Calls b on state.effects.flow with an IntentEffectHandler built from the stored context and 2.
 */
package album.details.ui

import android.content.Context
import app.effects.IntentEffectHandler
import scroll.state.b

class ContextAttachCoroutine(
    val state: AlbumDetailsViewModel,
    val context: Context,
) {

    suspend fun invoke(scope: oi.C_2) = with(state.effects) {
        flow.b(IntentEffectHandler(context, 2))
    }
}
