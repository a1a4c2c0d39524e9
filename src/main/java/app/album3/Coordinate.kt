package app.album3

/**
 * The property's position in an album's information; DEFAULT (0, 0) when none is known.
 */
data class Coordinate(val lat: Double, val lng: Double) {
    companion object {
        val DEFAULT = Coordinate(0.0, 0.0)
    }
}
