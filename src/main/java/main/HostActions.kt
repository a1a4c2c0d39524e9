package main

import android.content.Context
import app.model3.MediaToIngestDomainModel
import appcompat.ThemeDelegate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import app.main2.MainEventHandler
import com.cyvinor.realtors.presentation.MainActivity
import events.LocaleEvent
import upload.MediaToUpload

/**
 * The app host's flow actions (app/compose/ScreenLambda): each runs on every distinct value of its
 * flow, in the main view model's scope. The media work goes through the view model's enqueue
 * functions with the host's context.
 */

/** The app's language setting: MainActivity's LocaleEvent switches to it (none, without a signed-in user: unchanged). */
class OnSettingsChanged(private val context: Context, completion: Continuation<Unit>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(language: Any?) {
        (language as String?)?.let { MainEventHandler(context as MainActivity).invoke(LocaleEvent(it)) }
    }
}

/** The ids of the media to process (MappedFlow kind 12): one processing request each. */
class OnSessionChanged(
    private val viewModel: MainViewModel,
    private val context: Context,
    completion: Continuation<Unit>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(ids: Any?) {
        viewModel.enqueueProcessing(context, ids as List<Int>)
    }
}

/**
 * The validated media grouped by batch (SessionFlow kind 1): one ingestion request per batch, with
 * the batch's oldest media's date and album (its remote id and reference from the stored album).
 */
class OnAccountChanged(
    private val viewModel: MainViewModel,
    private val context: Context,
    completion: Continuation<Unit>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(batches: Any?) {
        for ((batchId, media) in batches as Map<String?, List<MediaToIngestDomainModel>>) {
            val first = media.first()
            val album = viewModel.userRepository.observeAlbum(first.albumId).first()
            viewModel.enqueueIngestion(
                context,
                batchId ?: "",
                first.batchCreationDate ?: java.util.Date(),
                ArrayList(media.map { it.localId }),
                first.albumId,
                album?.reference ?: "",
                album?.remoteId ?: "",
            )
        }
    }
}

/** The media to upload (SessionFlow kind 0): one upload request each. */
class OnAccountLoaded(
    private val viewModel: MainViewModel,
    private val context: Context,
    completion: Continuation<Unit>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(media: Any?) {
        viewModel.enqueueUploads(context, (media as List<MediaToIngestDomainModel>).map { MediaToUpload(it.localId, it.albumId, it.batchId) })
    }
}

/** The theme setting (prefs.ThemePrefs.theme): the app's night mode. */
class OnThemeChanged(private val viewModel: MainViewModel, completion: Continuation<Unit>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(nightMode: Any?) {
        ThemeDelegate.nightMode = nightMode as Int
    }
}
