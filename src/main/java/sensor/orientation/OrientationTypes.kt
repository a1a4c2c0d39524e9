package sensor.orientation

typealias Dimensions = app.orientation.ScreenOrientation

typealias OrientationUpdate = app.orientation.OrientationInfo
