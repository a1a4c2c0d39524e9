package app.util6

import org.junit.Assert.assertEquals
import org.junit.Test

/** The splash's version gate: the built-in 4.9.1 passes unless the app config names a later version. */
class VersionGateTest {

    @Test
    fun onlyALaterPublishedVersionStopsTheStart() {
        val latest = listOf("4.9.1", "4.9.0", "4.8.12", "4.9", "4.9.2", "4.10.0", "5.0")
        assertEquals(
            listOf(true, true, true, true, false, false, false),
            latest.map(AppUtils::isNewerVersion),
        )
    }
}
