/*
 * Reloads the album list from page 1, then starts two background jobs on the IO dispatcher that
 * refresh the licence and credits and only log their failures.
 */
package app.home

import androidx.lifecycle.viewModelScope
import logging.AppLogger
import app.state2.ErrorResult
import app.state2.SuccessResult
import kotlinx.coroutines.launch

internal class RefreshHomeAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.currentPage = 1
        viewModel.pendingPages.clear()
        viewModel.refreshAlbums(isInitialRefresh = true)
        // These jobs run in viewModelScope, so invoke returns without awaiting them, and they are
        // cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            when (val trialResult = viewModel.useCases.syncTask.delegate.fetchLicence()) {
                is SuccessResult -> Unit
                is ErrorResult -> AppLogger.warning("HomeViewModel - Error while fetching licence ${trialResult.error.message()}")
            }
        }
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            // Credit failures are logged as errors, but licence failures only as warnings.
            when (val trialResult = viewModel.useCases.fetchCredits.loadCredits()) {
                is SuccessResult -> Unit
                is ErrorResult -> AppLogger.error("HomeViewModel - Error while fetching credits ${trialResult.error.message()}")
            }
        }
    }
}
