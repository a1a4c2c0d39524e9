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
