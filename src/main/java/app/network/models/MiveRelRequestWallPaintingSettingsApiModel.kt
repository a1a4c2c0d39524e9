/*
 * Wraps the wall painting colors in a single required field.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MiveRelRequestWallPaintingSettingsApiModel(
  val colors: MiveRelRequestWallPaintingColorsApiModel
) {
  companion object
}
