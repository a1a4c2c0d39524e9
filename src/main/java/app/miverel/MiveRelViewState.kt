package app.miverel

import com.cyvinor.realtors.R

/**
 * The client state of the Media Edition page
 *
 * @property mediaId The [Media.id]
 * @property mediaRemoteId The [Media.remoteId]
 * @property mediaUrl The URL of the media
 * @property titleResId The title resId of the page
 * @property selectedTabIndex The selected feature tab index
 * @property showImageAnimation Whether the Image Animation flow is requested or not
 * @property tabClickEnabled Whether it is allowed to select another feature tab
 * @property homeStagingViewState The presentation model of the Home Staging feature screen
 * @property skyReplacementViewState The presentation model of the Sky Replacement feature screen
 * @property wallPaintingViewState The presentation model of the Wall Painting feature screen
 * @property magicEraserViewState The presentation model of the Magic Eraser feature screen
 * @property floorReplacementViewState The presentation model of the Floor Replacement feature screen
 * @property quickEditViewState The presentation model of the QuickEdit screen
 * @property tutorialViewState The presentation model of the Tutorial screen
 * @property toolbarActionsViewState The presentation model of the Media Edition Toolbar Actions
 */
data class MiveRelViewState (
    val mediaId : Int,
    val mediaRemoteId : String?,
    val mediaUrl : String,
    val titleResId : Int,
    val selectedTabIndex : Int,
    val showImageAnimation : Boolean,
    val tabClickEnabled : Boolean,
    val homeStagingViewState : HomeStagingViewState,
    val skyReplacementViewState: SkyReplacementViewState,
    val wallPaintingViewState: WallPaintingViewState,
    val magicEraserViewState: MagicEraserUiState,
    val floorReplacementViewState: FloorReplacementViewState,
    val quickEditViewState: QuickEditViewState,
    val tutorialViewState: TutorialViewState,
    val toolbarActionsViewState: ToolbarActionsViewState
) {
    /**
     * Shared default instance. All properties are vals, so any change goes through copy().
     */
    companion object{
        /**
         * Placeholder state: mediaId 0 and an empty mediaUrl do not come from any loaded media, so
         * they must be replaced before use. The first tab (index 0) is selected, tab clicks are
         * disabled and Image Animation is not requested. Each feature screen starts from its own
         * EMPTY default, and the title uses the Home Staging tutorial title.
         */
        val EMPTY: MiveRelViewState = MiveRelViewState(
                mediaId = 0,
                mediaRemoteId = "",
                mediaUrl = "",
                titleResId = R.string.homestaging_tutorial_media_edition_title,
                selectedTabIndex = 0,
                showImageAnimation = false,
                tabClickEnabled = false,
                homeStagingViewState = HomeStagingDefaults.EMPTY,
                skyReplacementViewState = SkyReplacementDefaults.EMPTY,
                wallPaintingViewState = WallPaintingDefaults.EMPTY,
                magicEraserViewState = MagicEraserDefaults.EMPTY,
                floorReplacementViewState = FloorReplacementDefaults.EMPTY,
                quickEditViewState = QuickEditViewState.EMPTY,
                tutorialViewState = TutorialDefaults.EMPTY,
                toolbarActionsViewState = ToolbarActionsDefaults.EMPTY
            )
    }
}
