/*
 * Runs MapPairToStateCoroutine on pairs of an account step output and the seen flag, checking the
 * step, the progress value and the last flag. Loading maps to a hidden step at 1 or an empty
 * sign-in at 0, depending on the flag. A password reset prefills sign-in with its e-mail, and a
 * sign-up carries its account details into the user information step.
 */
package app.startup

import account.AccountCreated
import account.ResetPasswordStepOutput
import account.SignedUp
import app.marker.EmptyInput
import app.marker.Hidden
import app.marker.Prefilled
import app.marker.ProfileDetails
import app.marker.SignIn
import app.marker.Success
import app.marker.UserInformation
import app.verification.Loading
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each account-flow output, with the seen flag, maps to the step the account screen shows. */
class MapPairToStateCoroutineTest {

    /**
     * Each call builds a new mapper and blocks on its suspend invoke, so one case cannot influence
     * the next.
     */
    private fun map(pair: Pair<account.StepOutput, Boolean>) = runBlocking { MapPairToStateCoroutine(2, null).invoke(pair) }

    @Test
    fun outputsMapToTheirSteps() {
        assertEquals(Success(Hidden, 1F, false), map(Loading to false))
        assertEquals(Success(SignIn(EmptyInput), 0F, false), map(Loading to true))
        assertEquals(Success(SignIn(Prefilled("a@b.c", null)), 0F, true), map(ResetPasswordStepOutput("a@b.c") to true))
        val created = AccountCreated("Ann", "Lee", "+33", "600000000")
        assertEquals(
            Success(UserInformation("a@b.c", "pw", true, ProfileDetails("Ann", "Lee", "+33", "600000000")), 1F, true),
            map(SignedUp("a@b.c", "pw", created) to false),
        )
    }
}
