/*
 * Holds one shot by name with optional gyroscope, exposure, blur and orientation data; any absent
 * part is null and prints as null in toString.
 */
package app.workspace2

import app.blur.Blur
import app.gyroscope.GyroscopeParameters
import app.gyroscope.Orientation
import exposure.ExposureDomainModel

data class Shot(
    val name: String,
    val gyroscope: GyroscopeParameters?,
    val exposure: ExposureDomainModel?,
    val blur: Blur?,
    val orientation: Orientation?
) {
    override fun toString(): String =
        "ShotDomainModel(name=$name, gyroscope=$gyroscope, exposure=$exposure, blur=$blur, orientation=$orientation)"
}
