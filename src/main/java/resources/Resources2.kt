package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** Resource lookups of composables: painterResource(id) (Q7.u0_2.d0). */
object Resources2 {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = Q7.u0_2.d0(id, changed, composer)
}

/** painterResource(id) under the name the media editor's button content calls it by (Q7.u0_2.d0). */
object PainterResources {
    @JvmStatic
    fun load(id: Int, changed: Int, composer: Composer): Painter = Q7.u0_2.d0(id, changed, composer)
}

/** painterResource(id) under the name app/ui2's tag content calls it by (Q7.u0_2.d0). */
object ComposeResources {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = Q7.u0_2.d0(id, changed, composer)
}
