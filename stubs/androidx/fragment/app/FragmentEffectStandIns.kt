@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-ins for fragment 1.8.5's DefaultSpecialEffectsController.AnimationEffect (f_2) and
// TransitionEffect (o_2), private classes of the library: only what app.dispatch.DispatchRunnable
// kinds 26 and 27 read (the animation's info with its operation; isPop).
package androidx.fragment.app

internal class f_2(@JvmField val c: DefaultSpecialEffectsController.SpecialEffectsInfo) : SpecialEffectsController.Effect()

class o_2(@JvmField val o: Boolean)

/** SpecialEffectsInfo.getOperation() */
internal val DefaultSpecialEffectsController.SpecialEffectsInfo.a: SpecialEffectsController.Operation get() = operation
