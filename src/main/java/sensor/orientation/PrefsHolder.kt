package sensor.orientation

/**
 * Device roll and pitch, as handed to the angle callback.
 */
data class PrefsHolder(
    val roll: Float,
    val pitch: Float,
)
