/*
 * Turns one snapshot of album data and screen flags into the gallery screen's view state. build
 * unpacks a ten-part tuple and joins ingestion records with local media to get the visible items.
 * It pairs workspace options with the remote selections for the first ingestion record, derives
 * counts for HDR, imported and per-issue items, and assembles a GalleryViewStateUiModel. As a side
 * effect it overwrites the view model's albums list with the ids of the items it just built.
 */
package app.album.sync2

import app.album3.AlbumDomainModel
import app.common.localizedValue
import app.gallery2.GalleryMediasUiModel
import app.gallery2.GalleryViewStateUiModel
import app.gallery2.OptionWrapper
import app.model3.ImageIssue
import app.model3.MediaToIngestDomainModel
import app.model3.ProcessingBackend
import app.option.OptionDomainModel
import app.share.SortComparator
import app.state2.Tuple10
import kotlinx.collections.immutable.toPersistentList as asPersistentList
import app.rating.toDataSource
import app.workspace2.WorkspaceConfig
import events.FeedBackDetail
import media3.MediaDomainModel

/**
 * Holds the view model only so that each build can publish its media ids to it.
 */
class AlbumStateBuilder(private val viewModel: AlbumViewModel) {

    /**
     * The tuple's order is fixed, so the five trailing Booleans are told apart only by position:
     * loading, bottom sheet shown, photo-count event sent, album renamed, rename modal shown.
     */
    fun build(
        parts: Tuple10<AlbumDomainModel, WorkspaceConfig?, List<MediaDomainModel>,
                List<MediaToIngestDomainModel>, List<OptionDomainModel>,
                Boolean, Boolean, Boolean, Boolean, Boolean>
    ): GalleryViewStateUiModel {
        val album = parts.first
        val workspace = parts.second
        val localMedias = parts.third
        val mediasToIngest = parts.fourth
        val remoteOptions = parts.fifth
        val isLoading = parts.sixth
        val showEditOptionsBottomSheet = parts.seventh
        val isPhotoCountEventSent = parts.eighth
        val isAlbumRenamed = parts.ninth
        val showAlbumRenameModal = parts.tenth

        val albumName = album.name
        val albumLocalId = album.localId
        val albumRemoteId = album.remoteId

        // An ingestion record becomes a gallery item only if a local media has its mediaId and the
        // record has a final file with a path; for example, three records where one lacks a final
        // file yield two items. The lookup scans localMedias once per record.
        val galleryMedias = mediasToIngest
            .mapNotNull { mediaToIngest ->
                val media = localMedias.find { it.localId == mediaToIngest.mediaId }
                val finalFile = mediaToIngest.finalFile
                val filePath = finalFile?.filePath
                if (media != null && finalFile != null && filePath != null) {
                    GalleryMediasUiModel(
                        mediaLocalId = media.localId,
                        mediaToIngestLocalId = mediaToIngest.localId,
                        mediaCreatedAt = media.creationDate,
                        filePath = filePath,
                        feedbacks = mediaToIngest.feedbacks.asPersistentList(),
                    )
                } else {
                    null
                }
            }
            .sortedWith(SortComparator(7))

        // Remote selections are matched against the first ingestion record only; with no records
        // the id is null and only remote options with a null id, if any, remain.
        val mediaToIngestLocalId = mediasToIngest.firstOrNull()?.localId

        val workspaceOptions = workspace?.options
        val optionsItems = workspace?.optionsItems

        val remoteSelectedOptions = remoteOptions
            .filter { it.mediaToIngestLocalId == mediaToIngestLocalId }

        var selectedOption: Pair<String, String>? = null
        val optionWrappers = ArrayList<OptionWrapper>()

        // With no workspace, or with no options or no option items, optionWrappers stays empty and
        // selectedOption stays null.
        if (!workspaceOptions.isNullOrEmpty() && !optionsItems.isNullOrEmpty()) {
            for (option in workspaceOptions) {
                // Each option keeps the items whose id it lists, in optionsItems order.
                val optionItemsConfig = optionsItems.filter { option.itemIds.contains(it.id) }
                val selectedOptionItem = optionItemsConfig
                    .firstOrNull { remoteSelectedOptions.any { ro -> ro.name == it.name } }
                // A later option with a match overwrites an earlier one, so selectedOption ends as
                // the last match, while the sky replacement name below takes the first.
                if (selectedOptionItem != null) {
                    selectedOption = Pair(option.name, selectedOptionItem.name)
                }
                optionWrappers.add(
                    OptionWrapper(
                        optionConfig = option,
                        optionItemsConfig = optionItemsConfig,
                        selectedOptionId = selectedOptionItem,
                    )
                )
            }
        }

        // Counts records whose HDR mode is not OFF and whose classifier flag is set.
        val mediaHdrNumber = mediasToIngest
            .filter { it.hdrMode != ProcessingBackend.OFF && it.hdrClassifierResponse }
            .size

        // A record with no final file counts as not imported.
        val importedMediaNumber =
            mediasToIngest.count { mediaToIngest ->
                mediaToIngest.finalFile?.isImportedFromGallery == true
            }

        // Name of the first option item that matches a remote selection
        val skyReplacementSelectedOptionName =
            optionWrappers.firstOrNull { it.selectedOptionId != null }?.selectedOptionId?.name

        // Yields one entry per ImageIssue, including issues with a zero count, each named by the
        // lowercased enum name; an issue present on 2 of 5 records gives a count of 2.
        val feedbackDetail = ImageIssue
            .entries
            .map { imageIssue ->
                val imageIssueName = imageIssue.name.lowercase()
                val count = mediasToIngest.count { it.feedbacks.contains(imageIssue) }
                FeedBackDetail(feedBackName = imageIssueName, mediasSize = count)
            }
            .toDataSource()

        // Stays 0 until the album has a remote id, then counts every ingestion record, including
        // those dropped from galleryMedias, so it can exceed mediaNumber.
        val addedMediaNumber = if (albumRemoteId != null) mediasToIngest.size else 0

        // Rebuilds each item with its feedbacks sorted, keeping the item order from the earlier
        // sort.
        val mediasDataSource = galleryMedias
            .map { mediaUi ->
                GalleryMediasUiModel(
                    mediaLocalId = mediaUi.mediaLocalId,
                    mediaToIngestLocalId = mediaUi.mediaToIngestLocalId,
                    mediaCreatedAt = mediaUi.mediaCreatedAt,
                    filePath = mediaUi.filePath,
                    feedbacks = mediaUi.feedbacks
                        .sortedWith(SortComparator(6))
                        .asPersistentList(),
                )
            }
            .toDataSource()

        val result = GalleryViewStateUiModel(
            albumName = albumName,
            albumLocalId = albumLocalId,
            albumRemoteId = albumRemoteId ?: "",
            medias = mediasDataSource,
            optionsWrappers = optionWrappers.toDataSource(),
            editingOptionsTitle = localizedValue("", workspace?.theme?.editingOptionsTitle),
            selectedOptionItem = selectedOption,
            mediaNumber = galleryMedias.size,
            mediaHdrNumber = mediaHdrNumber,
            importedMediaNumber = importedMediaNumber,
            skyReplacementOptionName = skyReplacementSelectedOptionName,
            feedbackDetail = feedbackDetail,
            addedMediaNumber = addedMediaNumber,
            isButtonLoading = isLoading,
            showRenameAlbumIcon = isAlbumRenamed,
            showEditOptionsBottomSheet = showEditOptionsBottomSheet,
            isScreenTracked = isPhotoCountEventSent,
            showAlbumRenameModal = showAlbumRenameModal,
        )
        // Replaces the view model's list on every build, in the same order as medias, so it
        // reflects the last state built.
        viewModel.albums = mediasDataSource.map {
            MediaHolder(
                it.mediaLocalId,
                it.mediaToIngestLocalId,
            )
        }
        return result
    }
}
