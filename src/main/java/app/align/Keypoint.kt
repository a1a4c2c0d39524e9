package app.align

/**
 * Default coordinates and matching coordinates are -1; new keypoints start with inlier true.
 */
data class Keypoint(
    val coordinateX: Int = -1,
    val coordinateY: Int = -1,
    val cornerness: Int = 0,
    val minDiff: Int = 0,
    var briefDescriptor: BriefDescriptor = BriefDescriptor(0, 0),
    var matchingCoordinateX: Int = -1,
    var matchingCoordinateY: Int = -1,
    var matchingScore: Int = 0,
    var inlier: Boolean = true
)
