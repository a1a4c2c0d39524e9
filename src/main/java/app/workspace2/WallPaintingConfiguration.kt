/*
 * Holds four color values as plain strings, for wall, ceiling, door and floor frame. Nothing
 * parses or checks them, so any string is accepted, including an empty one.
 */
package app.workspace2

data class WallPaintingConfiguration(
    val wallColorValue: String,
    val ceilingColorValue: String,
    val doorColorValue: String,
    val floorFrameColorValue: String
) {
    /**
     * Output uses the name MiveRelWallPaintingConfigConfigurationDomainModel instead of the
     * Kotlin class name.
     */
    override fun toString(): String =
        "MiveRelWallPaintingConfigConfigurationDomainModel(wallColorValue=$wallColorValue, " +
            "ceilingColorValue=$ceilingColorValue, doorColorValue=$doorColorValue, " +
            "floorFrameColorValue=$floorFrameColorValue)"
}
