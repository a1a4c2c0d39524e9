/*
 * Checks the values LicenceDomainModel derives for a free trial, a premium licence and two
 * inactive states: the status string, the display name, the trial days left and the property
 * benefit count.
 */
package licence

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LicenceDomainModelTest {

    private val day = 24L * 60 * 60 * 1000

    @Test
    fun statusAndTrialDaysFollowTheLicenceState() {
        // The end date is set relative to now, 2.5 days ahead, so the expected 3 holds whenever
        // the test runs.
        val trial = LicenceDomainModel(0, FreeTrial(14, Date(System.currentTimeMillis() + 2 * day + day / 2), 3))
        // 2.5 days left count the current day: 3.
        assertEquals(3, trial.remainingDays())
        assertEquals("free_trial", trial.status())
        assertNull(trial.displayName())

        val premium = LicenceDomainModel(
            0,
            Premium(Date(), "pREMIUM", listOf(LicenceBenefit(BenefitType.PROPERTY, 5, 1, 10, LicenceDomainModel.DEFAULT_PERIOD)), true)
        )
        assertEquals("active", premium.status())
        // The stored name "pREMIUM" must come back as "Premium", so displayName normalizes the
        // case.
        assertEquals("Premium", premium.displayName())
        // The 5 is the first value given to the PROPERTY benefit.
        assertEquals(5, premium.propertyBenefitCount())
        // A premium licence reports -1 for remaining days rather than a count.
        assertEquals(-1, premium.remainingDays())

        assertEquals("cancelled", LicenceDomainModel(0, InactiveLicence(LicenceStatusKind.SUBSCRIPTION_CANCELED)).status())
        assertEquals("free_trial_over", LicenceDomainModel(0, InactiveLicence(LicenceStatusKind.FREE_TRIAL_OVER)).status())
    }
}
