/*
 * A path with a source that defaults to "s3" when omitted.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class LocationApiModel(

  val source: String = "s3",
  val path: String
) {
  companion object
}
