package app.config.workspace

import kotlinx.serialization.Serializable

/**
 * A shot's name together with its optional capture parameters.
 */
@Serializable
data class ShotEntityDomainModel(
    val name: String,
    @Serializable(with = GyroscopeParametersEntityModelSerializer::class) val gyroscope: GyroscopeParametersEntityModel?,
    val exposure: ExposureEntityModel?,
    val blur: BlurEntityModel?,
    val orientation: OrientationParametersEntityModel?,
) {
    /**
     * Empty companion, so extensions can be declared on ShotEntityDomainModel.Companion.
     */
    companion object
}
