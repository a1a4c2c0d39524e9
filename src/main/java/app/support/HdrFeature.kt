package app.support

/** The HDR feature the camera view model is given (Koin resolves it as support.MediaCache). */
class HdrFeature
