package edgeeffect

import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat

/** androidx.core EdgeEffectCompat's API 31 calls, as AbstractClientBase names them. */
object EdgeEffectApi31 {
    @JvmStatic fun getDistance(edgeEffect: EdgeEffect): Float = EdgeEffectCompat.getDistance(edgeEffect)

    @JvmStatic fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
}

/** EdgeEffect.onPull(deltaDistance, displacement), the call below API 31. */
object EdgeEffectApi21 {
    @JvmStatic fun onPull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float) =
        edgeEffect.onPull(deltaDistance, displacement)
}
