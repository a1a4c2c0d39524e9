package album.details.ui

import android.net.Uri
import android.webkit.MimeTypeMap
import app.camera2.saveAlbumPicture
import app.files.OutputFiles
import app.media5.ZenraNexRepository
import app.state2.SuccessResult
import app.util6.addListItem
import com.cyvinor.realtors.R
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.first

/**
 * The album details' "Add pictures" from the gallery (OnMediasPicked), as the camera's "Import from
 * gallery" does (app.camera2.BranchLambda kind 0): at most 30 pictures, each copied into the
 * album's folder, then saved as one ingestion batch (app.camera2.saveAlbumPicture), which the app
 * host's flows queue for processing, upload and ingestion.
 */
internal class ImportPicturesLambda(
    private val viewModel: AlbumDetailsViewModel,
    private val albumId: Int,
    private val medias: List<Uri>,
) {
    suspend operator fun invoke() {
        if (medias.size >= 30) {
            viewModel.snackbarHost.addListItem(viewModel.stringProvider.getString(R.string.maximum_photo_selected), "Album details")
        }
        val album = viewModel.albumRepository.localSource.observeAlbum(albumId).first() ?: return
        val userId = (viewModel.userProvider.get() as? SuccessResult<*>)?.data as String? ?: ""
        val folder = viewModel.albumRepository.localSource.getAlbumDirectory(albumId, userId)
        val resolver = viewModel.context.contentResolver
        val files = medias.take(30).mapIndexedNotNull { index, uri ->
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: return@mapIndexedNotNull null
            OutputFiles.create(folder, index.toString(), extension).also { file ->
                resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            }
        }
        val batchId = UUID.randomUUID().toString()
        val batchDate = Date()
        files.forEach {
            saveAlbumPicture(
                viewModel.mediaSource as ZenraNexRepository, viewModel.mediaFeedbackUseCase, null, album, it, emptyList(), batchId, batchDate,
            )
        }
    }
}
