package app.miverel

/**
 * It is a model specifies the colors of various components for the "Wall Painting" screen.
 * These colors are applied to walls, ceilings, doors, and floors.
 *
 * @property wallColor Color of the wall.
 * @property ceilingColor Color of the ceiling.
 * @property doorColor Color of the door.
 * @property floorFrameColor Color of the floor frame.
 */
data class MiveRelWallPaintingColorConfigurationsUiModel(
    val wallColor: String,
    val ceilingColor: String,
    val doorColor: String,
    val floorFrameColor: String
)
