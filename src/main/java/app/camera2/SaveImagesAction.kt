package app.camera2

import android.content.Context
import app.model2.V0_2
import app.album.db.MediaWithVersions
import app.album3.AlbumDomainModel
import app.media5.ZenraNexRepository
import app.holder.MediaFeedbackUseCase
import app.model3.ImageIssue
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import media.entity.AnglesEntityModel
import media.entity.Exposition
import media.entity.FeedbackType
import media.entity.FileToUploadEntityModel
import media.entity.HdrMode
import media.entity.MediaEntityModel
import media.entity.MediaToIngestEntityModel
import media.entity.MediaToIngestFeedbackEntityModel

/**
 * Saves the pictures of the shot being taken into the album the camera shoots for
 * (CameraViewModel.saveImages): each primary file becomes a media of the album with its media to
 * ingest, carrying the checks of the shot (currentJob) and the image-quality feedbacks, its result
 * file and the bracket files (secondary items, FileAndExposureDataModel) to upload, all of one
 * save in one ingestion batch. The HDR
 * processing view and steps are cleared afterwards.
 */
class SaveImagesAction(
    private val owner: CameraViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val primaryItems: List<Any?>,
    private val secondaryItems: List<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // galleryState holds the album once loadSelectedItem found it; without one nothing is saved.
        val album = owner.galleryState.value as? AlbumDomainModel
        if (album != null) {
            // The pictures of one save are one ingestion batch (MediaViewModel.enqueueIngestion).
            val batchId = UUID.randomUUID().toString()
            val batchDate = Date()
            primaryItems.forEach {
                // The media source is the media_ingest repository (ZenraNexRepository) or the cast throws.
                // The last shot saved, which the camera's retake drops.
                owner.lastResult.value = saveAlbumPicture(owner.mediaSource as ZenraNexRepository, owner.mediaFeedbackUseCase, owner.currentJob, album, it as File, secondaryItems, batchId, batchDate)
            }
        }
        owner.tempFile = null
        owner.resetHdrState()
    }
}

/**
 * Saves [file] as a media of [album] to ingest in batch [batchId], with the checks of the shot
 * [job] (none for the album details' gallery import, album.details.ui.ImportPicturesLambda) and the
 * image-quality feedbacks, and its files to upload ([secondaryItems]: the bracket files); its media's id.
 */
internal suspend fun saveAlbumPicture(
    repository: ZenraNexRepository, mediaFeedbackUseCase: MediaFeedbackUseCase, job: MiveRel?, album: AlbumDomainModel,
    file: File, secondaryItems: List<Any?>, batchId: String, batchDate: Date,
): Int {
        val dao = repository.database
        val shotName = job?.shotName ?: ""
        val reference = UUID.randomUUID().toString()
        val media = MediaEntityModel(0, null, album.localId, file.name, Date(), "", reference)
        val mediaId = repository.mediaDao.upsertMediaList(arrayListOf(MediaWithVersions(media, arrayListOf<Any?>())), false).first()
        val ingest = MediaToIngestEntityModel(
            0, reference, mediaId, album.localId, Locale.getDefault(), shotName,
            AnglesEntityModel(job?.angles?.angleX ?: 0, job?.angles?.angleY ?: 0),
            HdrMode.valueOf((job?.hdrMode ?: app.model3.ProcessingBackend.OFF).name),
            false, job?.hdrClassifierResponse ?: false, batchId, batchDate, true, "", null,
        )
        // By their IngestInsertAdapter kinds, the DAO's feedbackUpsertAdapter writes media_ingest rows
        // (kind 2) and its insertionAdapter media_ingest_feedback rows (kind 1).
        val ingestId = V0_2.h(dao.database, Callable { dao.feedbackUpsertAdapter.upsertAndReturnId(ingest) }).toInt()
        // The sensor checks taken at shooting time come first, then the image-quality ones.
        val issues = (job?.feedbacks ?: arrayListOf<Any?>()).map { it as ImageIssue } +
            mediaFeedbackUseCase.getMediaFeedbacks(file.path, shotName)
        val isImported = job?.isImported ?: false
        val files = listOf(FileToUploadEntityModel(0, ingestId, album.localId, false, isImported, true, file.path, null, "")) +
            secondaryItems.map {
                val bracket = it as FileAndExposureDataModel
                FileToUploadEntityModel(0, ingestId, album.localId, false, isImported, false, bracket.file.path, Exposition.valueOf(bracket.exposure.name), "")
            }
        V0_2.h(dao.database, Callable {
            issues.distinct().forEach { dao.insertionAdapter.insert(MediaToIngestFeedbackEntityModel(0, ingestId, FeedbackType.valueOf(it.name))) }
            files.forEach { dao.fileToUploadUpsertAdapter.upsert(it) }
        })
        return mediaId
}
