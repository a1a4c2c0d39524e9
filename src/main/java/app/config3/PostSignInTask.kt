package app.config3

import app.configsource.ConfigSource
import app.referral.ReferralFetcher
import app.state2.Result2
import app.state2.SuccessResult
import app.util2.SessionProvider

/**
 * Runs after a sign-in (auth.SignInFlow) and at a signed-in start (the splash view model): fetches
 * the workspace (its features, the referral programme among them, through [workspaces]) and the
 * workspace's referral data, and stores them; the answer is the referral fetch's.
 */
class PostSignInTask(
    private val referralFetcher: ReferralFetcher,
    private val workspaces: ConfigSource,
    private val session: SessionProvider,
) {

    suspend fun execute(): Result2<Any?> {
        (session.getWorkspaceId() as? SuccessResult)?.let { workspaces.fetchWorkspace(it.data as String) }
        return referralFetcher.fetchReferral()
    }
}
