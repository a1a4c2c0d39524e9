package app.gyroscope

/**
 * The orientation a shot must be taken in, as the workspace config names it.
 */
data class Orientation(val valid: String) {
    override fun toString(): String = "OrientationDomainModel(valid=$valid)"
}
