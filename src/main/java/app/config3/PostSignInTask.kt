package app.config3

import app.referral.ReferralFetcher
import app.state2.Result2

/**
 * Runs after a sign-in (auth.SignInFlow) and at a signed-in start (the splash view model): fetches
 * the workspace's referral data and stores it, through [referralFetcher].
 */
class PostSignInTask(private val referralFetcher: ReferralFetcher) {

    suspend fun execute(): Result2<Any?> = referralFetcher.fetchReferral()
}
