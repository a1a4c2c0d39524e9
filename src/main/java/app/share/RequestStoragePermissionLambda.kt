/*
 * Requests write-external-storage permission by emitting to the settings flow, with one callback
 * that shares the request's files and one that sets isLoading.
 */
package app.share

import android.Manifest
import permission.request.PermissionRequestDomainModel

class RequestStoragePermissionLambda(private val viewModel: PreferencesViewModel, private val request: app.share2.MediaSharingUiEvent) {
	suspend operator fun invoke() {
		viewModel.settings.emit(PermissionRequestDomainModel(Manifest.permission.WRITE_EXTERNAL_STORAGE, { viewModel.shareFiles(request) }, { viewModel.isLoading.value = true }))
	}
}
