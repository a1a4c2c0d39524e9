/*
 * Builds the editor's MiveRelViewState from one twenty-value tuple: the media, the workspace
 * config, the media base URL and the per-feature selections, loading flags and error messages.
 * Home staging, sky replacement, wall painting, magic eraser and floor replacement are each built
 * independently from the miveRel part of the config. A feature falls back to its Defaults object
 * when that part is missing or its list is empty. Asset URLs are formed by prefixing the base URL.
 * The two toolbar-style modes depend on the selected mode index and on whether an edition has
 * started or finished.
 */
package app.mediaedit

import feature.event.EditionType as MiveRelMode
import app.miverel.TutorialDefaults as AlternateModeHidden
import app.miverel.FlagResult as AlternateModeShown
import app.miverel.TutorialViewState as AlternateModeState
import app.miverel.EnabledItems as FilterSectionContent
import app.miverel.SkyReplacementDefaults as FilterSectionHidden
import app.miverel.SkyReplacementViewState as FilterSectionState
import app.miverel.SkyReplacementItem
import app.miverel.FloorReplacementCategory as FloorCategoryUiModel
import app.miverel.EnabledFloors as FloorReplacementSectionContent
import app.miverel.FloorReplacementDefaults as FloorReplacementSectionHidden
import app.miverel.FloorReplacementViewState as FloorReplacementSectionState
import app.miverel.FloorReplacementTemplate as FloorUiModel
import app.miverel.HomeStagingGenerationMode as HomeStagingGenerationModeUiModel
import app.miverel.HomeStagingRoomType
import app.miverel.EnabledHomeStagingViewState
import app.miverel.HomeStagingDefaults as HomeStagingSectionHidden
import app.miverel.HomeStagingViewState as HomeStagingSectionState
import app.miverel.HomeStagingSettingsSelections
import app.miverel.HomeStagingStyle
import app.miverel.PendingResult as MagicEraserActionPending
import app.miverel.ValueResult as MagicEraserActionReady
import app.miverel.ResultValue as MagicEraserActionState
import app.miverel.ToolbarActionsDefaults as MagicEraserModeHidden
import app.miverel.ShowAction as MagicEraserModeShown
import app.miverel.ToolbarActionsViewState as MagicEraserModeState
import app.miverel.MiveRelMagicEraserSavedDrawsUiModel as MagicEraserSavedPath
import app.miverel.Enabled as MagicEraserSectionContent
import app.miverel.MagicEraserDefaults as MagicEraserSectionHidden
import app.miverel.MagicEraserUiState as MagicEraserSectionState
import app.miverel.MiveRelViewState
import app.miverel.MiveRelWallPaintingColorConfigurationsUiModel
import app.miverel.MiveRelWallPaintingColorUiModel
import app.miverel.QuickEditViewState
import app.miverel.EnabledWallPaintingViewState as WallPaintingSectionContent
import app.miverel.WallPaintingDefaults as WallPaintingSectionHidden
import app.miverel.WallPaintingViewState as WallPaintingSectionState
import app.state2.Tuple20
import app.localization.localized
import app.workspace2.WorkspaceConfig
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import media3.MediaDomainModel

/** Combines the media, the workspace configuration and the editing flags into the screen state. */
class BuildScreenStateLambda(private val viewModel: DetailViewModel) : suspend (Tuple20<MediaDomainModel, WorkspaceConfig?, String, ImmutableList<HomeStagingGenerationModeUiModel>, Int?,
    String?, String?, String?, Boolean, Boolean, String?, Boolean, String?, Boolean, Boolean,
    MagicEraserSavedPath, Boolean, Boolean, Boolean, String?>) -> MiveRelViewState {

    override suspend operator fun invoke(
        values: Tuple20<MediaDomainModel, WorkspaceConfig?, String, ImmutableList<HomeStagingGenerationModeUiModel>, Int?,
            String?, String?, String?, Boolean, Boolean, String?, Boolean, String?, Boolean, Boolean,
            MagicEraserSavedPath, Boolean, Boolean, Boolean, String?>,
    ): MiveRelViewState {
        // The positions must match the order in which the caller fills the tuple. Several slots
        // share a type (String?, Boolean), so swapping two of them still compiles but feeds the
        // wrong section.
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

        val mediaId = media.localId
        // first() throws if the media has no versions, before any section is built.
        val mediaS3Key = media.versions.first().cdnS3Key
        // When workspaceConfig or its miveRel is null, every section below resolves to its hidden
        // state and both modes stay hidden.
        val miveRelConfig = workspaceConfig?.miveRel
        // The constructor takes room type, style and generation mode in that order, which differs
        // from the order the ids are read above.
        val homeStagingSelection = HomeStagingSettingsSelections(
            homeStagingRoomTypeId, homeStagingStyleId, homeStagingGenerationModeId, isHomeStagingSelectionEnabled,
        )
        val stringProvider = viewModel.stringResolver

        val homeStagingConfig = miveRelConfig?.homeStaging
        val homeStagingState: HomeStagingSectionState =
            if (homeStagingConfig != null && homeStagingConfig.styles.isNotEmpty() && homeStagingConfig.roomTypes.isNotEmpty()) {
                val styles = homeStagingConfig.styles.map { style ->
                    HomeStagingStyle(style.id, "".localized(style.title), mediaBaseUrl + style.url)
                }.toImmutableList()
                val roomTypes = homeStagingConfig.roomTypes.map { roomType ->
                    HomeStagingRoomType(roomType.id, "".localized(roomType.title))
                }.toImmutableList()
                // Complete only when all three ids are set; the selection-enabled flag is not part
                // of this test.
                val isSelectionComplete = homeStagingSelection.styleId != null &&
                    homeStagingSelection.roomTypeId != null &&
                    homeStagingSelection.generationModeId != null
                EnabledHomeStagingViewState(
                    roomTypes, styles, homeStagingGenerationModes, homeStagingSelection, isSelectionComplete, isHomeStagingLoading,
                )
            } else {
                HomeStagingSectionHidden
            }

        val filters = miveRelConfig?.skyReplacement
        // isNullOrEmpty hides the section both when the config has no sky replacement list and
        // when that list is empty.
        val filterState: FilterSectionState = if (!filters.isNullOrEmpty()) {
            val filterItems = filters.map { filter ->
                SkyReplacementItem(filter.id, filter.category + "-" + filter.id, filter.category, mediaBaseUrl + filter.url)
            }.toImmutableList()
            // The error flag is derived from the message being non-null, so the flag and the
            // message always agree.
            FilterSectionContent(filterItems, filterErrorMessage, filterErrorMessage != null, isFilterLoading)
        } else {
            FilterSectionHidden
        }

        val wallPaintingPresets = miveRelConfig?.wallPainting
        val wallPaintingState: WallPaintingSectionState = if (!wallPaintingPresets.isNullOrEmpty()) {
            val presets = wallPaintingPresets.map { preset ->
                val colors = preset.configurations
                // The preset's four color values are passed through in wall, ceiling, door, floor
                // frame order.
                MiveRelWallPaintingColorUiModel(
                    preset.id,
                    "".localized(preset.title),
                    mediaBaseUrl + preset.url,
                    MiveRelWallPaintingColorConfigurationsUiModel(colors.wallColorValue, colors.ceilingColorValue, colors.doorColorValue, colors.floorFrameColorValue),
                )
            }.toImmutableList()
            WallPaintingSectionContent(presets, wallPaintingErrorMessage, wallPaintingErrorMessage != null, isWallPaintingLoading)
        } else {
            WallPaintingSectionHidden
        }

        // Magic eraser has no item list; the boolean flag in the config alone decides whether the
        // section shows.
        val magicEraserState: MagicEraserSectionState = if (miveRelConfig != null && miveRelConfig.magicEraser) {
            MagicEraserSectionContent(isMagicEraserLoading, magicEraserSavedPath)
        } else {
            MagicEraserSectionHidden
        }

        val floorReplacement = miveRelConfig?.floorReplacement
        val floorReplacementState: FloorReplacementSectionState =
            if (floorReplacement != null && floorReplacement.templates.isNotEmpty()) {
                val categories: ImmutableList<FloorCategoryUiModel> = if (floorReplacement.categories.isEmpty()) {
                    // Without categories, every floor goes into a single default category
                    val title = stringProvider.getString(2131886594)
                    val floors = floorReplacement.templates.map { floor ->
                        FloorUiModel(floor.id, "".localized(floor.title), mediaBaseUrl + floor.url, "")
                    }
                    persistentListOf(FloorCategoryUiModel(title, floors.toImmutableList()))
                } else {
                    // Each template goes under the category whose id equals its categoryId.
                    // Templates matching no category are left out, and a category with no
                    // templates still appears with an empty list.
                    floorReplacement.categories.map { category ->
                        val floors = floorReplacement.templates
                            .filter { it.categoryId == category.id }
                            .map { floor ->
                                FloorUiModel(floor.id, "".localized(floor.title), mediaBaseUrl + floor.url, floor.categoryId)
                            }
                        FloorCategoryUiModel("".localized(category.title), floors.toImmutableList())
                    }.toImmutableList()
                }
                FloorReplacementSectionContent(
                    categories, floorReplacementErrorMessage, floorReplacementErrorMessage != null, isFloorReplacementLoading,
                )
            } else {
                FloorReplacementSectionHidden
            }

        // The selected mode is an Int compared against enum ordinals, so callers must emit mode
        // values taken from the same EditionType ordinals.
        val magicEraserOrdinal = MiveRelMode.MAGIC_ERASER.ordinal
        val magicEraserMode: MagicEraserModeState =
            if (selectedMode == null || selectedMode != magicEraserOrdinal || miveRelConfig == null || !miveRelConfig.magicEraser) {
                MagicEraserModeHidden
            } else {
                // Not started gives Ready(false), started and done gives Ready(true), and started
                // but not done gives Pending.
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
        // Mode 3 with magic eraser enabled uses the same started/done rules, but no branch covers
        // started-and-not-done, so the state then stays hidden instead of pending.
        if (selectedMode != null && selectedMode == 3 && miveRelConfig != null && miveRelConfig.magicEraser) {
            if (!isEditionStarted) {
                alternateMode = AlternateModeShown(false)
            } else if (isEditionDone) {
                alternateMode = AlternateModeShown(true)
            }
        }

        // One title resource is used while an edition is in progress (started and not done), the
        // other in every other case.
        val titleRes = if (isEditionStarted && !isEditionDone) 2131886616 else 2131886590
        // Any single section loading marks the whole screen as loading, and the state receives the
        // negation as the following field.
        val isLoading = isHomeStagingLoading || isFilterLoading || isWallPaintingLoading ||
            isMagicEraserLoading || isFloorReplacementLoading
        // Same URL form as the result screen's image: base URL, first version's S3 key and the
        // fixed query suffix.
        val imageUrl = mediaBaseUrl + mediaS3Key + "?twic=v1/resize=2000"
        // A null selected mode defaults to HOME_STAGING's ordinal; the mode checks above still use
        // the raw nullable value.
        val mode = selectedMode ?: MiveRelMode.HOME_STAGING.ordinal
        return MiveRelViewState(
            mediaId, media.remoteId, imageUrl, titleRes, mode, isLoading, !isLoading,
            homeStagingState, filterState, wallPaintingState, magicEraserState, floorReplacementState, QuickEditViewState.EMPTY, alternateMode, magicEraserMode,
        )
    }
}
