package app.dialog

import g1.O_2
import g1.*

/**
 * Graphics layer block: sets a density-scaled shadow elevation and scales the
 * layer from 1.0 down to 0.9 as the absolute offset goes from 0 to 1.
 */
class OffsetScaleBlock(@JvmField val offset: Float) : (O_2) -> Unit {

    override fun invoke(layer: O_2) {
        layer.e(layer.r.b() * 8)
        // Taking the absolute value makes offsets -0.5 and 0.5 scale alike; values beyond ±1 clamp
        // the fraction to 0.
        val scale = F3.x_2.A(0.9f, 1.0f, 1.0f - Math.abs(offset).coerceIn(0.0f, 1.0f))
        layer.j(scale)
        layer.k(scale)
    }
}
