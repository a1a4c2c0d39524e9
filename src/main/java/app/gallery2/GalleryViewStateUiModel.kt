package app.gallery2

import events.FeedBackDetail
import kotlinx.collections.immutable.ImmutableList

/**
 * What the post-shoot gallery of an album shows: its medias, the editing options, the counts the
 * enhance request reports and the flags of its sheets and dialogs.
 */
data class GalleryViewStateUiModel(
    @JvmField val albumName: String,
    @JvmField val albumLocalId: Int,
    @JvmField val albumRemoteId: String,
    @JvmField val medias: ImmutableList<GalleryMediasUiModel>,
    @JvmField val optionsWrappers: ImmutableList<OptionWrapper>,
    @JvmField val editingOptionsTitle: String,
    @JvmField val selectedOptionItem: Pair<String, String>?,
    @JvmField val mediaNumber: Int,
    @JvmField val mediaHdrNumber: Int,
    @JvmField val importedMediaNumber: Int,
    @JvmField val skyReplacementOptionName: String?,
    @JvmField val feedbackDetail: ImmutableList<FeedBackDetail>,
    @JvmField val addedMediaNumber: Int,
    @JvmField val isButtonLoading: Boolean,
    @JvmField val showRenameAlbumIcon: Boolean,
    @JvmField val showEditOptionsBottomSheet: Boolean,
    @JvmField val isScreenTracked: Boolean,
    @JvmField val showAlbumRenameModal: Boolean,
) {
    companion object {
        /**
         * Before an album is selected (the gallery state's initial value): no name or medias, no
         * options, zero counts, every sheet and flag off.
         */
        @JvmField
        val EMPTY = GalleryViewStateUiModel(
            albumName = "",
            albumLocalId = 0,
            albumRemoteId = "",
            medias = kotlinx.collections.immutable.persistentListOf(),
            optionsWrappers = kotlinx.collections.immutable.persistentListOf(),
            editingOptionsTitle = "",
            selectedOptionItem = null,
            mediaNumber = 0,
            mediaHdrNumber = 0,
            importedMediaNumber = 0,
            skyReplacementOptionName = null,
            feedbackDetail = kotlinx.collections.immutable.persistentListOf(),
            addedMediaNumber = 0,
            isButtonLoading = false,
            showRenameAlbumIcon = false,
            showEditOptionsBottomSheet = false,
            isScreenTracked = false,
            showAlbumRenameModal = false,
        )
    }
}
