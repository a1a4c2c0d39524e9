package app.orientation

// The device orientation is sensor.orientation.Dimensions (Java code names it there).
typealias ScreenOrientation = sensor.orientation.Dimensions
