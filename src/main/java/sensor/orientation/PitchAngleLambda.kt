/*
 * Builds a rotation matrix from geomagnetic and gravity readings, extracts orientation angles in
 * radians and reports roll and pitch, each multiplied by gravityFactor, through the callback.
 * Nothing is reported when the matrix cannot be computed.
 */
package sensor.orientation

import android.hardware.SensorManager
import kotlinx.coroutines.CoroutineScope
import sensors.GravitySensorState
import sensors.MagneticSensorState

class PitchAngleLambda(
    private val geomagneticSource: MagneticSensorState,
    private val gravitySource: GravitySensorState,
    private val callback: (PrefsHolder) -> Unit,
    private val gravityFactor: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val geomagnetic = floatArrayOf(
            geomagneticSource.xForce,
            geomagneticSource.yForce,
            geomagneticSource.zForce
        )
        val gravity = floatArrayOf(
            gravitySource.xForce,
            gravitySource.yForce,
            gravitySource.zForce
        )
        val rotation = FloatArray(9)
        val inclination = FloatArray(9)
        // Example: roll 0.5 and pitch -0.2 with gravityFactor 2 report PrefsHolder(1.0, -0.4).
        if (SensorManager.getRotationMatrix(rotation, inclination, gravity, geomagnetic)) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotation, orientation)
            // Roll first, then pitch, both scaled by the factor.
            callback(PrefsHolder(orientation[2] * gravityFactor, orientation[1] * gravityFactor))
        }
    }
}
