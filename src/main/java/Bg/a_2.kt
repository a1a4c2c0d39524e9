@file:Suppress("UNCHECKED_CAST")

package Bg

/**
 * R8-merged lambda over a callback. Kinds 5, 6 and 7 pass the native-HDR flag on to the camera
 * preview's onHasNativeHdrUpdated (app.util6.AppUtils.CameraPreview, one per camera-selector branch);
 * kind 15 hands the sign-up details' referral code text to onReferralCodeChanged (app.ui.support.ComposeUtils).
 */
class a_2(private val a: Function1<*, *>, private val b: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (b) {
            5, 6, 7, 15 -> (a as Function1<Any?, Any?>).invoke(value)
            else -> TODO("Bg.a_2 kind $b")
        }
    }
}
