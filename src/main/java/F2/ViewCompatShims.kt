@file:Suppress("ClassName")

package F2

import android.view.View
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

// F2 = androidx.core.view under R8 names, as the first commit calls it: b0_2 = ViewCompat's
// statics (a = its static WeakHashMap, read only), P_2 = ViewCompat's API 21 helpers (m = getZ).

object b0_2 {
    @JvmField
    val a: WeakHashMap<View, Any?> = WeakHashMap()
}

object P_2 {
    @JvmStatic
    fun m(view: View): Float = ViewCompat.getZ(view)
}

/**
 * C_2 = the title setter app.common.util.SharedUtilsKt.setTitleFromAttributes writes a toolbar's
 * title through (b = set the title), as app.quarobex.ToolbarTransformer passes it.
 */
interface C_2 {
    fun b(title: CharSequence)
}
