package Ad

/**
 * R8-merged factory lambda: kind 4 is the AndroidView factory of app.util6.AppUtils.CameraPreview,
 * which hands back the remembered PreviewView whatever context it is given.
 */
class i_2(private val a: Any?, private val b: Int) : Function1<Any?, Any?> {
    override fun invoke(context: Any?): Any? {
        return when (b) {
            4 -> a
            else -> TODO("Ad.i_2 kind $b")
        }
    }
}
