/*
 * Holds a wall painting entry: id, url, title texts with non-null values, and a color
 * configuration.
 */
package app.workspace2

data class WallPaintingConfig(
    val id: String,
    val url: String,
    val title: Map<String, String>,
    val configurations: WallPaintingConfiguration
) {
    override fun toString(): String =
        "MiveRelWallPaintingConfigDomainModel(id=$id, url=$url, title=$title, configurations=$configurations)"

    companion object {
        /**
         * All four color values are empty, and the type matches the configurations field.
         */
        val EMPTY = WallPaintingConfiguration("", "", "", "")
    }
}
