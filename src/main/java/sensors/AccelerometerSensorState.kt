/*
 * Holds one accelerometer reading with sensor availability, accuracy and start/stop callbacks;
 * equality covers all seven fields, and the text form leaves out the callbacks.
 */
package sensors

data class AccelerometerSensorState(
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
        if (other !is AccelerometerSensorState) return false
        // Float == follows IEEE rules here: 0.0 equals -0.0, and a NaN force makes two states
        // unequal unless the identity check above has already matched.
        return xForce == other.xForce && yForce == other.yForce && zForce == other.zForce &&
            isAvailable == other.isAvailable && accuracy == other.accuracy &&
            startListening == other.startListening && stopListening == other.stopListening
    }

    // The listening callbacks are left out of the text form.
    override fun toString(): String =
        "AccelerometerSensorState(xForce=$xForce, yForce=$yForce, zForce=$zForce, isAvailable=$isAvailable, accuracy=$accuracy)"
}
