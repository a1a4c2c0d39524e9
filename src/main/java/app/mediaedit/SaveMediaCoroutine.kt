/*
 * Uploads an edited bitmap as a new media version. Without a bitmap it only reports a failure
 * message. Otherwise it sets isLoading and writes the bitmap to a JPEG in the cache directory,
 * named after versionRemoteId. It then uploads that file with an origin part, either as a copy of
 * that version or as a version of the media. Success launches OpenAlbumCoroutine on the IO
 * dispatcher, which clears isLoading and navigates. Failure clears isLoading and reports the same
 * message as the missing-bitmap case.
 */
package app.mediaedit

import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import androidx.lifecycle.viewModelScope
import app.media2.FileDeleter
import app.media2.MiveRelRemoteDatasource
import app.media2.SaveFailureCallback
import app.miverel.EditRequest
import app.miverel.OnSaveClicked
import app.network.safeApiCall
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util6.AppUtils
import app.strings.StringResolver
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SaveMediaCoroutine(private val viewModel: HomeViewModel, private val request: EditRequest) {
    suspend operator fun invoke() {
        val event = request as OnSaveClicked
        val bitmap = event.bitmap

        // A null bitmap returns before isLoading is set, so there is no loading state to undo.
        if (bitmap == null) {
            AppUtils.addListItem(
                viewModel.analyticsTracker,
                (viewModel.dispatcherProvider as StringResolver).getString(2131886391),
                "Media edition result", null, 124
            )

            return
        }

        viewModel.isLoading.emit(value = true)

        val remoteId = event.mediaRemoteId
        val fileName = event.versionRemoteId
        val datasource = viewModel.contentUseCase.repository.repository as MiveRelRemoteDatasource

        // The edited bitmap is cached as a JPEG once, then uploaded as a multipart request
        val file = File(datasource.context.cacheDir, fileName + ".jpeg")
        // When the file already exists, the bitmap is not written again and the cached file is
        // uploaded as it stands.
        if (!file.exists()) {
            val stream: OutputStream = FileOutputStream(file)
            try {
                // Quality 100 is the highest JPEG quality Bitmap.compress accepts.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
            } catch (e: Exception) {
                runCatching { stream.close() }
                file.delete()
                throw e
            }
        }
        // The type comes from the file's extension, so a name ending in ".jpeg" normally maps to
        // image/jpeg; if no type is found, mediaType is null and the file body carries no content
        // type.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.path))
        val name = file.name
        val mediaType = mimeType?.toMediaType()
        val filePart = MultipartBody.Part.createFormData("file", name, file.asRequestBody(mediaType))
        // The origin part carries the name of the event's type enum constant as plain text, with
        // no filename and no media type.
        val originPart = MultipartBody.Part.createFormData("origin", null, event.type.name.toRequestBody(null))
        val api = datasource.local

        // event.copy picks the endpoint. A copy is uploaded under the version id; otherwise the
        // upload goes under the media remoteId. The last SaveFailureCallback argument is 0 on the
        // copy path and 1 otherwise.
        val p = if (event.copy) {
            safeApiCall(
                api.uploadMediaVersionFromVersion(fileName, originPart, filePart),
                FileDeleter(file),
                SaveFailureCallback(remoteId, fileName, file, 0),
                "Saving generated media as a copy"
            )
        } else {
            safeApiCall(
                api.uploadMediaVersion(remoteId, originPart, filePart),
                FileDeleter(file),
                SaveFailureCallback(remoteId, fileName, file, 1),
                "Saving generated media"
            )
        }


        val t = when (p) {
            is SuccessResult<*> -> {
                val albumId = event.albumId
                // The sync and navigation run in a separate coroutine in viewModelScope, so this
                // call returns without waiting. isLoading stays true until OpenAlbumCoroutine
                // clears it after a successful sync.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    OpenAlbumCoroutine(viewModel, albumId)()
                }
                SuccessResult(Unit)
            }

            is ErrorResult<*> -> ErrorResult<Unit>(p.error)
        }

        when (t) {
            is SuccessResult<*> -> Unit
            is ErrorResult<*> -> {
                // isLoading is cleared here only on failure, since the success path leaves it to
                // OpenAlbumCoroutine.
                viewModel.isLoading.emit(value = false)
                AppUtils.addListItem(
                    viewModel.analyticsTracker,
                    (viewModel.dispatcherProvider as StringResolver).getString(2131886391),
                    "Media edition result", null, 124
                )
            }
        }
    }
}
