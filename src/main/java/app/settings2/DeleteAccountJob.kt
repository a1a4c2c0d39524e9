package app.settings2

import kotlinx.coroutines.CoroutineScope

/**
 * The delete-account dialog's confirm (SignupViewModel kind 0, on the io dispatcher): runs
 * [DeleteAccountSuspend], which deletes the account and logs out, or shows the error.
 */
internal class DeleteAccountJob(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeleteAccountSuspend(viewModel)()
    }
}
