package sensors

/**
 * Snapshot of one magnetic field reading, plus the callbacks that start and stop it.
 */
data class MagneticSensorState(
    val xForce: Float,
    val yForce: Float,
    val zForce: Float,
    val isAvailable: Boolean,
    val accuracy: Int,
    val startListening: () -> Unit,
    val stopListening: () -> Unit
)
