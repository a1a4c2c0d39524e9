package app.sampling

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Datadog telemetry sampler as the application start builds it (rate as a fraction). */
class RandomSamplerTest {
    @Test
    fun rateZeroNeverSamplesAndRateOneAlwaysDoes() {
        assertFalse(RandomSampler((0 / 100.0).toFloat()).shouldSample())
        assertTrue(RandomSampler((100 / 100.0).toFloat()).shouldSample())
    }
}
