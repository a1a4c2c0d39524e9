package app.mediaedit

import app.editmode.MiveRelMode
import app.miverel.AlternateModeHidden
import app.miverel.AlternateModeShown
import app.miverel.AlternateModeState
import app.miverel.FilterSectionContent
import app.miverel.FilterSectionHidden
import app.miverel.FilterSectionState
import app.miverel.FilterUiModel
import app.miverel.FloorCategoryUiModel
import app.miverel.FloorReplacementSectionContent
import app.miverel.FloorReplacementSectionHidden
import app.miverel.FloorReplacementSectionState
import app.miverel.FloorUiModel
import app.miverel.HomeStagingGenerationModeUiModel
import app.miverel.HomeStagingRoomTypeUiModel
import app.miverel.HomeStagingSectionContent
import app.miverel.HomeStagingSectionHidden
import app.miverel.HomeStagingSectionState
import app.miverel.HomeStagingSelectionUiModel
import app.miverel.HomeStagingStyleUiModel
import app.miverel.MagicEraserActionPending
import app.miverel.MagicEraserActionReady
import app.miverel.MagicEraserActionState
import app.miverel.MagicEraserModeHidden
import app.miverel.MagicEraserModeShown
import app.miverel.MagicEraserModeState
import app.miverel.MagicEraserSavedPath
import app.miverel.MagicEraserSectionContent
import app.miverel.MagicEraserSectionHidden
import app.miverel.MagicEraserSectionState
import app.miverel.MiveRelViewState
import app.miverel.MiveRelWallPaintingColorUiModel
import app.miverel.WallPaintingPresetUiModel
import app.miverel.WallPaintingSectionContent
import app.miverel.WallPaintingSectionHidden
import app.miverel.WallPaintingSectionState
import app.state2.Tuple20
import app.text.StringUtils
import app.workspace2.WorkspaceConfig
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import media3.MediaDomainModel

/** Combines the media, the workspace configuration and the editing flags into the screen state. */
class BuildScreenStateLambda(private val viewModel: DetailViewModel) {

    /**
     * Values are taken by tuple position, so several slots of the same type can be swapped without
     * any compile error.
     */
    suspend operator fun invoke(
        values: Tuple20<MediaDomainModel, WorkspaceConfig?, String, ImmutableList<HomeStagingGenerationModeUiModel>, Int?,
            String?, String?, String?, Boolean, Boolean, String?, Boolean, String?, Boolean, Boolean,
            MagicEraserSavedPath, Boolean, Boolean, Boolean, String?>,
    ): MiveRelViewState {
        val media = values.first
        val workspaceConfig = values.second
        val mediaBaseUrl = values.third
        val homeStagingGenerationModes = values.fourth
        val selectedMode = values.fifth
        val homeStagingStyleId = values.sixth
        val homeStagingRoomTypeId = values.seventh
        val homeStagingGenerationModeId = values.eighth
        val isHomeStagingSelectionEnabled = values.ninth
        val isHomeStagingLoading = values.tenth
        val filterErrorMessage = values.eleventh
        val isFilterLoading = values.twelfth
        val wallPaintingErrorMessage = values.thirteenth
        val isWallPaintingLoading = values.fourteenth
        val isMagicEraserLoading = values.fifteenth
        val magicEraserSavedPath = values.sixteenth
        val isEditionStarted = values.seventeenth
        val isEditionDone = values.eighteenth
        val isFloorReplacementLoading = values.nineteenth
        val floorReplacementErrorMessage = values.twentieth

        val mediaId = media.id
        // first() throws NoSuchElementException when the media has no versions.
        val mediaS3Key = media.versions.first().s3Key
        val miveRelConfig = workspaceConfig?.miveRel
        val homeStagingSelection = HomeStagingSelectionUiModel(
            homeStagingStyleId, homeStagingRoomTypeId, homeStagingGenerationModeId, isHomeStagingSelectionEnabled,
        )
        val stringProvider = viewModel.stringResolver

        val homeStagingConfig = miveRelConfig?.homeStaging
        // The section is shown only with a config that has at least one style and one room type.
        // An empty generation-mode list still shows it.
        val homeStagingState: HomeStagingSectionState =
            if (homeStagingConfig != null && homeStagingConfig.styles.isNotEmpty() && homeStagingConfig.roomTypes.isNotEmpty()) {
                val styles = homeStagingConfig.styles.map { style ->
                    HomeStagingStyleUiModel(style.id, StringUtils.resolveLabel("", style.name))
                }.toImmutableList()
                val roomTypes = homeStagingConfig.roomTypes.map { roomType ->
                    HomeStagingRoomTypeUiModel(roomType.id, StringUtils.resolveLabel("", roomType.name), mediaBaseUrl + roomType.imagePath)
                }.toImmutableList()
                // Complete only when all three ids are set. The enabled flag plays no part in
                // this.
                val isSelectionComplete = homeStagingSelection.styleId != null &&
                    homeStagingSelection.roomTypeId != null &&
                    homeStagingSelection.generationModeId != null
                HomeStagingSectionContent(
                    styles, roomTypes, homeStagingGenerationModes, homeStagingSelection, isSelectionComplete, isHomeStagingLoading,
                )
            } else {
                HomeStagingSectionHidden
            }

        val filters = miveRelConfig?.filters
        val filterState: FilterSectionState = if (!filters.isNullOrEmpty()) {
            // The second value joins name and id, e.g. name "Warm" and id 12 give "Warm-12".
            val filterItems = filters.map { filter ->
                FilterUiModel(filter.id, filter.name + "-" + filter.id, filter.name, mediaBaseUrl + filter.imagePath)
            }.toImmutableList()
            // The error flag is true whenever a message is present, whatever its text.
            FilterSectionContent(filterItems, filterErrorMessage, filterErrorMessage != null, isFilterLoading)
        } else {
            FilterSectionHidden
        }

        val wallPaintingPresets = miveRelConfig?.wallPaintingPresets
        val wallPaintingState: WallPaintingSectionState = if (!wallPaintingPresets.isNullOrEmpty()) {
            val presets = wallPaintingPresets.map { preset ->
                val colors = preset.colors
                WallPaintingPresetUiModel(
                    preset.id,
                    StringUtils.resolveLabel("", preset.name),
                    mediaBaseUrl + preset.imagePath,
                    MiveRelWallPaintingColorUiModel(colors.wallColor, colors.ceilingColor, colors.doorColor, colors.floorFrameColor),
                )
            }.toImmutableList()
            WallPaintingSectionContent(presets, wallPaintingErrorMessage, wallPaintingErrorMessage != null, isWallPaintingLoading)
        } else {
            WallPaintingSectionHidden
        }

        // This depends only on the config flag. The selected mode does not affect it.
        val magicEraserState: MagicEraserSectionState = if (miveRelConfig != null && miveRelConfig.isMagicEraserEnabled) {
            MagicEraserSectionContent(isMagicEraserLoading, magicEraserSavedPath)
        } else {
            MagicEraserSectionHidden
        }

        val floorReplacement = miveRelConfig?.floorReplacement
        val floorReplacementState: FloorReplacementSectionState =
            if (floorReplacement != null && floorReplacement.floors.isNotEmpty()) {
                // With no categories, every floor goes into one titled category with an empty
                // category id. With categories, floors whose categoryId matches none are dropped,
                // and categories without floors are kept with empty lists.
                val categories: ImmutableList<FloorCategoryUiModel> = if (floorReplacement.categories.isEmpty()) {
                    // Without categories, every floor goes into a single default category
                    val title = stringProvider.resolve(2131886594)
                    val floors = floorReplacement.floors.map { floor ->
                        FloorUiModel(floor.id, StringUtils.resolveLabel("", floor.name), mediaBaseUrl + floor.imagePath, "")
                    }
                    persistentListOf(FloorCategoryUiModel(title, floors.toImmutableList()))
                } else {
                    floorReplacement.categories.map { category ->
                        val floors = floorReplacement.floors
                            .filter { it.categoryId == category.id }
                            .map { floor ->
                                FloorUiModel(floor.id, StringUtils.resolveLabel("", floor.name), mediaBaseUrl + floor.imagePath, floor.categoryId)
                            }
                        FloorCategoryUiModel(StringUtils.resolveLabel("", category.name), floors.toImmutableList())
                    }.toImmutableList()
                }
                FloorReplacementSectionContent(
                    categories, floorReplacementErrorMessage, floorReplacementErrorMessage != null, isFloorReplacementLoading,
                )
            } else {
                FloorReplacementSectionHidden
            }

        val magicEraserOrdinal = MiveRelMode.MAGIC_ERASER.ordinal
        // Shown only when the selected mode equals the MAGIC_ERASER ordinal and the config enables
        // the eraser. A null mode counts as not selected here.
        val magicEraserMode: MagicEraserModeState =
            if (selectedMode == null || selectedMode != magicEraserOrdinal || miveRelConfig == null || !miveRelConfig.isMagicEraserEnabled) {
                MagicEraserModeHidden
            } else {
                // Not started gives Ready(false), done gives Ready(true), and started but not done
                // gives Pending.
                val action: MagicEraserActionState = if (!isEditionStarted) {
                    MagicEraserActionReady(false)
                } else if (isEditionDone) {
                    MagicEraserActionReady(true)
                } else {
                    MagicEraserActionPending
                }
                MagicEraserModeShown(action)
            }

        var alternateMode: AlternateModeState = AlternateModeHidden
        // The mode is compared with the literal 3, not an enum ordinal. Started but not done
        // leaves it hidden.
        if (selectedMode != null && selectedMode == 3 && miveRelConfig != null && miveRelConfig.isMagicEraserEnabled) {
            if (!isEditionStarted) {
                alternateMode = AlternateModeShown(false)
            } else if (isEditionDone) {
                alternateMode = AlternateModeShown(true)
            }
        }

        // The title switches while an edition is running, meaning it has started and is not yet
        // done.
        val titleRes = if (isEditionStarted && !isEditionDone) 2131886616 else 2131886590
        // True if any section is loading. The following argument is the negation, so the two flags
        // are never equal.
        val isLoading = isHomeStagingLoading || isFilterLoading || isWallPaintingLoading ||
            isMagicEraserLoading || isFloorReplacementLoading
        // Uses the same URL form as BuildMediaItemLambda: base, key, then the resize query with no
        // separator added.
        val imageUrl = mediaBaseUrl + mediaS3Key + "?twic=v1/resize=2000"
        // A null mode is shown as HOME_STAGING, although the magic eraser checks above treat null
        // as no selection.
        val mode = selectedMode ?: MiveRelMode.HOME_STAGING.ordinal
        return MiveRelViewState(
            mediaId, media.name, imageUrl, titleRes, mode, isLoading, !isLoading,
            homeStagingState, filterState, wallPaintingState, magicEraserState, floorReplacementState, alternateMode, magicEraserMode,
        )
    }
}
