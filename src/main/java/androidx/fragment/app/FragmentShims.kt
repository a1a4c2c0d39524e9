@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.fragment.app

// Obfuscated names of fragment (1.8.5) as app.dispatch.DispatchRunnable kinds 26 and 27 call them:
// I0_2 = SpecialEffectsController.Operation (c = its fragment, c(effect) = completeEffect),
// w0_2.a = FragmentTransition.PLATFORM_IMPL, Fragment's package-private getEnterTransitionCallback.

internal typealias I0_2 = SpecialEffectsController.Operation

internal val SpecialEffectsController.Operation.c: Fragment get() = this.fragment

internal fun SpecialEffectsController.Operation.c(effect: SpecialEffectsController.Effect) = completeEffect(effect)

object w0_2 {
    @JvmField val a: FragmentTransitionImpl? = FragmentTransition.PLATFORM_IMPL
}

/** Fragment.getEnterTransitionCallback() (package-private in Fragment) */
fun Fragment.enterTransitionCallback(): androidx.core.app.SharedElementCallback? = getEnterTransitionCallback()
