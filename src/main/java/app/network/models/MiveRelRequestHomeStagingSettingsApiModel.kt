/*
 * Carries home staging settings under snake_case wire names, with home_style mapped to style. A
 * secondary constructor takes the four remaining values and sets negativeMask itself; its
 * parameters put generationMode before keepFloor, unlike the primary order, so calls should pass
 * them by name.
 */
package app.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = MiveRelRequestHomeStagingSettingsSerializer::class)
data class MiveRelRequestHomeStagingSettingsApiModel(
    @SerialName("negative_mask")
    val negativeMask: Boolean,
    @SerialName("room_type")
    val roomType: String,
    @SerialName("home_style")
    val style: String,
    @SerialName("keep_floor")
    val keepFloor: Boolean,
    @SerialName("generation_mode")
    val generationMode: String,
) {
    // Negative mask is always disabled here.
    constructor(
        roomType: String,
        style: String,
        generationMode: String,
        keepFloor: Boolean,
    ) : this(
        negativeMask = false,
        roomType = roomType,
        style = style,
        keepFloor = keepFloor,
        generationMode = generationMode
    )
}
