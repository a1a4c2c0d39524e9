package app.share

import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.events.ShareEvent
import app.share2.Event
import app.share2.OnShareClicked
import image.ImageDownloader

class ShareFilesLambda(private val viewModel: PreferencesViewModel, private val request: app.share2.MediaSharingUiEvent) {
	suspend operator fun invoke() {
		viewModel.isLoading.value = true

		// Only OnShareClicked is accepted; any other event type throws ClassCastException here.
		request as OnShareClicked
		val mediaCount = request.mediaCount
		val includeOriginal = request.includeOriginal
		val quality = request.quality
		viewModel.getCtaProperties(ShareEvent(mediaCount, includeOriginal, quality))
		val (context, mediaUrls) = request
		// Downloads that return null are dropped, so fewer files than mediaUrls may be shared.
		val downloads = mediaUrls.mapNotNull { url -> ImageDownloader.downloadImageToCache(context, url as String) }
		// The authority must match a declared FileProvider, or getUriForFile throws.
		val authority = "${context.applicationContext.packageName}.fileprovider"
		val uris = downloads.map { f -> FileProvider.getUriForFile(context, authority, f) }
		val i = android.content.Intent()
		i.action = android.content.Intent.ACTION_SEND_MULTIPLE
		i.type = "image/*"
		i.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, ArrayList(uris))
		// Receiving apps need read access to the FileProvider URIs
		i.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
		context.startActivity(android.content.Intent.createChooser(i, null))

		// Reached only if every step above completed without throwing.
		viewModel.isLoading.value = false
		viewModel.submitter.emit(Event)
	}
}

/**
 * Shares the clicked medias (RequestStoragePermissionLambda, once the permission is granted) in the
 * view model's scope: a failure clears the sharing flag and shows the share error (ShareMediaAction 0).
 */
@Suppress("UNCHECKED_CAST")
fun PreferencesViewModel.shareFiles(request: app.share2.MediaSharingUiEvent) {
	launchRequest(viewModelScope, (suspend { ShareFilesLambda(this, request)() }) as Function1<Any?, Any?>, ShareMediaAction(this, 0))
}
