/*
 * One point's position and scores, plus mutable matching results; coordinates default to -1 until
 * set.
 */
package app.align

data class Keypoint(
    val x: Int = -1,
    val y: Int = -1,
    val cornerness: Int = 0,
    val minDiff: Int = 0,
    var descriptor: BriefDescriptor = BriefDescriptor(0, 0),
    var bestCorrespondingX: Int = -1,
    var bestCorrespondingY: Int = -1,
    var bestCorrespondingScore: Int = 0,
    var inlier: Boolean = true
)
