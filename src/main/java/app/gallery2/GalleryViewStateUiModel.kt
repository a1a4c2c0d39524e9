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
)
