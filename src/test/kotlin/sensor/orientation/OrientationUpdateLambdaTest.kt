/*
 * Feeds fixed accelerometer and magnetometer readings into OrientationUpdateLambda once and
 * captures the OrientationInfo it passes to its callback, or null if it passes nothing. Gravity
 * along y must read portrait with level 90, and gravity along x must read landscape.
 */
package sensor.orientation

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.orientation.OrientationInfo
import app.orientation.ScreenOrientation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sensors.AccelerometerSensorState
import sensors.MagneticSensorState

/** Gravity along the device's y axis means upright portrait; along x, landscape. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrientationUpdateLambdaTest {

    /**
     * The default magnetic vector (0, 20, -40) is non-zero, so a reading is expected unless a test
     * overrides it.
     */
    private fun readingFor(x: Float, y: Float, z: Float, magnetic: Triple<Float, Float, Float> = Triple(0f, 20f, -40f)): OrientationInfo? {
        val gravity = AccelerometerSensorState(x, y, z, true, 3, {}, {})
        val magneticState = MagneticSensorState(magnetic.first, magnetic.second, magnetic.third, true, 3, {}, {})
        val rotation = mutableStateOf<Dimensions?>(null)
        var reading: OrientationInfo? = null
        // invoke runs once inside runBlocking, so by the time it returns any callback has already
        // set reading.
        runBlocking { OrientationUpdateLambda(gravity, magneticState, rotation) { reading = it }.invoke(this) }
        return reading
    }

    @Test
    fun uprightDeviceReadsPortraitAndLevel() {
        val reading = readingFor(0f, 9.81f, 0f)!!
        assertEquals(ScreenOrientation.PORTRAIT, reading.orientation)
        assertEquals(90, reading.level)
        // The same 9.81 magnitude moved from y to x flips the result from portrait to landscape.
        assertEquals(ScreenOrientation.LANDSCAPE, readingFor(9.81f, 0f, 0f)!!.orientation)
    }

    @Test
    fun noReadingWithoutAMagneticField() {
        // An all-zero magnetic reading gives no rotation matrix, so there is nothing to report.
        assertNull(readingFor(0f, 9.81f, 0f, magnetic = Triple(0f, 0f, 0f)))
    }
}
