/*
 * Fetches the workspace's credits from the API and stores them through the repository. The
 * workspace id is looked up first; if that fails, its error is returned and no request is made.
 */
package app.credits2

import app.network.NetworkCalls
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.util2.SessionProvider
import credits.CreditsDomainModel

class FetchCreditsUseCase(
    private val repository: CreditsRepository,
    private val sessionProvider: SessionProvider
) {
    suspend fun loadCredits(): Result2<Unit> {
        return when (val sessionId = sessionProvider.getWorkspaceId()) {
            is SuccessResult -> {
                val response = NetworkCalls.requestWithOptionalCallback(
                    call = repository.api.getWorkspaceCredits(sessionId.data),
                    mapper = { it.toDomain() },
                    message = "Fetching credits",
                )
                // Request failures are dropped, so the result is success whenever a workspace id
                // was found; only a successful response replaces saved credits.
                when(response) {
                    is SuccessResult -> repository.saveCredits(response.data as CreditsDomainModel)
                    is ErrorResult -> Unit
                }
                SuccessResult(success = Unit)
            }
            is ErrorResult -> ErrorResult(error = sessionId.error)
        }
    }
}
