package transition

import android.view.ViewGroup

/** androidx.transition's ViewGroupUtils API 29 call, as AbstractClientBase.setLayoutSuppressed names it. */
object ViewGroupApi29 {
    @JvmStatic fun suppressLayout(group: ViewGroup, suppress: Boolean) = group.suppressLayout(suppress)
}
