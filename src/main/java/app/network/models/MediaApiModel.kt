/*
 * Describes a media item: UUID, file name, shooting date, versions, source and reference. Every
 * field is nullable and defaults to null, and conversion goes through MediaApiModelSerializer.
 */
package app.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable(with = MediaApiModelSerializer::class)
data class MediaApiModel(
  @SerialName("uuid")
  val uuid: String? = null,
  @SerialName("filename")
  val filename: String? = null,
  @SerialName("shootingDate")
  val shootingDate: Date? = null,
  @SerialName("versions")
  val versions: List<MediaVersionApiModel>? = null,
  @SerialName("source")
  val source: MediaSourceApiModel? = null,
  @SerialName("reference")
  val reference: String? = null
) {
  companion object
}
