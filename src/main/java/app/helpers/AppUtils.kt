package app.helpers

object AppUtils {
    // Last over- and underexposure ratios the image quality analyzer measured.
    @JvmField var unsetDoubleA: Double = 0.0
    @JvmField var unsetDoubleB: Double = 0.0
}
