/*
 * A response body holding an optional process, null by default, converted by
 * MiveRelResponseBodyApiModelSerializer.
 */
package app.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = MiveRelResponseBodyApiModelSerializer::class)
data class MiveRelResponseBodyApiModel(
  @SerialName("process")
  val process: MiveRelResponseProcessApiModel? = null
) {
  companion object
}
