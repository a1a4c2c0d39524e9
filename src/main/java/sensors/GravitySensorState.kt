package sensors

/**
 * Snapshot of one gravity reading, plus the callbacks that start and stop it.
 */
data class GravitySensorState(
    val xForce: Float,
    val yForce: Float,
    val zForce: Float,
    val isAvailable: Boolean,
    val accuracy: Int,
    val startListening: () -> Unit,
    val stopListening: () -> Unit
) {
    // Forces are compared with plain float equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GravitySensorState) return false
        // The callbacks count toward equality, so equal readings alone do not make two states
        // equal.
        return xForce == other.xForce && yForce == other.yForce && zForce == other.zForce &&
            isAvailable == other.isAvailable && accuracy == other.accuracy &&
            startListening == other.startListening && stopListening == other.stopListening
    }

    // The listening callbacks are left out of the text form.
    override fun toString(): String =
        "GravitySensorState(xForce=$xForce, yForce=$yForce, zForce=$zForce, isAvailable=$isAvailable, accuracy=$accuracy)"
}
