/*
 * Gathers the settings for home staging, sky replacement, wall painting, the magic eraser flag and
 * floor replacement into one model. DEFAULT builds on the nested models' own defaults, turns
 * magicEraser off and leaves both plain lists empty.
 */
package app.workspace2

data class MiveRelConfigDomainModel(
    val homeStaging: MiveRelHomeStagingConfigDomainModel,
    val skyReplacement: List<SkyReplacementConfig>,
    val wallPainting: List<WallPaintingConfig>,
    val magicEraser: Boolean,
    val floorReplacement: MiveRelFloorReplacementConfigDomainModel,
) {
    companion object {
        /**
         * An empty List<Nothing> is a subtype of both List<SkyReplacementConfig> and
         * List<WallPaintingConfig>, so one value serves both list fields.
         */
        val EMPTY_LIST = listOf<Nothing>()
        val EMPTY_WALL_LIST = EMPTY_LIST
        val DEFAULT = MiveRelConfigDomainModel(
            homeStaging = MiveRelHomeStagingConfigDomainModel.DEFAULT,
            skyReplacement = EMPTY_WALL_LIST,
            wallPainting = EMPTY_WALL_LIST,
            magicEraser = false,
            floorReplacement = MiveRelFloorReplacementConfigDomainModel.DEFAULT,
        )
    }
}
