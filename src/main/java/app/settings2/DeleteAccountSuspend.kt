/*
 * Reads a stored id and, on success, calls disableUser through NetworkCalls.bypassGuard labelled
 * "Deleting account". A successful result logs the user out, an ErrorResult adds a localized
 * failure message tagged "Settings", and any other result does nothing.
 */
package app.settings2

import com.cyvinor.realtors.R
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.network.NetworkCalls
import app.strings.StringResolver
import app.util6.AppUtils
import album3.KoinModuleLambda

/** Suspend action: deletes account and logs out, or shows an error */
internal class DeleteAccountSuspend(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        val id = viewModel.analytics.info.get()
        val result = if (id is SuccessResult<*>) {
            // Assumes the stored success value is a String.
            val id = id.success as String
            val call = viewModel.analytics.state.repository.api.disableUser(id)

            NetworkCalls.bypassGuard(call, KoinModuleLambda(29), null, "Deleting account")
        } else id
        if (result is SuccessResult<*>) {
            viewModel.router.logout()
        } else if (result is ErrorResult<*>) {
            AppUtils.addListItem(
                viewModel.search,
                ((viewModel.sync as StringResolver).getString(R.string.failed_to_delete_account)),
                "Settings",
                null,
                124
            )
        }
    }
}
