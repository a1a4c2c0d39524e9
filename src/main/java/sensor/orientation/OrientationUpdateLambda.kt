/*
 * Reads accelerometer and magnetic readings, updates the shared rotation state from the dominant
 * gravity axis, then derives azimuth and tilt angles in degrees and reports them through the
 * callback. The rotation state is written before any other work, so it persists even when the
 * later matrix step bails out.
 */
package sensor.orientation

import android.hardware.SensorManager
import N0.q0_2
import kotlinx.coroutines.CoroutineScope
import sensors.AccelerometerSensorState
import sensors.MagneticSensorState
import kotlin.math.abs
import N0.*

class OrientationUpdateLambda(
    private val gravitySource: AccelerometerSensorState,
    private val magneticSource: MagneticSensorState,
    private val rotationState: androidx.compose.runtime.MutableState<Dimensions?>,
    private val callback: (OrientationUpdate) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val x = gravitySource.xForce
        val y = gravitySource.yForce
        val z = gravitySource.zForce
        val absY = abs(y)
        val absX = abs(x)
        // The dominant gravity axis decides the device rotation; small values keep the previous one.
        rotationState.value = if (absY > absX) {
            // Ties where absY equals absX take the x branch. Example: x=0.5, y=9.8 gives PORTRAIT,
            // and y=0.8 keeps the prior value.
            when {
                y > 1f -> Dimensions.PORTRAIT
                y < -1f -> Dimensions.REVERSE_PORTRAIT
                else -> rotationState.value
            }
        } else {
            when {
                x > 1f -> Dimensions.LANDSCAPE
                x < -1f -> Dimensions.REVERSE_LANDSCAPE
                else -> rotationState.value
            }
        }
        val rotationMatrix = FloatArray(9)
        val inclination = FloatArray(9)
        // getRotationMatrix returns false when the two vectors cannot yield a matrix; this
        // invocation then reports nothing.
        if (!SensorManager.getRotationMatrix(
            rotationMatrix,
            inclination,
            floatArrayOf(x, y, z),
            floatArrayOf(magneticSource.xForce, magneticSource.yForce, magneticSource.zForce)
        )) return
        val adjustedMatrix = FloatArray(9)
        val orientation = FloatArray(3)
        SensorManager.remapCoordinateSystem(rotationMatrix, 1, 3, adjustedMatrix)
        SensorManager.getOrientation(adjustedMatrix, orientation)
        // Radians to degrees.
        val pitchDegrees = orientation[1] * 57.29578f
        val rollDegrees = orientation[2] * 57.29578f
        var rawAzimuth = -90
        // Example: pitchDegrees=-30 gives abs(-30-90)=120.
        var azimuth = abs(pitchDegrees + rawAzimuth)
        if (rotationState.value == Dimensions.REVERSE_PORTRAIT) {
            azimuth = 360 - azimuth
        }
        // Fold angles into the 0..180 range.
        if (azimuth > 180f) azimuth = 360f - azimuth
        rawAzimuth = azimuth.toInt()
        // Example: rollDegrees=-90 gives 0, which becomes 90 in LANDSCAPE; rollDegrees=120 gives
        // 210, folded to 150.
        var roll = rollDegrees + 90f
        when (rotationState.value) {
            Dimensions.LANDSCAPE -> roll += 90f
            Dimensions.REVERSE_LANDSCAPE -> roll -= 90f
            else -> Unit
        }
        if (roll > 180f) roll = 360f - roll
        // toInt truncates toward zero, so 149.9 becomes 149.
        val tilt = roll.toInt()
        val rotationValue = rotationState.value
        // Nothing is reported while the rotation state is still null, which lasts until some
        // reading exceeds the 1f threshold or the state is set elsewhere.
        if (rotationValue != null) {
            callback(OrientationUpdate(rawAzimuth, tilt, rotationValue))
        }
    }
}
