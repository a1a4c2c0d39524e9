/*
 * Fetches one page of albums and reshapes the outcome, passing data through on success and
 * reducing any error to RetryableState for ApiErrorSubtype or FatalState otherwise.
 */
package app.feature

import app.album.error.ApiErrorSubtype
import app.album.sync.FetchAlbumsUseCase
import app.album2.FatalState
import app.album2.RetryableState
import app.album3.RequestOptions
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult

internal class ResultMapper(
    private val client: FetchAlbumsUseCase
) {
    suspend fun load(page: Int, name: String?, source: RequestOptions): Result2<Any?> {
        val domain = name ?: ""
        // The client takes page, source, then domain, unlike this method's parameter order.
        return when (val result = client(page, source, domain)) {
            is SuccessResult -> SuccessResult(result.data)
            is ErrorResult -> ErrorResult(
                when(result.error) {
                    is ApiErrorSubtype -> RetryableState
                    else -> FatalState
                }
            )
        }
    }
}
