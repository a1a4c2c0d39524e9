package N3

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// N3.f_2 (R8-merged holder), foundation member: f(width, color) = BorderStroke(width.dp, Color(color)),
// the colour as its packed Long.
object f_2 {
    @JvmStatic
    fun f(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}

// koin-core-viewmodel member of the same holder: v(owner) = defaultExtras(owner).
fun f_2.v(owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.viewmodel.CreationExtras =
    org.koin.viewmodel.defaultExtras(owner)

// kotlinx.coroutines.flow members of the same holder, as app.share.DeferredTask calls them:
// V(flow, scope, initial) = stateIn (app.util3.OriginPartFactory.stateIn), r(a, b) = combine into a Pair.
fun <T> f_2.V(flow: kotlinx.coroutines.flow.Flow<T>, scope: kotlinx.coroutines.CoroutineScope, initial: T): kotlinx.coroutines.flow.StateFlow<T> =
    app.util3.OriginPartFactory.stateIn(flow, scope, initial)

fun <A, B> f_2.r(a: kotlinx.coroutines.flow.Flow<A>, b: kotlinx.coroutines.flow.Flow<B>): kotlinx.coroutines.flow.Flow<Pair<A, B>> =
    app.util3.OriginPartFactory.combine(a, b)
