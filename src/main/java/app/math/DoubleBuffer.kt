package app.math

/**
 * A growable array of doubles: the values are elements[startIndex until startIndex + count];
 * expansionFactor is the growth factor it is configured with.
 */
class DoubleBuffer {
    var expansionFactor: Double = 2.0
    var elements: DoubleArray = DoubleArray(16)
    var count: Int = 0
    var startIndex: Int = 0
}
