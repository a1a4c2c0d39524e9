@file:Suppress("ClassName", "unused")

package B3

// B3 = R8 bucket holding androidx.transition's ViewUtilsApi29 (L_2) and OkHttp's StatusLine (H_2).

import android.view.View

/** OkHttp's okhttp3.internal.http.StatusLine(protocol, code, message). */
typealias H_2 = okhttp3.internal.http.StatusLine

/** androidx.transition ViewUtilsApi29.Api29Impl: View.get/setTransitionAlpha. */
object L_2 {
    @JvmStatic fun a(view: View): Float = view.transitionAlpha
    @JvmStatic fun b(view: View, alpha: Float) { view.transitionAlpha = alpha }
}
